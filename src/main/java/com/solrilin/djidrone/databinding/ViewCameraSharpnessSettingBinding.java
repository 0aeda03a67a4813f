/*
 * Holds typed references to the six views of a camera sharpness settings layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * short bind and inflate overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those overloads pass one fixed integer constant to the base
 * class as the layout argument. The concrete subclass ViewCameraSharpnessSettingBindingImpl finds
 * the views and passes them to the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewCameraSharpnessSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final RobotoW400TextView viewAdd;

  @NonNull
  public final RobotoW400TextView viewMinus;

  @NonNull
  public final RobotoW400TextView viewTextValue;

  @NonNull
  public final RobotoW400TextView viewTitle;

  /**
   * The parameters follow field order, not layout order, so a subclass must pass each view in
   * exactly this position. The subclass passes 0 for _localFieldCount, so the base class tracks no
   * observable fields.
   */
  public ViewCameraSharpnessSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, RippleView rippleBack, RobotoW400TextView viewAdd,
      RobotoW400TextView viewMinus, RobotoW400TextView viewTextValue,
      RobotoW400TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.rippleBack = rippleBack;
    this.viewAdd = viewAdd;
    this.viewMinus = viewMinus;
    this.viewTextValue = viewTextValue;
    this.viewTitle = viewTitle;
  }

  /**
   * This overload attaches to a view that already exists instead of inflating a new one.
   */
  public static ViewCameraSharpnessSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraSharpnessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same integer constant is passed here and to both inflateInternal calls. Bind and inflate
   * therefore resolve the same layout, and the cast relies on that agreement.
   */
  @Deprecated
  public static ViewCameraSharpnessSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCameraSharpnessSettingBinding)bind(component, view, 2131558871);
  }

  @Deprecated
  @NonNull
  public static ViewCameraSharpnessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCameraSharpnessSettingBinding)inflateInternal(inflater, 2131558871, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewCameraSharpnessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraSharpnessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent is used to resolve the root element's
    // layout parameters.
    return (ViewCameraSharpnessSettingBinding)inflateInternal(inflater, 2131558871, null, false, component);
  }
}
