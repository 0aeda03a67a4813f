/*
 * Base fragment layer that injects a subclass and supplies a component-aware context in place of
 * the host's. The first attach caches a wrapper from FragmentComponentManager.createContextWrapper with the FragmentGetContextFix.isFragmentGetContextFixDisabled flag, then injects once
 * through the component from generatedComponent(). getContext, inflated views and the default view-model factory
 * all go through the wrapper or DefaultViewModelFactories.getFragmentFactory, so they share one context. The component manager is built
 * lazily under a lock and kept afterwards.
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

import co.solvaza.library.views.base.CommonBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PermissionV2FragmentComponent;

public abstract class Hilt_PermissionV2Fragment<T extends ViewBinding> extends CommonBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so readers that skip the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * A single flag for the instance; after the first injection it stays true and blocks further
     * calls.
     */
    public boolean injected = false;

    public Hilt_PermissionV2Fragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // Only the first call does any work: it builds the wrapper and reads needsContextFix from
        // the same current context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null result needs both a missing superclass context and needsContextFix false; any
        // other case returns the lazily created wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // Outer check skips locking after creation; the inner check makes sure concurrent first
        // calls create just one manager.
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
            // The flag is raised first, so repeated or nested calls return without injecting.
            injected = true;
            ((PermissionV2FragmentComponent) generatedComponent()).inject((PermissionV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on a first attach with no wrapper; afterwards FragmentComponentManager.findActivity of the wrapper must be this
        // same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The superclass call may reach onAttach(Activity), which already does this work; the
        // repeats here are guarded no-ops.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context that FragmentComponentManager.createContextWrapper produces from the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is decorated by DefaultViewModelFactories.getFragmentFactory together with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Resolves the component via componentManager(), which builds the manager on first access.
        return componentManager().generatedComponent();
    }
}
