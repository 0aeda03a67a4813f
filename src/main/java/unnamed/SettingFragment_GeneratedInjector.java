package unnamed;

import com.solrilin.djidrone.ui.setting.SettingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_SettingFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  void inject(SettingFragment settingFragment);
}
