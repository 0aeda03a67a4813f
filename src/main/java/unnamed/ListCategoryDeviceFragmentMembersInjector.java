/*
 * Writes a ListCategoryDeviceFragment's preference and ads fields through two static setters. Each
 * setter overwrites only its own field with the value passed in. Neither reads or keeps any other
 * state, so the two calls can come in either order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.choosedevice.ListCategoryDeviceFragment;

/**
 * Sets ListCategoryDeviceFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class ListCategoryDeviceFragmentMembersInjector {
  private ListCategoryDeviceFragmentMembersInjector() {
  }

  public static void injectMySharePreference(ListCategoryDeviceFragment instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }

  public static void injectAdsManager(ListCategoryDeviceFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
