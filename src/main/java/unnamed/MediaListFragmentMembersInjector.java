package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.media.MediaListFragment;

/**
 * Sets MediaListFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class MediaListFragmentMembersInjector {
  private MediaListFragmentMembersInjector() {
  }

  public static void injectAdsManager(MediaListFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
