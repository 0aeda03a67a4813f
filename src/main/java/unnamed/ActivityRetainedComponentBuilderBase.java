/*
 * Narrows Hilt's retained-component builder so that build returns this app's own component type,
 * which exposes activityComponentBuilder.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builder of the activity-retained component.
 */
public interface ActivityRetainedComponentBuilderBase extends ActivityRetainedComponentBuilder {
  @Override
  ActivityRetainedComponentBase build();
}
