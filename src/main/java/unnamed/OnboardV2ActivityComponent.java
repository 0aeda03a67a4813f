package unnamed;

import com.solrilin.djidrone.views.onboarding.v2.OnboardV2Activity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_OnboardV2Activity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardV2ActivityComponent {
  void inject(OnboardV2Activity onboardV2Activity);
}
