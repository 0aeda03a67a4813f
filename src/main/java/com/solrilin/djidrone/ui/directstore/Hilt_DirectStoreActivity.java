package com.solrilin.djidrone.ui.directstore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseDirectStore;

import unnamed.ActivityComponentStore;
import unnamed.Casts;
import unnamed.ComponentHolder;
import unnamed.DirectStoreActivityInjector;
import unnamed.ViewModelFactories;

/**
 * Base for DirectStoreActivity that owns its activity component and injects the activity once a
 * context is available.
 */
public abstract class Hilt_DirectStoreActivity<T extends ViewBinding> extends BaseDirectStore<T> implements ComponentHolder {
  public volatile ActivityComponentStore componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DirectStoreActivity(Class<T> bindingClass) {
    super(bindingClass);
    // Registered in the constructor so the listener is in place before the context arrives and
    // injected fields are set before onCreate.
    registerContextListener();
  }

  public final ActivityComponentStore getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so threads racing past the first check create only one
        // store.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentStore createComponentManager() {
    return new ActivityComponentStore(this);
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().activityComponent();
  }

  // Injects this activity's dependencies once
  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated or re-entrant calls do nothing and a failed injection is
      // not retried.
      injected = true;
      DirectStoreActivityInjector slotPort = (DirectStoreActivityInjector) getComponent();
      DirectStoreActivity injectedActivity = (DirectStoreActivity) Casts.cast(this);
      slotPort.injectDirectStoreActivity(injectedActivity);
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
