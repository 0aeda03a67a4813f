package unnamed;

/**
 * The key under which OnboardViewModel stands in the Hilt view-model key set and map.
 */
public final class OnboardViewModelKey {
  private OnboardViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.views.onboarding.OnboardViewModel";
  }
}
