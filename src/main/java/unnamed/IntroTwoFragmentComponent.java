package unnamed;

import com.solrilin.djidrone.views.onboarding.IntroTwoFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroTwoFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroTwoFragmentComponent {
  void inject(IntroTwoFragment introTwoFragment);
}
