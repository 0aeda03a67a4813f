/*
 * Member-injects a MissionDialogFragment, a DialogFragment, on its first attach. The host context
 * is wrapped once into componentContext, and then generatedComponent() is cast to MissionDialogFragmentInjector so
 * that this instance can be injected. generatedComponent() reaches the FragmentComponentManager that getComponentManager builds lazily
 * under componentManagerLock. The wrapper, FragmentComponentManager.createContextWrapper and DefaultViewModelFactories.getFragmentFactory then replace the plain context, the
 * layout inflater and the default ViewModel factory.
 */
package com.solrilin.djidrone.ui.drone.waypoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MissionDialogFragmentInjector;

public abstract class Hilt_MissionDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    /**
     * Volatile so that a non-null value seen outside the lock refers to a fully constructed FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_MissionDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Creates the component context once, on the first attach or getContext() call.
    public final void initializeContext() {
        // Runs only while componentContext is null; it reads super.getContext() because the
        // getContext override calls this method and would otherwise recurse.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // Flipped before injecting, so a nested call skips injection and a throwing injection
            // is not attempted again.
            this.injected = true;
            ((MissionDialogFragmentInjector) generatedComponent()).inject((MissionDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null while detached unless contextFixRequired is set; otherwise the component context.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixRequired ) {
            return null;
        }

        initializeContext();

        // Nothing in this class clears componentContext, so once contextFixRequired is true the
        // first wrapper is still returned after detach.
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeContext();

        injectIfNecessary();
    }

    // Clones the default inflater into a context wrapped by the component manager.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The DialogFragment inflater is fetched first so that whatever it prepares is kept;
        // cloneInContext leaves that inflater unchanged.
        LayoutInflater defaultInflater = super.onGetLayoutInflater( savedInstanceState);

        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captured before initializeContext, so it is null only on a first attach, and there the
        // check always passes.
        ContextWrapper contextWrapper = this.componentContext;

        // Fails when attached again to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        // Initializes the ContextWrapper just in case onAttach(Context) has not been called.
        initializeContext();

        injectIfNecessary();
    }

    /**
     * Called at most once per instance, from inside the lock in getComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
