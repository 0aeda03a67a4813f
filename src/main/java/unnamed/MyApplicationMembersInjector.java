/*
 * Sets each injectable field of MyApplication through one static setter per field. Every setter
 * overwrites its single field with the value passed in. The class shares and keeps no state, so
 * the calls can run in any order. What the application then does with the fields lies in its own
 * code.
 */
package unnamed;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.MyApplication;
import com.solrilin.djidrone.database.MySharePreference;

/**
 * Sets MyApplication's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class MyApplicationMembersInjector {
  private MyApplicationMembersInjector() {
  }

  public static void injectAdsManager(MyApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingClientManager(MyApplication instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void injectInAppReviewManager(MyApplication instance, InAppReviewManager inAppReviewManager) {
    // The InAppReviewManager is stored in the field named ratingManager.
    instance.ratingManager = inAppReviewManager;
  }

  public static void injectQuotaManager(MyApplication instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory hiltWorkerFactory) {
    // The HiltWorkerFactory is held in workerFactory next to the WorkManager set below.
    instance.workerFactory = hiltWorkerFactory;
  }

  public static void injectWorkManager(MyApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectMySharePreference(MyApplication instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }

  public static void injectFreshchatWrapper(MyApplication instance, FreshchatWrapper freshchatWrapper) {
    // The FreshchatWrapper goes into chatManager, the same field name that
    // MainActivityMembersInjector fills.
    instance.chatManager = freshchatWrapper;
  }
}
