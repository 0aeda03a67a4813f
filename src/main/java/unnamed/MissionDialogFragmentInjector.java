package unnamed;

import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_MissionDialogFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissionDialogFragmentInjector {
  void inject(MissionDialogFragment missionDialogFragment);
}
