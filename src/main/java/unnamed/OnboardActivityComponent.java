package unnamed;

import com.solrilin.djidrone.views.onboarding.OnboardActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_OnboardActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardActivityComponent {
  void inject(OnboardActivity onboardActivity);
}
