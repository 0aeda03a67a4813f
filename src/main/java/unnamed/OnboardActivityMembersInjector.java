/*
 * Gives an OnboardActivity its billing and ads managers through two static setters. Each setter
 * overwrites only the field it names. Nothing is kept between calls, so their order does not
 * matter.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.views.onboarding.OnboardActivity;

/**
 * Sets OnboardActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class OnboardActivityMembersInjector {
  private OnboardActivityMembersInjector() {
  }

  public static void injectBillingClientManager(OnboardActivity instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void injectAdsManager(OnboardActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
