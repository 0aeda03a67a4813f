package unnamed;

import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_ManageSubsActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageSubsActivity_GeneratedInjector {
  void inject(ManageSubsActivity manageSubsActivity);
}
