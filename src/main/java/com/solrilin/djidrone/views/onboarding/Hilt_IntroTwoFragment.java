/*
 * Base fragment layer that injects a subclass once and replaces its context with a component-aware
 * wrapper. The first attach builds the wrapper via FragmentComponentManager.createContextWrapper and reads FragmentGetContextFix.isFragmentGetContextFixDisabled, then injects through the
 * component from generatedComponent(). Later getContext calls, inflated views and the default view-model factory
 * all use this wrapper or the DefaultViewModelFactories.getFragmentFactory decoration. The component manager is created on demand under a
 * lock and reused afterwards.
 */
package com.solrilin.djidrone.views.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseOBVideoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.IntroTwoFragmentComponent;

public abstract class Hilt_IntroTwoFragment<T extends ViewBinding> extends BaseOBVideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Published under componentManagerLock and volatile, so the lock-free read in
     * componentManager() is reliable after creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection when both attach overloads, or repeated attaches, call
     * injectIfNeeded.
     */
    public boolean injected = false;

    public Hilt_IntroTwoFragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; needsContextFix is taken from the same context
        // at that time and is not recomputed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only if the superclass context is null and needsContextFix is false;
        // otherwise the cached wrapper is returned, built lazily.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check is the fast path, and the locked recheck
        // ensures one manager even under concurrent first calls.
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
            // Set before inject so that a reentrant or repeated call exits without injecting
            // again.
            injected = true;
            ((IntroTwoFragmentComponent) generatedComponent()).inject((IntroTwoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An unset wrapper passes; otherwise FragmentComponentManager.findActivity of the stored wrapper must be the activity
        // being attached now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Calling super may lead into onAttach(Activity), which does the same work; the guards
        // make this second pass do nothing.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the context that FragmentComponentManager.createContextWrapper derives from the inflater and this fragment, so
        // inflated views are bound to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the superclass default factory through DefaultViewModelFactories.getFragmentFactory together with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Reaches the component through componentManager(), creating the manager if this is the
        // first request.
        return componentManager().generatedComponent();
    }
}
