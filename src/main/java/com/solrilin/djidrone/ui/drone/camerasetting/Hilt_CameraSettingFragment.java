/*
 * Member-injects a CameraSettingFragment when it is first attached. initializeContext wraps the
 * host context into componentContext, and then injectIfNecessary casts t() to
 * CameraSettingFragmentInjector and injects this instance. t() reaches the m01 that
 * getComponentManager creates lazily in componentManager. getContext, the layout inflater and the
 * default ViewModel factory are then served from that wrapper or from m01.c and d40.b. The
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

import co.solvaza.library.views.base.CommonBaseFragment;

import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.CameraSettingFragmentInjector;
import unnamed.x21;

public abstract class Hilt_CameraSettingFragment<T extends ViewBinding> extends CommonBaseFragment<T> implements x21 {
    // ContextWrapper reference to the activity.
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built m01 that
     * another thread wrote.
     */
    public volatile m01 componentManager;
    public final Object componentManagerLock;
    public boolean contextFixRequired;
    public boolean injected;

    public Hilt_CameraSettingFragment(Class<T> viewBindingClass) {
        super(viewBindingClass);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final m01 getComponentManager() {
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
            this.componentContext = m01.b(super.getContext(), this);
            this.contextFixRequired = n01.a(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    public void injectIfNecessary() {
        if (!this.injected) {
            // Set before the injection call, so a re-entrant call injects nothing and a failed
            // injection is not retried.
            this.injected = true;
            ((CameraSettingFragmentInjector) t()).injectCameraSettingFragment((CameraSettingFragment) ah3.a(this));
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

        return defaultInflater.cloneInContext(m01.c(defaultInflater, this));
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
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        // Initializes the ContextWrapper just in case onAttach(Context) has not been called.
        initializeContext();

        injectIfNecessary();
    }

    public m01 createComponentManager() {
        return new m01(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object t() {
        // Every call goes through getComponentManager, so the first t() from injectIfNecessary is
        // what creates the manager.
        return getComponentManager().t();
    }
}
