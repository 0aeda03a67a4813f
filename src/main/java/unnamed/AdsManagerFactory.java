/*
 * Dagger factory with no instance state. Its static create calls the module's provider method with
 * the application and returns the AdsManager.
 */
package unnamed;

import android.app.Application;
import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the AdsManager binding through ApplicationModule.provideAdsManager.
 */
public final class AdsManagerFactory {
  private AdsManagerFactory() {
  }

  public static AdsManager create(ApplicationModule instance, Application app) {
    // checkNotNullFromProvides throws if the provider method returns null, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsManager(app));
  }
}
