package unnamed;

import com.solrilin.djidrone.ui.drone.setting.DroneSettingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_DroneSettingFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DroneSettingFragmentInjector {
  void inject(DroneSettingFragment droneSettingFragment);
}
