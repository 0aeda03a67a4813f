/*
 * Base fragment layer that wires a subclass into its injection component before the subclass runs.
 * On attach, it builds a wrapped context from m01.b and caches it. It records the n01.a result,
 * then injects the subclass exactly once through the component reached by t(). getContext, the
 * layout inflater and the default view-model factory all hand out this wrapped or decorated state
 * instead of the plain ones. The component manager is created lazily on first use and then kept
 * for the fragment's life.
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

import unnamed.IntroOneFragmentComponent;
import unnamed.ah3;
import unnamed.bl2;
import unnamed.d40;
import unnamed.m01;
import unnamed.n01;
import unnamed.x21;

public abstract class Hilt_IntroOneFragment<T extends ViewBinding> extends BaseOBVideoFragment<T> implements x21 {
    /**
     * Assigned once under componentManagerLock; volatile so the unlocked null check in
     * componentManager() sees a fully built instance.
     */
    public volatile m01 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectIfNeeded so that repeated attach callbacks never inject the same instance
     * twice.
     */
    public boolean injected = false;

    public Hilt_IntroOneFragment(Class<T> clazz) {
        super(clazz);
    }

    public final void initContextWrapper() {
        // Only the first call with a null wrapper computes it, so componentContext and
        // needsContextFix both reflect the context present at that moment; later calls do nothing.
        if (componentContext == null) {
            componentContext = m01.b(super.getContext(), this);
            needsContextFix = n01.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and needsContextFix is false;
        // otherwise it returns the cached wrapper, building it first if needed.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final m01 componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
            // The flag is set before the component call, so any call that arrives while injection
            // is running returns at once.
            injected = true;
            ((IntroOneFragmentComponent) t()).inject((IntroOneFragment) ah3.a(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach always passes because the wrapper is still null; a later attach passes
        // only if m01.d of the cached wrapper is this same activity.
        bl2.c(contextWrapper == null || m01.d(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) can reach the Activity overload above, so initialisation and
        // injection may be requested twice; both are guarded and the second request does nothing.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context that m01.c builds from the original
        // inflater and this fragment, not the host's plain context.
        return inflater.cloneInContext(m01.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to d40.b together with this fragment, and whatever
        // comes back becomes the default factory.
        return d40.b(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object t() {
        // Goes through componentManager(), so the first method that needs the component also
        // creates the manager.
        return componentManager().t();
    }
}
