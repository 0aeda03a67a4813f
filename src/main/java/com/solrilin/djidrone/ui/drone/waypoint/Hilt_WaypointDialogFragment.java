/*
 * Member-injects a WaypointDialogFragment, a DialogFragment, the first time it is attached.
 * initializeContext builds componentContext from the host context, and then injectIfNecessary
 * casts generatedComponent() to WaypointDialogFragmentInjector and injects this instance. generatedComponent() delegates to the FragmentComponentManager
 * that getComponentManager creates lazily. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then return values derived from that wrapper, FragmentComponentManager.createContextWrapper or DefaultViewModelFactories.getFragmentFactory.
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

import unnamed.WaypointDialogFragmentInjector;

public abstract class Hilt_WaypointDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    /**
     * Only injectIfNecessary writes it, from false to true, and nothing in this class resets it.
     */
    public boolean injected;

    public Hilt_WaypointDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock means two threads racing past the first check
                // still create only one FragmentComponentManager.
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
            // Reads super.getContext(), since calling the getContext override here would re-enter
            // this method before componentContext is set.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // Marking the flag first makes a re-entrant call a no-op and means a failed injection
            // is never retried.
            this.injected = true;
            ((WaypointDialogFragmentInjector) generatedComponent()).inject((WaypointDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null while detached unless contextFixRequired is set; otherwise the component context.
    @Override
    public Context getContext() {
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

        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so this call and the next often hit guards that are already set.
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

        // Null on a first attach, so the check passes; afterwards it keeps the first wrapper,
        // whose FragmentComponentManager.findActivity result must be the same activity object.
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
        // The superclass default factory is computed first and passed with this fragment to DefaultViewModelFactories.getFragmentFactory,
        // and its result is what callers receive.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Final, so the cast in injectIfNecessary always goes through getComponentManager.
        return getComponentManager().generatedComponent();
    }
}
