package unnamed;

import com.solrilin.djidrone.ui.directstore.light.DirectStoreLightActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_DirectStoreLightActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DirectStoreLightActivityInjector {
  void inject(DirectStoreLightActivity directStoreLightActivity);
}
