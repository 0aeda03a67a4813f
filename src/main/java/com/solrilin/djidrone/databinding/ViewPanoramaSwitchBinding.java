/*
 * Holds the panorama switch layout's title text, radio group, and start and end buttons as public
 * final fields, using the app's Roboto view classes. Instances come from inflating
 * R.layout.view_panorama_switch or from binding a view tree already built from it. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate, so every
 * path reaches inflateInternal or the base bind.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400RadioButtonView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewPanoramaSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupSw;

  @NonNull
  public final RobotoW400RadioButtonView txtSwitchEnd;

  @NonNull
  public final RobotoW400RadioButtonView txtSwitchStart;

  @NonNull
  public final RobotoW400TextView txtSwitchTitle;

  /**
   * Here txtSwitchEnd comes before txtSwitchStart, and both share one type. A caller who mixes up
   * the two positions gets no compile error, only swapped fields.
   */
  public ViewPanoramaSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupSw, RobotoW400RadioButtonView txtSwitchEnd,
      RobotoW400RadioButtonView txtSwitchStart, RobotoW400TextView txtSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupSw = radioGroupSw;
    this.txtSwitchEnd = txtSwitchEnd;
    this.txtSwitchStart = txtSwitchStart;
    this.txtSwitchTitle = txtSwitchTitle;
  }

  @NonNull
  public static ViewPanoramaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new tree to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPanoramaSwitchBinding>inflateInternal(inflater, R.layout.view_panorama_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPanoramaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<ViewPanoramaSwitchBinding>inflateInternal(inflater, R.layout.view_panorama_switch, null, false, component);
  }

  public static ViewPanoramaSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanoramaSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base class using this layout's id and narrows the result to
    // this type.
    return (ViewPanoramaSwitchBinding)bind(component, view, R.layout.view_panorama_switch);
  }
}
