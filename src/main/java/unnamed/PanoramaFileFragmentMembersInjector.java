package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFileFragment;

/**
 * Sets PanoramaFileFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PanoramaFileFragmentMembersInjector {
  private PanoramaFileFragmentMembersInjector() {
  }

  public static void injectAdsManager(PanoramaFileFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
