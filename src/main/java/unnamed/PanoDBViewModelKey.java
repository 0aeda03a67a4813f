package unnamed;

/**
 * The key under which PanoDBViewModel stands in the Hilt view-model key set and map.
 */
public final class PanoDBViewModelKey {
  private PanoDBViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoDBViewModel";
  }
}
