/*
 * Base fragment layer that injects a subclass and routes its context through a component-aware
 * wrapper. At the first attach it builds and keeps a wrapper from FragmentComponentManager.createContextWrapper, records FragmentGetContextFix.isFragmentGetContextFixDisabled, and
 * injects once through the component from generatedComponent(). getContext, the cloned layout inflater and the
 * default view-model factory then use the wrapper or the DefaultViewModelFactories.getFragmentFactory decoration. The component manager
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.IntroTwoV2FragmentComponent;

public abstract class Hilt_IntroTwoV2Fragment<T extends ViewBinding> extends BaseOBV2VideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that callers skipping the lock in componentManager() see a fully created
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public final FragmentComponentManager componentManager() {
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set ahead of the inject call, so nested or later calls skip injection.
            injected = true;
            ((IntroTwoV2FragmentComponent) generatedComponent()).inject((IntroTwoV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A missing wrapper always passes; an existing one must satisfy FragmentComponentManager.findActivity of it equalling the
        // activity passed here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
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
        // The cloned inflater uses the context FragmentComponentManager.createContextWrapper derives from the inflater and this fragment
        // for every inflated view.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to DefaultViewModelFactories.getFragmentFactory along with this fragment, and the result becomes
        // the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created by whichever method first
        // needs the component.
        return componentManager().generatedComponent();
    }
}
