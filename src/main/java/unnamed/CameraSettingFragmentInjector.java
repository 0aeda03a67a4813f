package unnamed;

import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_CameraSettingFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraSettingFragmentInjector {
  void inject(CameraSettingFragment cameraSettingFragment);
}
