package unnamed;

import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment;

/**
 * Sets MissionDialogFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class MissionDialogFragmentMembersInjector {
  private MissionDialogFragmentMembersInjector() {
  }

  public static void injectWaypointManager(MissionDialogFragment instance, WaypointManager waypointManager) {
    instance.waypointManager = waypointManager;
  }
}
