package unnamed;

import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.views.splash.SplashActivity;

/**
 * Sets SplashActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class SplashActivityMembersInjector {
  private SplashActivityMembersInjector() {
  }

  public static void injectMySharePreference(SplashActivity instance, MySharePreference mySharePreference) {
    instance.appPreference = mySharePreference;
  }
}
