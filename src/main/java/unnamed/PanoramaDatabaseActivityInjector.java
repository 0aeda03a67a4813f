package unnamed;

import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDatabaseActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_PanoramaDatabaseActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PanoramaDatabaseActivityInjector {
  void inject(PanoramaDatabaseActivity panoramaDatabaseActivity);
}
