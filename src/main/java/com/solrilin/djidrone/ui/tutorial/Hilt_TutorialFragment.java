/*
 * Base fragment that provides Hilt injection for TutorialFragment. On attach, ensureContextWrapper
 * wraps the host context once and inject feeds the concrete fragment to the injector from a lazily
 * created FragmentComponentManager, guarded by the injected flag. Callers of getContext and
 * onGetLayoutInflater receive contexts tied to this fragment, and ViewModels are built by a
 * factory wrapping the parent's default one.
 */
package com.solrilin.djidrone.ui.tutorial;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.TutorialFragment_GeneratedInjector;

public abstract class Hilt_TutorialFragment<T extends ViewBinding>
		extends CommonBaseFragment<T> implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;

	public boolean usesFixedContext;

	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected;

	public Hilt_TutorialFragment(Class<T> clazz) {
		super(clazz);
		injected = false;
	}

	@Override
	public Context getContext() {
		// With no platform context, null is returned unless usesFixedContext is true, in which
		// case the wrapper cached at first attach is still handed out.
		if (super.getContext() == null && !usesFixedContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	public final FragmentComponentManager getComponentManager() {
		// The manager is created under the lock only when the volatile field is still null after a
		// second check, so exactly one instance exists.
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
	 * Creates the {@link FragmentComponentManager}. Override to return a different manager.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final void ensureContextWrapper() {
		// The wrapper and usesFixedContext are set together on the first call and never
		// recomputed, even if the fragment later reattaches.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			usesFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public void inject() {
		if (!injected) {
			injected = true;
			        ((TutorialFragment_GeneratedInjector) generatedComponent()).inject(
						 (TutorialFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater here = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned onto a new fragment-bound wrapper on each call, so inflated views
		// carry this fragment's context.
		return here.cloneInContext(FragmentComponentManager.createContextWrapper(here, this));
	}

	@CallSuper
	@MainThread
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Any wrapper left from a previous attach must point to the same activity; attaching to
		// another activity throws here.
		Preconditions.checkState(wrapper == null
				|| FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContextWrapper();
		inject();
	}


	public
	@Override
	ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

	}
}
