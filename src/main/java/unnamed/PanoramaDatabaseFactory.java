/*
 * A stateless static helper that passes the Application to the application module and returns the
 * panorama Room database it provides.
 */
package unnamed;

import android.app.Application;
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the PanoramaRoomDatabase binding through ApplicationModule.providePanoramaDatabase.
 */
public final class PanoramaDatabaseFactory {
  private PanoramaDatabaseFactory() {
  }

  public static PanoramaRoomDatabase create(ApplicationModule instance, Application app) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePanoramaDatabase(app));
  }
}
