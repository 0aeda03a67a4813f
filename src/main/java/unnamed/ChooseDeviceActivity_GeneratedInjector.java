package unnamed;

import com.solrilin.djidrone.ui.choosedevice.ChooseDeviceActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_ChooseDeviceActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseDeviceActivity_GeneratedInjector {
  void inject(ChooseDeviceActivity chooseDeviceActivity);
}
