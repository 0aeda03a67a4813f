/*
 * Stand-in for the DJI UX SDK Beta: holds the app's GlobalPreferencesInterface.
 */
package dji.ux.beta.core.communication;

public final class GlobalPreferencesManager {
    private static volatile GlobalPreferencesInterface instance;

    private GlobalPreferencesManager() {
    }

    public static void initialize(GlobalPreferencesInterface preferences) {
        instance = preferences;
    }

    public static GlobalPreferencesInterface getInstance() {
        return instance;
    }
}
