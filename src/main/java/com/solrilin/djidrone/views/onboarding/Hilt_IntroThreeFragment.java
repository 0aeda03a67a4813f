/*
 * Base fragment layer that injects a subclass through its component and serves a wrapped context.
 * Both attach callbacks build the wrapper from FragmentComponentManager.createContextWrapper once, store the FragmentGetContextFix.isFragmentGetContextFixDisabled flag and inject once
 * via the component from generatedComponent(). getContext, inflation and the default view-model factory all route
 * through this wrapper or through DefaultViewModelFactories.getFragmentFactory, so inflated views and view models use the same context.
 * The component manager is made lazily and shared by every call to generatedComponent().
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

import unnamed.IntroThreeFragmentComponent;

public abstract class Hilt_IntroThreeFragment<T extends ViewBinding> extends BaseOBVideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock in componentManager() still sees the manager fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set once and never reset, so at most one injection runs per instance.
     */
    public boolean injected = false;

    public Hilt_IntroThreeFragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // The wrapper is built from the context present at first call; needsContextFix is read
        // from that same context and both stay fixed afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no superclass context and needsContextFix false, this returns null; in every other
        // case it returns the cached wrapper, creating it on demand.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // First check avoids taking the lock after creation; the second, under the lock, keeps
        // racing threads from each creating a manager.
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
            // Flipping the flag before calling inject makes any nested or repeated call a no-op.
            injected = true;
            ((IntroThreeFragmentComponent) generatedComponent()).inject((IntroThreeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper is this
        // activity; a different activity fails the check in Preconditions.checkState.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The superclass call may dispatch to onAttach(Activity), which already initialises and
        // injects; the guarded calls here then do nothing.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around the context FragmentComponentManager.createContextWrapper returns for this fragment, so layouts
        // inflated here use that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with DefaultViewModelFactories.getFragmentFactory, passing this fragment as well.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Resolves the component through the lazily created manager; the first call triggers
        // creation.
        return componentManager().generatedComponent();
    }
}
