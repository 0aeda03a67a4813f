/*
 * Base fragment layer that injects a subclass and exposes a wrapped context in place of the
 * host's. On the first attach it stores a wrapper built by m01.b and the n01.a flag, then injects
 * once through the component reached by t(). From then on, getContext, inflation and the default
 * view-model factory use this wrapper or the d40.b decoration, so views and view models share it.
 * The component manager is created lazily under a lock and reused.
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

import unnamed.IntroOneV2FragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_IntroOneV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements x21 {
    /**
     * Volatile so the unlocked check in componentManager() cannot see a partly built manager.
     */
    public volatile m01 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures the injection call runs once, however many attach callbacks arrive.
     */
    public boolean injected = false;

    public Hilt_IntroOneV2Fragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // Returns immediately once a wrapper exists; the first call fixes both the wrapper and
        // needsContextFix from the context current at that time.
        if (componentContext == null) {
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no superclass context and needsContextFix is false;
        // every other path returns the lazily built wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final m01 componentManager() {
        // Double-checked locking: one manager results even if several threads call this at once
        // before it exists.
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
            // Setting the flag before injecting stops a reentrant or repeated call from injecting
            // again.
            injected = true;
            ((IntroOneV2FragmentComponent) t()).inject((IntroOneV2Fragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach always passes with a null wrapper; later ones must pass an activity
        // equal to m01.d of the stored wrapper.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The superclass method may already route to onAttach(Activity), which does this work; the
        // guarded repeats then do nothing.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive the context that m01.c returns for this inflater and
        // fragment.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the superclass default factory via d40.b, which also receives this fragment.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Obtains the component through componentManager(), so the first call also creates the
        // manager.
        return componentManager().t();
    }
}
