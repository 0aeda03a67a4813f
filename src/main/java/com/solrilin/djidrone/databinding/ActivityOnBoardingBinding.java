/*
 * Binding for activity_on_boarding: fields for an ads container, the navigation host, a
 * skip-permission button and a continue text, plus a bindable OnboardViewModel. The parent stores
 * the view model in mViewModel for getViewModel and leaves setViewModel to the subclass. All
 * inflate and bind overloads resolve to R.layout.activity_on_boarding, taking
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW700ButtonView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;
import com.solrilin.djidrone.views.onboarding.OnboardViewModel;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FragmentContainerView navigationHost;

  @NonNull
  public final RobotoW700ButtonView skipPermissionButton;

  @NonNull
  public final RobotoW700TextView txtOnBoardingContinue;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected OnboardViewModel mViewModel;

  /**
   * The four views arrive already found in the layout, in the same order as the subclass's slots 1
   * to 4.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer,
      FragmentContainerView navigationHost,
      RobotoW700ButtonView skipPermissionButton,
      RobotoW700TextView txtOnBoardingContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.navigationHost = navigationHost;
    this.skipPermissionButton = skipPermissionButton;
    this.txtOnBoardingContinue = txtOnBoardingContinue;
  }

  /**
   * Reached directly or through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable OnboardViewModel viewModel);

  @Nullable
  public OnboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and goes through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters, and with a null root neither happens.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast after binding with the activity_on_boarding layout id.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
