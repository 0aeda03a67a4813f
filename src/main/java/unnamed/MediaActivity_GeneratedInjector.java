package unnamed;

import com.solrilin.djidrone.ui.media.MediaActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the activity component; Hilt_MediaActivity injects the activity through it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaActivity_GeneratedInjector {
  void inject(MediaActivity mediaActivity);
}
