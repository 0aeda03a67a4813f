package unnamed;

import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment;

/**
 * Sets WaypointDialogFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class WaypointDialogFragmentMembersInjector {
  private WaypointDialogFragmentMembersInjector() {
  }

  public static void injectWaypointManager(WaypointDialogFragment instance, WaypointManager waypointManager) {
    instance.waypointManager = waypointManager;
  }
}
