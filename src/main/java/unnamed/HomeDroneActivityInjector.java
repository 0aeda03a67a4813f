package unnamed;

import com.solrilin.djidrone.ui.drone.HomeDroneActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_HomeDroneActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeDroneActivityInjector {
  void inject(HomeDroneActivity homeDroneActivity);
}
