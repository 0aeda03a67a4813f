/*
 * Base activity layer that injects a subclass exactly once, as soon as the activity's context
 * becomes available. The constructor registers the listener, so injection runs before code that
 * depends on the context being available. The injection component is reached through t(), which
 * creates the n1 manager lazily under a lock. The default view-model factory is passed through
 * d40.a.
 */
package com.solrilin.djidrone.views.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseFadeInOutActivity;

import unnamed.OnboardActivityComponent;
import unnamed.ah3;
import unnamed.d40;
import unnamed.n1;
import unnamed.x21;

public abstract class Hilt_OnboardActivity<T extends ViewBinding> extends BaseFadeInOutActivity<T> implements x21 {
    /**
     * Volatile, so the unlocked read in componentManager() sees the manager only once it is fully
     * built.
     */
    public volatile n1 componentManager;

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

    public final n1 componentManager() {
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
    public n1 createComponentManager() {
        return new n1(this);
    }

    /**
     * Injects this activity's dependencies, once.
     */
    public void injectIfNeeded() {
        // Set before the component call, so repeated context callbacks do nothing after the first.
        if (!injected) {
            injected = true;
            ((OnboardActivityComponent) t()).inject((OnboardActivity) ah3.a(this));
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
        // Wraps the superclass factory with d40.a, passing this activity.
        return d40.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object t() {
        return componentManager().t();
    }
}
