package unnamed;

import com.solrilin.djidrone.ui.choosedevice.ListCategoryDeviceFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_ListCategoryDeviceFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListCategoryDeviceFragment_GeneratedInjector {
  void inject(ListCategoryDeviceFragment listCategoryDeviceFragment);
}
