package unnamed;

import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.views.onboarding.PermissionFragment;

/**
 * Sets PermissionFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PermissionFragmentMembersInjector {
  private PermissionFragmentMembersInjector() {
  }

  public static void injectMySharePreference(PermissionFragment instance, MySharePreference mySharePreference) {
    instance.appPreference = mySharePreference;
  }
}
