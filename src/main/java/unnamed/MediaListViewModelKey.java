package unnamed;

/**
 * The key under which MediaListViewModel stands in the Hilt view-model key set and map.
 */
public final class MediaListViewModelKey {
  private MediaListViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.media.MediaListViewModel";
  }
}
