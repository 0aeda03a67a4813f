/*
 * Stand-in for the DJI UX SDK Beta: the app-wide preferences that the app hands to
 * GlobalPreferencesManager.
 */
package dji.ux.beta.core.communication;

public interface GlobalPreferencesInterface {
    void setUpListener();

    void cleanup();
}
