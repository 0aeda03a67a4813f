/*
 * Base fragment layer that gives a subclass injected dependencies and a component-aware context.
 * On the first attach it caches a wrapper from FragmentComponentManager.createContextWrapper and the FragmentGetContextFix.isFragmentGetContextFixDisabled flag, then injects once via the
 * component obtained from generatedComponent(). getContext, the layout inflater and the default view-model factory
 * return that wrapper or the DefaultViewModelFactories.getFragmentFactory decoration instead of the plain objects. The component manager
 * is built lazily, once, and kept for the fragment's life.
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

import co.solvaza.library.views.base.CommonBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PermissionFragmentComponent;

public abstract class Hilt_PermissionFragment<T extends ViewBinding> extends CommonBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a reader that skips the lock still sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Never cleared, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_PermissionFragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // A non-null wrapper short-circuits the method; both fields are fixed by the context
        // present at the first call.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Only the combination of no superclass context and needsContextFix false yields null;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation; the inner check, under the lock, stops a
        // racing thread from making a second manager.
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
            // The flag flips first, so a nested or second call returns without calling inject.
            injected = true;
            ((PermissionFragmentComponent) generatedComponent()).inject((PermissionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // When a wrapper already exists, FragmentComponentManager.findActivity of it must match this activity; with no wrapper yet
        // the check always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may call the Activity overload, which already initialises and
        // injects; the guards make the repeated calls harmless.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the context from FragmentComponentManager.createContextWrapper makes views inflated by this fragment use that
        // context rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory and this fragment go to DefaultViewModelFactories.getFragmentFactory, whose result becomes the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Any method needing the component ends up here, which creates the manager on first use.
        return componentManager().generatedComponent();
    }
}
