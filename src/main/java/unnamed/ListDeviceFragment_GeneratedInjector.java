package unnamed;

import com.solrilin.djidrone.ui.choosedevice.ListDeviceFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_ListDeviceFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListDeviceFragment_GeneratedInjector {
  void inject(ListDeviceFragment listDeviceFragment);
}
