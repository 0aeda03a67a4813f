/*
 * Declares the activity-retained component as an abstract class for a generated subclass to
 * complete. The Hilt runtime gets activity-component builders from it through
 * activityComponentBuilder, and the retained lifecycle through getActivityRetainedLifecycle.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: outlives configuration changes and builds activity components.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  @Override
  public abstract ActivityComponentBuilderBase activityComponentBuilder();

  public abstract ActivityRetainedLifecycle getHelper();

  /**
   * Forwards to getHelper, which the subclass implements, so both methods give the same lifecycle
   * object.
   */
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return getHelper();
  }
}
