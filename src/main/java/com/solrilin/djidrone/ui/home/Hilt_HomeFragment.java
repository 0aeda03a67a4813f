/*
 * Member-injects a HomeFragment on its first attach. The host context is wrapped once into
 * componentContext, and then generatedComponent() is cast to HomeFragmentInjector to inject this instance. generatedComponent()
 * reaches the FragmentComponentManager that getComponentManager creates lazily, behind a volatile field and a lock. The
 * context, layout inflater and default ViewModel factory the fragment exposes then come from that
 * wrapper or from FragmentComponentManager.createContextWrapper and DefaultViewModelFactories.getFragmentFactory.
 */
package com.solrilin.djidrone.ui.home;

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

import unnamed.HomeFragmentInjector;

public abstract class Hilt_HomeFragment<T extends ViewBinding> extends CommonBaseFragment<T> implements GeneratedComponentManager<Object> {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    /**
     * Volatile so that readers outside the synchronized block see a fully built FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_HomeFragment(Class<T> viewBindingClass) {
        super(viewBindingClass);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Re-checking under componentManagerLock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Creates the component context once, on the first attach or getContext() call.
    public final void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only alongside componentContext, so it stays fixed at the value computed from
            // the first context seen.
            this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is raised before injecting, so a nested call skips injection and a throwing
            // injection is not repeated.
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null while detached unless contextFixRequired is set; otherwise the component context.
    @Override
    public Context getContext() {
        // Once contextFixRequired is true, the first wrapper keeps being returned after detach,
        // because nothing in this class clears componentContext.
        if (super.getContext() == null && !contextFixRequired ) {
            return null;
        }

        initializeContext();

        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before injectIfNecessary, so componentContext exists when generatedComponent() is first reached.
        initializeContext();

        injectIfNecessary();
    }

    // Clones the default inflater into a context wrapped by the component manager.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater( savedInstanceState);

        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Null only on a first attach, which passes the check; later the stored wrapper is
        // compared through FragmentComponentManager.findActivity with the new activity by identity.
        ContextWrapper contextWrapper = this.componentContext;

        // Fails when attached again to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        // Initializes the ContextWrapper just in case onAttach(Context) has not been called.
        initializeContext();

        injectIfNecessary();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager, through getComponentManager.
        return getComponentManager().generatedComponent();
    }
}
