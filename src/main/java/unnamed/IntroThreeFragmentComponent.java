package unnamed;

import com.solrilin.djidrone.views.onboarding.IntroThreeFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroThreeFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroThreeFragmentComponent {
  void inject(IntroThreeFragment introThreeFragment);
}
