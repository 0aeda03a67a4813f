/*
 * Base fragment layer that handles injection and context wrapping for a subclass. The first attach
 * builds a wrapper with FragmentComponentManager.createContextWrapper, stores the FragmentGetContextFix.isFragmentGetContextFixDisabled flag and injects once using the component from
 * generatedComponent(). Afterwards getContext, inflated views and the default view-model factory all see that
 * wrapper or the DefaultViewModelFactories.getFragmentFactory decoration instead of the plain host objects. The component manager is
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.IntroThreeV2FragmentComponent;

public abstract class Hilt_IntroThreeV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the manager reference read outside the lock is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public final FragmentComponentManager componentManager() {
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is raised before injection, making any further call a no-op even during
            // injection.
            injected = true;
            ((IntroThreeV2FragmentComponent) generatedComponent()).inject((IntroThreeV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // With no wrapper yet this passes; with one, FragmentComponentManager.findActivity of it has to be the activity now
        // attaching, or Preconditions.checkState reports the mismatch.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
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
        // Layouts inflated here use the context that FragmentComponentManager.createContextWrapper builds from the inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory and this fragment to DefaultViewModelFactories.getFragmentFactory and returns its result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, creating it on the first request.
        return componentManager().generatedComponent();
    }
}
