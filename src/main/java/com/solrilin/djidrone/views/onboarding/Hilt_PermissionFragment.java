/*
 * Base fragment layer that gives a subclass injected dependencies and a component-aware context.
 * On the first attach it caches a wrapper from m01.b and the n01.a flag, then injects once via the
 * component obtained from t(). getContext, the layout inflater and the default view-model factory
 * return that wrapper or the d40.b decoration instead of the plain objects. The component manager
 * is built lazily, once, and kept for the fragment's life.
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

import co.solvaza.library.views.base.CommonBaseFragment;

import unnamed.PermissionFragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_PermissionFragment<T extends ViewBinding> extends CommonBaseFragment<T> implements x21 {
    /**
     * Volatile, so a reader that skips the lock still sees a completely constructed manager.
     */
    public volatile m01 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Never cleared, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_PermissionFragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // A non-null wrapper short-circuits the method; both fields are fixed by the context
        // present at the first call.
        if (componentContext == null) {
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Only the combination of no superclass context and needsContextFix false yields null;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final m01 componentManager() {
        // The outer check avoids locking after creation; the inner check, under the lock, stops a
        // racing thread from making a second manager.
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
            // The flag flips first, so a nested or second call returns without calling inject.
            injected = true;
            ((PermissionFragmentComponent) t()).inject((PermissionFragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // When a wrapper already exists, m01.d of it must match this activity; with no wrapper yet
        // the check always passes.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may call the Activity overload, which already initialises and
        // injects; the guards make the repeated calls harmless.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the context from m01.c makes views inflated by this fragment use that
        // context rather than the host's.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory and this fragment go to d40.b, whose result becomes the
        // default factory.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Any method needing the component ends up here, which creates the manager on first use.
        return componentManager().t();
    }
}
