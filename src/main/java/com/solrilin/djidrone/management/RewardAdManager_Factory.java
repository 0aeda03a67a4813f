/*
 * Provides RewardAdManager objects. create returns one shared factory held in a lazily loaded
 * nested holder class, while get and newInstance build a new manager on every call.
 */
package com.solrilin.djidrone.management;

import javax.inject.Provider;

/**
 * A {@link Provider} for {@link RewardAdManager}.
 */
public final class RewardAdManager_Factory implements Provider<RewardAdManager> {
    @Override
    public RewardAdManager get() {
        return newInstance();
    }

    public static RewardAdManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RewardAdManager newInstance() {
        return new RewardAdManager();
    }

    public static final class InstanceHolder {
        private static final RewardAdManager_Factory INSTANCE = new RewardAdManager_Factory();

        private InstanceHolder() {
        }
    }
}
