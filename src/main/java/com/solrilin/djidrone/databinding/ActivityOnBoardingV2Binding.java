/*
 * Binding for activity_on_boarding_v2, with the same view set as the first onboarding layout
 * except that the navigation host is navHostFragmentOnboarding. Its bindable variable is an
 * OnboardV2ViewModel, and getViewModel returns whatever the subclass's setViewModel stored in
 * mViewModel. All inflate and bind overloads resolve to R.layout.activity_on_boarding_v2, taking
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
import com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel;

public abstract class ActivityOnBoardingV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentOnboarding;

  @NonNull
  public final RobotoW700ButtonView skipPermissionButton;

  @NonNull
  public final RobotoW700TextView txtOnBoardingContinue;

  /**
   * Null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected OnboardV2ViewModel mViewModel;

  /**
   * The views arrive already looked up from the layout; only the field assignment happens here.
   */
  protected ActivityOnBoardingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer,
      FragmentContainerView navHostFragmentOnboarding,
      RobotoW700ButtonView skipPermissionButton,
      RobotoW700TextView txtOnBoardingContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.navHostFragmentOnboarding = navHostFragmentOnboarding;
    this.skipPermissionButton = skipPermissionButton;
    this.txtOnBoardingContinue = txtOnBoardingContinue;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored.
   */
  public abstract void setViewModel(@Nullable OnboardV2ViewModel viewModel);

  @Nullable
  public OnboardV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOnBoardingV2Binding>inflateInternal(inflater, R.layout.activity_on_boarding_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<ActivityOnBoardingV2Binding>inflateInternal(inflater, R.layout.activity_on_boarding_v2, null, false, component);
  }

  public static ActivityOnBoardingV2Binding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the activity_on_boarding_v2 layout id and casts the result to this type.
    return (ActivityOnBoardingV2Binding)bind(component, view, R.layout.activity_on_boarding_v2);
  }
}
