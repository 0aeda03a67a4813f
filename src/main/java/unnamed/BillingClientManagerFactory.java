/*
 * Dagger factory with no instance state. Its static create passes the application to the module's
 * provider method and returns the BillingClientManager.
 */
package unnamed;

import android.app.Application;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the BillingClientManager binding through ApplicationModule.provideBillingClientManager.
 */
public final class BillingClientManagerFactory {
  /**
   * The constructor is private because only the static create is used.
   */
  private BillingClientManagerFactory() {
  }

  public static BillingClientManager create(ApplicationModule instance, Application app) {
    // Throws if provideBillingClientManager returns null rather than injecting a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientManager(app));
  }
}
