/*
 * Member-injects a CameraSettingFragment when it is first attached. initializeContext wraps the
 * host context into componentContext, and then injectIfNecessary casts generatedComponent() to
 * CameraSettingFragmentInjector and injects this instance. generatedComponent() reaches the FragmentComponentManager that
 * getComponentManager creates lazily in componentManager. getContext, the layout inflater and the
 * default ViewModel factory are then served from that wrapper or from FragmentComponentManager.createContextWrapper and DefaultViewModelFactories.getFragmentFactory. The
 * componentContext and injected guards keep each step to one run, however many attach callbacks
 * arrive.
 */
package com.solrilin.djidrone.ui.drone.camerasetting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.CameraSettingFragmentInjector;

public abstract class Hilt_CameraSettingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built FragmentComponentManager that
     * another thread wrote.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_CameraSettingFragment(Class<T> viewBindingClass) {
        super(viewBindingClass);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // calling createComponentManager.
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
        if (this.componentContext == null) {
            // Uses super.getContext(), because the getContext override calls initializeContext
            // while componentContext is still null and would recurse without end.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // Set before the injection call, so a re-entrant call injects nothing and a failed
            // injection is not retried.
            this.injected = true;
            ((CameraSettingFragmentInjector) generatedComponent()).inject((CameraSettingFragment) UnsafeCasts.unsafeCast(this));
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
        // AndroidX Fragment.onAttach(Context) invokes onAttach(Activity) when the host has an
        // activity, so the two calls below usually find their guards already set.
        super.onAttach(context);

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

        // Read before initializeContext, so it is null on a first attach and the check passes;
        // nothing in this class clears it, so a later attach still sees the first wrapper.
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
        // Every call goes through getComponentManager, so the first generatedComponent() from injectIfNecessary is
        // what creates the manager.
        return getComponentManager().generatedComponent();
    }
}
