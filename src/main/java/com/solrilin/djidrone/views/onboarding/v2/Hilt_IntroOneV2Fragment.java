/*
 * Base fragment layer that injects a subclass and exposes a wrapped context in place of the
 * host's. On the first attach it stores a wrapper built by FragmentComponentManager.createContextWrapper and the FragmentGetContextFix.isFragmentGetContextFixDisabled flag, then injects
 * once through the component reached by generatedComponent(). From then on, getContext, inflation and the default
 * view-model factory use this wrapper or the DefaultViewModelFactories.getFragmentFactory decoration, so views and view models share it.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.IntroOneV2FragmentComponent;

public abstract class Hilt_IntroOneV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked check in componentManager() cannot see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public final FragmentComponentManager componentManager() {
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag before injecting stops a reentrant or repeated call from injecting
            // again.
            injected = true;
            ((IntroOneV2FragmentComponent) generatedComponent()).inject((IntroOneV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach always passes with a null wrapper; later ones must pass an activity
        // equal to FragmentComponentManager.findActivity of the stored wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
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
        // Views inflated here receive the context that FragmentComponentManager.createContextWrapper returns for this inflater and
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the superclass default factory via DefaultViewModelFactories.getFragmentFactory, which also receives this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Obtains the component through componentManager(), so the first call also creates the
        // manager.
        return componentManager().generatedComponent();
    }
}
