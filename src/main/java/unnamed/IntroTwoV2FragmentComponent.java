package unnamed;

import com.solrilin.djidrone.views.onboarding.v2.IntroTwoV2Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroTwoV2Fragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroTwoV2FragmentComponent {
  void inject(IntroTwoV2Fragment introTwoV2Fragment);
}
