/*
 * Base fragment layer that handles injection and context wrapping for a subclass. The first attach
 * builds a wrapper with m01.b, stores the n01.a flag and injects once using the component from
 * t(). Afterwards getContext, inflated views and the default view-model factory all see that
 * wrapper or the d40.b decoration instead of the plain host objects. The component manager is
 * created on first use and kept for later calls.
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

import unnamed.IntroThreeV2FragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_IntroThreeV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements x21 {
    /**
     * Volatile, so the manager reference read outside the lock is fully constructed.
     */
    public volatile m01 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Once true, injectIfNeeded does nothing, so injection runs at most once.
     */
    public boolean injected = false;

    public Hilt_IntroThreeV2Fragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // The wrapper and needsContextFix are computed together on the first call only, from the
        // context present then.
        if (componentContext == null) {
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only for a missing superclass context with needsContextFix false; otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final m01 componentManager() {
        // The lock is taken only while the manager is still null; the recheck inside prevents two
        // managers from concurrent first calls.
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
            // The flag is raised before injection, making any further call a no-op even during
            // injection.
            injected = true;
            ((IntroThreeV2FragmentComponent) t()).inject((IntroThreeV2Fragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // With no wrapper yet this passes; with one, m01.d of it has to be the activity now
        // attaching, or bl2.c reports the mismatch.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Calling super may already run the Activity overload, which initialises and injects;
        // these guarded calls then have no effect.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated here use the context that m01.c builds from the inflater and this
        // fragment.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory and this fragment to d40.b and returns its result.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Delegates to the lazily created manager, creating it on the first request.
        return componentManager().t();
    }
}
