/*
 * Member-injects a DroneSettingFragment when it is first attached. initializeContext wraps the
 * host context into componentContext and records contextFixRequired, and then injectIfNecessary
 * casts generatedComponent() to DroneSettingFragmentInjector and injects this instance. generatedComponent() delegates to the FragmentComponentManager
 * that getComponentManager creates lazily in componentManager. getContext, the layout inflater and
 * the default ViewModel factory are then served from that wrapper or from FragmentComponentManager.createContextWrapper and DefaultViewModelFactories.getFragmentFactory. Guards
 * on componentContext and injected keep each step to one run per instance.
 */
package com.solrilin.djidrone.ui.drone.setting;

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

import unnamed.DroneSettingFragmentInjector;

public abstract class Hilt_DroneSettingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Created in the constructor, so the monitor already exists before any thread can reach
     * getComponentManager.
     */
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_DroneSettingFragment(Class<T> viewBindingClass) {
        super(viewBindingClass);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Runs at most once per instance, because later callers see the volatile field
                    // already set and skip the lock.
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
            // Computed together with componentContext and never recomputed in this class, so it
            // reflects the first host context that was seen.
            this.contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((DroneSettingFragmentInjector) generatedComponent()).inject((DroneSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null while detached unless contextFixRequired is set; otherwise the component context.
    @Override
    public Context getContext() {
        // Null while the fragment has no host, which is the case the early return below handles.
        Context fragmentContext = super.getContext();
        if (fragmentContext == null && !contextFixRequired ) {
            return null;
        }

        initializeContext();

        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before injectIfNecessary, so componentContext is already set when generatedComponent() is first
        // reached.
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

        // Null on a first attach, which passes the check; on a later attach it holds the first
        // wrapper, and FragmentComponentManager.findActivity of it is compared by identity with the new activity.
        ContextWrapper contextWrapper = this.componentContext;

        // Fails when attached again to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        // Initializes the ContextWrapper just in case onAttach(Context) has not been called.
        initializeContext();

        injectIfNecessary();
    }

    /**
     * Public and not final, so a subclass can supply another FragmentComponentManager, and getComponentManager still
     * calls it only once.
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
        // Final, so the cast in injectIfNecessary always goes through the lazily created component
        // manager.
        return getComponentManager().generatedComponent();
    }
}
