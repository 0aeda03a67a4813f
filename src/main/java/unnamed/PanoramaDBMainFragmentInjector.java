package unnamed;

import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDBMainFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PanoramaDBMainFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanoramaDBMainFragmentInjector {
  void inject(PanoramaDBMainFragment panoramaDBMainFragment);
}
