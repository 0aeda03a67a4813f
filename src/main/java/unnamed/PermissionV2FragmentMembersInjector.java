package unnamed;

import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.views.onboarding.v2.PermissionV2Fragment;

/**
 * Sets PermissionV2Fragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PermissionV2FragmentMembersInjector {
  private PermissionV2FragmentMembersInjector() {
  }

  public static void injectMySharePreference(PermissionV2Fragment instance, MySharePreference mySharePreference) {
    instance.appPreference = mySharePreference;
  }
}
