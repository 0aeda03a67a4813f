/*
 * Keeps one mutable flag, false until set, that records whether the app is in the background; it
 * is scoped for injection as a singleton.
 */
package com.solrilin.djidrone.management;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class RewardAdManager {
    private boolean mAppIsInBackground;

    @Inject
    public RewardAdManager() {
    }

    public final boolean getMAppIsInBackground() {
        return this.mAppIsInBackground;
    }

    public final void setMAppIsInBackground(boolean mAppIsInBackground) {
        this.mAppIsInBackground = mAppIsInBackground;
    }
}
