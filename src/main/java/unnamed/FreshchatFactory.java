/*
 * create calls the module's provideFreshchat with the application and returns the result. If the
 * module returns null, it fails instead of passing the null on.
 */
package unnamed;

import android.app.Application;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the FreshchatWrapper binding through ApplicationModule.provideFreshchat.
 */
public final class FreshchatFactory {
  private FreshchatFactory() {
  }

  public static FreshchatWrapper create(ApplicationModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreshchat(app));
  }
}
