package unnamed;

/**
 * The key under which OnboardV2ViewModel stands in the Hilt view-model key set and map.
 */
public final class OnboardV2ViewModelKey {
  private OnboardV2ViewModelKey() {
  }

  public static String key() {
    return "com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel";
  }
}
