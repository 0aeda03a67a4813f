package unnamed;

import com.solrilin.djidrone.views.onboarding.IntroOneFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroOneFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroOneFragmentComponent {
  void inject(IntroOneFragment introOneFragment);
}
