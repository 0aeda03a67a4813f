/*
 * A stateless static helper that passes the Application to the application module and returns its
 * QuotaManager.
 */
package unnamed;

import android.app.Application;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the QuotaManager binding through ApplicationModule.provideQuotaManager.
 */
public final class QuotaManagerFactory {
  private QuotaManagerFactory() {
  }

  public static QuotaManager create(ApplicationModule instance, Application app) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotaManager(app));
  }
}
