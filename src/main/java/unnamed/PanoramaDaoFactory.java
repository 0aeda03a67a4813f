/*
 * A stateless static helper that hands a Room database to the application module and returns the
 * DAO it provides.
 */
package unnamed;

import com.solrilin.djidrone.database.panorama.PanoramaDao;
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase;
import com.solrilin.djidrone.di.ApplicationModule;
import dagger.internal.Preconditions;

/**
 * Provides the PanoramaDao binding through ApplicationModule.providePanoramaDao.
 */
public final class PanoramaDaoFactory {
  private PanoramaDaoFactory() {
  }

  public static PanoramaDao create(ApplicationModule instance, PanoramaRoomDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePanoramaDao(db));
  }
}
