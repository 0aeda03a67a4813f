/*
 * Base activity that runs Hilt member injection for MediaActivity once the activity's context
 * becomes available. The constructor registers a context listener, and that listener calls inject.
 * inject lazily builds an ActivityComponentManager and passes the concrete MediaActivity to its
 * injector, with the injected flag allowing this only once. ViewModels come from a factory that
 * wraps the parent's default one.
 */
package com.solrilin.djidrone.ui.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MediaActivity_GeneratedInjector;

public abstract class Hilt_MediaActivity<T extends ViewBinding> extends BaseActivity<T>
		implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected;

	public Hilt_MediaActivity(Class<T> clazz) {
		super(clazz);
		injected = false;
		registerContextListener();
	}

	/**
	 * Double-checked locking: the volatile field lets the unlocked first read see a fully built
	 * manager, and the lock ensures only one manager is created if two threads race on the first
	 * call.
	 */
	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * The flag is set before injecting, so any later context callback returns at once; the cast
	 * requires that the running instance is a MediaActivity.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			        ((MediaActivity_GeneratedInjector) generatedComponent()).inject(
						 (MediaActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	public final void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}


	public
	@Override
	ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());

	}
}
