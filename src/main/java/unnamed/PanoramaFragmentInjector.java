package unnamed;

import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PanoramaFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanoramaFragmentInjector {
  void inject(PanoramaFragment panoramaFragment);
}
