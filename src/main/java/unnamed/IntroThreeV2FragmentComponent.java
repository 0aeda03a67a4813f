package unnamed;

import com.solrilin.djidrone.views.onboarding.v2.IntroThreeV2Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroThreeV2Fragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroThreeV2FragmentComponent {
  void inject(IntroThreeV2Fragment introThreeV2Fragment);
}
