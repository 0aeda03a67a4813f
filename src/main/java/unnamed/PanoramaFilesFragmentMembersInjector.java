package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFilesFragment;

/**
 * Sets PanoramaFilesFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PanoramaFilesFragmentMembersInjector {
  private PanoramaFilesFragmentMembersInjector() {
  }

  public static void injectAdsManager(PanoramaFilesFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
