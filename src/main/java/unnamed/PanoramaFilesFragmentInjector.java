package unnamed;

import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFilesFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PanoramaFilesFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanoramaFilesFragmentInjector {
  void inject(PanoramaFilesFragment panoramaFilesFragment);
}
