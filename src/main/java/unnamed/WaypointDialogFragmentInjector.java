package unnamed;

import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_WaypointDialogFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaypointDialogFragmentInjector {
  void inject(WaypointDialogFragment waypointDialogFragment);
}
