/*
 * create passes the application to the module's provideInAppReviewManager and returns the result.
 * If the module gives null, it throws instead of returning null.
 */
package unnamed;

import android.app.Application;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the InAppReviewManager binding through ApplicationModule.provideInAppReviewManager.
 */
public final class InAppReviewManagerFactory {
  private InAppReviewManagerFactory() {
  }

  public static InAppReviewManager create(ApplicationModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewManager(app));
  }
}
