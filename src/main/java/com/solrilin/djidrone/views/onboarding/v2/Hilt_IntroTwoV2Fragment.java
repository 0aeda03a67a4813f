/*
 * Base fragment layer that injects a subclass and routes its context through a component-aware
 * wrapper. At the first attach it builds and keeps a wrapper from m01.b, records n01.a, and
 * injects once through the component from t(). getContext, the cloned layout inflater and the
 * default view-model factory then use the wrapper or the d40.b decoration. The component manager
 * is made lazily under a lock and reused for every component request.
 */
package com.solrilin.djidrone.views.onboarding.v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseOBV2VideoFragment;

import unnamed.IntroTwoV2FragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_IntroTwoV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements x21 {
    /**
     * Volatile so that callers skipping the lock in componentManager() see a fully created
     * manager.
     */
    public volatile m01 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run even when several attach callbacks reach injectIfNeeded.
     */
    public boolean injected = false;

    public Hilt_IntroTwoV2Fragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // After the first call the wrapper is non-null and nothing is recomputed; needsContextFix
        // stays as read from the first context.
        if (componentContext == null) {
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when both the superclass context is missing and needsContextFix is false;
        // otherwise the wrapper is returned, built if still missing.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final m01 componentManager() {
        // Double-checked locking: cheap unlocked check first, then a locked recheck so concurrent
        // first callers share one manager.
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
    public m01 createComponentManager() {
        return new m01(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set ahead of the inject call, so nested or later calls skip injection.
            injected = true;
            ((IntroTwoV2FragmentComponent) t()).inject((IntroTwoV2Fragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A missing wrapper always passes; an existing one must satisfy m01.d of it equalling the
        // activity passed here.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may already dispatch to the Activity overload; the following
        // guarded calls then return without effect.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the context m01.c derives from the inflater and this fragment
        // for every inflated view.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to d40.b along with this fragment, and the result becomes
        // the default.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Goes through componentManager(), so the manager is created by whichever method first
        // needs the component.
        return componentManager().t();
    }
}
