package unnamed;

import com.solrilin.djidrone.ui.choosedevice.ChooseYourNextStepFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_ChooseYourNextStepFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseYourNextStepFragment_GeneratedInjector {
  void inject(ChooseYourNextStepFragment chooseYourNextStepFragment);
}
