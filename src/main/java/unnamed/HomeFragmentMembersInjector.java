/*
 * Static setters that each put one dependency into a field of the given HomeFragment. None reads
 * another field, so they may be called in any order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.home.HomeFragment;

/**
 * Sets HomeFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class HomeFragmentMembersInjector {
  private HomeFragmentMembersInjector() {
  }

  public static void injectAdsManager(HomeFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  /**
   * The InAppReviewManager goes into the field ratingManager, whose name differs from both the
   * type and the method.
   */
  public static void injectRatingManager(HomeFragment instance, InAppReviewManager inAppReviewManager) {
    instance.ratingManager = inAppReviewManager;
  }

  public static void injectMySharePreference(HomeFragment instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }
}
