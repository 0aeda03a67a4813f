/*
 * Dagger factory that gets WorkManager from ApplicationModule.provideWorkManager and throws if
 * that provider returns null.
 */
package unnamed;

import android.app.Application;
import androidx.work.WorkManager;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the WorkManager binding through ApplicationModule.provideWorkManager.
 */
public final class WorkManagerFactory {
  private WorkManagerFactory() {
  }

  public static WorkManager create(ApplicationModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(app));
  }
}
