/*
 * Base activity layer that injects a subclass exactly once, as soon as the activity's context
 * becomes available. The constructor registers the listener, so injection runs before code that
 * depends on the context being available. The injection component is reached through generatedComponent(), which
 * creates the ActivityComponentManager manager lazily under a lock. The default view-model factory is passed through
 * DefaultViewModelFactories.getActivityFactory.
 */
package com.solrilin.djidrone.views.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseFadeInOutActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.OnboardActivityComponent;

public abstract class Hilt_OnboardActivity<T extends ViewBinding> extends BaseFadeInOutActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in componentManager() sees the manager only once it is fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards against running inject more than once per activity instance.
     */
    public boolean injected = false;

    public Hilt_OnboardActivity(Class<T> clazz) {
        super(clazz);

        // Registering here, before any lifecycle callback, ensures the listener exists when the
        // context first becomes available.
        registerContextListener();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking so only one manager is ever created, even if threads race on the
        // first call.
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
        // Set before the component call, so repeated context callbacks do nothing after the first.
        if (!injected) {
            injected = true;
            ((OnboardActivityComponent) generatedComponent()).inject((OnboardActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Runs on each context-available callback; only the first one injects.
                        injectIfNeeded();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories.getActivityFactory, passing this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
