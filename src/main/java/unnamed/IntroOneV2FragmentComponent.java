package unnamed;

import com.solrilin.djidrone.views.onboarding.v2.IntroOneV2Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_IntroOneV2Fragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroOneV2FragmentComponent {
  void inject(IntroOneV2Fragment introOneV2Fragment);
}
