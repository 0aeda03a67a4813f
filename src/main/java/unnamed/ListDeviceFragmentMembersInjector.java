/*
 * Gives a ListDeviceFragment its preference and ads objects through two static setters. Each
 * setter only overwrites the one field it names. No state is kept between calls, so the order in
 * which they run does not matter.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.choosedevice.ListDeviceFragment;

/**
 * Sets ListDeviceFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class ListDeviceFragmentMembersInjector {
  private ListDeviceFragmentMembersInjector() {
  }

  public static void injectMySharePreference(ListDeviceFragment instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }

  public static void injectAdsManager(ListDeviceFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
