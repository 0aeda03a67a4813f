package unnamed;

import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_DirectStoreOctV2Activity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DirectStoreOctV2ActivityInjector {
  void inject(DirectStoreOctV2Activity directStoreOctV2Activity);
}
