/*
 * Sets MainActivity's app-manager, preference and chat fields through static setters. Each setter
 * overwrites one field and keeps nothing between calls.
 */
package unnamed;

import com.solrilin.djidrone.MainActivity;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.management.AppManager;

/**
 * Sets MainActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class MainActivityMembersInjector {
  private MainActivityMembersInjector() {
  }

  public static void injectAppManager(MainActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectMySharePreference(MainActivity instance, MySharePreference mySharePreference) {
    // The preference object is stored in the field droneSharePreference.
    instance.droneSharePreference = mySharePreference;
  }

  public static void injectFreshchatWrapper(MainActivity instance, FreshchatWrapper freshchatWrapper) {
    // The FreshchatWrapper goes into the field chatManager.
    instance.chatManager = freshchatWrapper;
  }
}
