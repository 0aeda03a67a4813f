/*
 * Base activity layer that injects a subclass once, when the activity's context first becomes
 * available. The constructor adds the listener that triggers injection, so no subclass code has to
 * ask for it. The component comes from generatedComponent(), which creates the ActivityComponentManager manager lazily and reuses it. The
 * default view-model factory is decorated through DefaultViewModelFactories.getActivityFactory.
 */
package com.solrilin.djidrone.views.onboarding.v2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.OnboardV2ActivityComponent;

public abstract class Hilt_OnboardV2Activity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the lock-free read in componentManager() only ever sees a complete manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Once set, injectIfNeeded returns at once, so injection runs a single time.
     */
    public boolean injected = false;

    public Hilt_OnboardV2Activity(Class<T> clazz) {
        super(clazz);
        // Called in the constructor so the listener is registered before the context-available
        // callback can fire.
        registerContextListener();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the locked recheck stops concurrent first callers from creating
        // separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity's dependencies, once.
     */
    public void injectIfNeeded() {
        // The flag changes before inject runs, so later context callbacks skip it.
        if (!injected) {
            injected = true;
            ((OnboardV2ActivityComponent) generatedComponent()).inject((OnboardV2Activity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Each context-available callback lands here; only the first performs
                        // injection.
                        injectIfNeeded();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory and this activity to DefaultViewModelFactories.getActivityFactory and returns the result.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
