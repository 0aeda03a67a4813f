package unnamed;

import com.solrilin.djidrone.ui.directstore.dark.DirectStoreDarkActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_DirectStoreDarkActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DirectStoreDarkActivityInjector {
  void inject(DirectStoreDarkActivity directStoreDarkActivity);
}
