package unnamed;

import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaFragment;

/**
 * Sets PanoramaFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PanoramaFragmentMembersInjector {
  private PanoramaFragmentMembersInjector() {
  }

  public static void injectMySharePreference(PanoramaFragment instance, MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }
}
