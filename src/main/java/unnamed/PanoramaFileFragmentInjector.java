package unnamed;

import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFileFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PanoramaFileFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanoramaFileFragmentInjector {
  void inject(PanoramaFileFragment panoramaFileFragment);
}
