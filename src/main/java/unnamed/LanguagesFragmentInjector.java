package unnamed;

import com.solrilin.djidrone.ui.setting.LanguagesFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_LanguagesFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguagesFragmentInjector {
  void inject(LanguagesFragment languagesFragment);
}
