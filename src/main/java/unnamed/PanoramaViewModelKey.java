package unnamed;

/**
 * The key under which PanoramaViewModel stands in the Hilt view-model key set and map.
 */
public final class PanoramaViewModelKey {
  private PanoramaViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel";
  }
}
