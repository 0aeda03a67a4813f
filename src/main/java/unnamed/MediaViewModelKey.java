package unnamed;

/**
 * The key under which MediaViewModel stands in the Hilt view-model key set and map.
 */
public final class MediaViewModelKey {
  private MediaViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.media.MediaViewModel";
  }
}
