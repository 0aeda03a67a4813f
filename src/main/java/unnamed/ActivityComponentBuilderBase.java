package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builder of an activity component, bound to its activity.
 */
public interface ActivityComponentBuilderBase extends ActivityComponentBuilder {
  ActivityComponentBuilderBase setActivity(Activity activity);

  @Override
  default ActivityComponentBuilder activity(Activity activity) {
    return setActivity(activity);
  }

  @Override
  ActivityComponentBase build();
}
