package unnamed;

import com.solrilin.djidrone.ui.directstore.DirectStoreActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_DirectStoreActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DirectStoreActivityInjector {
  void inject(DirectStoreActivity directStoreActivity);
}
