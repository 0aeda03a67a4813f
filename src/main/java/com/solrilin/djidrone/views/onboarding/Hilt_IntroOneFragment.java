/*
 * Base fragment layer that wires a subclass into its injection component before the subclass runs.
 * On attach, it builds a wrapped context from FragmentComponentManager.createContextWrapper and caches it. It records the FragmentGetContextFix.isFragmentGetContextFixDisabled result,
 * then injects the subclass exactly once through the component reached by generatedComponent(). getContext, the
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.IntroOneFragmentComponent;

public abstract class Hilt_IntroOneFragment<T extends ViewBinding> extends BaseOBVideoFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once under componentManagerLock; volatile so the unlocked null check in
     * componentManager() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;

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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public final FragmentComponentManager componentManager() {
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's dependencies, once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component call, so any call that arrives while injection
            // is running returns at once.
            injected = true;
            ((IntroOneFragmentComponent) generatedComponent()).inject((IntroOneFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach always passes because the wrapper is still null; a later attach passes
        // only if FragmentComponentManager.findActivity of the cached wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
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
        // Views inflated through this fragment get the context that FragmentComponentManager.createContextWrapper builds from the original
        // inflater and this fragment, not the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory together with this fragment, and whatever
        // comes back becomes the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentContext;
    public boolean needsContextFix;

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first method that needs the component also
        // creates the manager.
        return componentManager().generatedComponent();
    }
}
