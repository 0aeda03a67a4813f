/*
 * Four static setters that each write one dependency into the matching field of the given
 * HomeDroneActivity. None reads another field, so they can run in any order.
 */
package unnamed;

import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.management.AppManager;
import com.solrilin.djidrone.ui.drone.HomeDroneActivity;

/**
 * Sets HomeDroneActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class HomeDroneActivityMembersInjector {
  /**
   * No instances are made; the class only groups static setters.
   */
  private HomeDroneActivityMembersInjector() {
  }

  public static void injectQuotaManager(HomeDroneActivity instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectAppManager(HomeDroneActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores into mySharePreference, while the direct store activities keep the same type in
   * sharePreference.
   */
  public static void injectMySharePreference(HomeDroneActivity instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }

  public static void injectWaypointManager(HomeDroneActivity instance, WaypointManager waypointManager) {
    instance.waypointManager = waypointManager;
  }
}
