/*
 * Member-injects a MissionDialogFragment, a DialogFragment, on its first attach. The host context
 * is wrapped once into componentContext, and then t() is cast to MissionDialogFragmentInjector so
 * that this instance can be injected. t() reaches the m01 that getComponentManager builds lazily
 * under componentManagerLock. The wrapper, m01.c and d40.b then replace the plain context, the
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

import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.MissionDialogFragmentInjector;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_MissionDialogFragment extends DialogFragment implements x21 {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    /**
     * Volatile so that a non-null value seen outside the lock refers to a fully constructed m01.
     */
    public volatile m01 componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_MissionDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final m01 getComponentManager() {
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
            this.componentContext = m01.b(super.getContext(), this);
            this.contextFixRequired = n01.a(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // Flipped before injecting, so a nested call skips injection and a throwing injection
            // is not attempted again.
            this.injected = true;
            ((MissionDialogFragmentInjector) t()).injectMissionDialogFragment((MissionDialogFragment) ah3.a(this));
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

        return defaultInflater.cloneInContext(m01.c(defaultInflater, this));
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
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        // Initializes the ContextWrapper just in case onAttach(Context) has not been called.
        initializeContext();

        injectIfNecessary();
    }

    /**
     * Called at most once per instance, from inside the lock in getComponentManager.
     */
    public m01 createComponentManager() {
        return new m01(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
