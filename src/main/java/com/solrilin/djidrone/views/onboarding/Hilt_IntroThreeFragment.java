/*
 * Base fragment layer that injects a subclass through its component and serves a wrapped context.
 * Both attach callbacks build the wrapper from m01.b once, store the n01.a flag and inject once
 * via the component from t(). getContext, inflation and the default view-model factory all route
 * through this wrapper or through d40.b, so inflated views and view models use the same context.
 * The component manager is made lazily and shared by every call to t().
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

import unnamed.IntroThreeFragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_IntroThreeFragment<T extends ViewBinding> extends BaseOBVideoFragment<T> implements x21 {
    /**
     * Volatile, so a thread that skips the lock in componentManager() still sees the manager fully
     * constructed.
     */
    public volatile m01 componentManager;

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
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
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

    public final m01 componentManager() {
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
    public m01 createComponentManager() {
        return new m01(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Flipping the flag before calling inject makes any nested or repeated call a no-op.
            injected = true;
            ((IntroThreeFragmentComponent) t()).inject((IntroThreeFragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet, or when m01.d of the existing wrapper is this
        // activity; a different activity fails the check in bl2.c.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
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
        // Clones the inflater around the context m01.c returns for this fragment, so layouts
        // inflated here use that context.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with d40.b, passing this fragment as well.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Resolves the component through the lazily created manager; the first call triggers
        // creation.
        return componentManager().t();
    }
}
