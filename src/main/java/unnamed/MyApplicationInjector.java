package unnamed;

import com.solrilin.djidrone.MyApplication;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the application component; Hilt_MyApplication injects the application through it.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApplicationInjector {
  void injectApplication(MyApplication myApplication);
}
