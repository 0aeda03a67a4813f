/*
 * Creates the MySharePreference instance by calling the module's provider method with the
 * Application.
 */
package unnamed;

import android.app.Application;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the MySharePreference binding through ApplicationModule.provideMySharePreference.
 */
public final class MySharePreferenceFactory {
  private MySharePreferenceFactory() {
  }

  public static MySharePreference create(ApplicationModule instance, Application app) {
    // checkNotNullFromProvides throws when the module method returns null, so a null preference
    // object is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMySharePreference(app));
  }
}
