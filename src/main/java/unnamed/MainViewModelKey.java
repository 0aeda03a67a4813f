package unnamed;

/**
 * The key under which MainViewModel stands in the Hilt view-model key set and map.
 */
public final class MainViewModelKey {
  private MainViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.ui.main.MainViewModel";
  }
}
