package unnamed;

/**
 * The key under which HomeViewModel stands in the Hilt view-model key set and map.
 */
public final class HomeViewModelKey {
  private HomeViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.home.HomeViewModel";
  }
}
