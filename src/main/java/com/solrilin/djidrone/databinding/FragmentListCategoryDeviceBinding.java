/*
 * Holds typed references to five views of the fragment_list_category_device layout: a
 * LinearLayout, a close image, a RecyclerView and two custom text views. Static factories build
 * the binding either by inflating that layout or by binding a tree that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one, which calls ViewDataBinding. The class only stores
 * the views; filling the RecyclerView, setting the texts and handling clicks on the close image
 * are left to whoever holds the binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public abstract class FragmentListCategoryDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppCompatImageView imgListCategoryClose;

  @NonNull
  public final RecyclerView recyclerListCategoryDevice;

  @NonNull
  public final RobotoW400TextView txtListCategorySubtitle;

  @NonNull
  public final RobotoW700TextView txtListCategoryTitle;

  /**
   * The five views arrive in the order the subclass reads them from its bindings array. Swapping
   * two arguments of the same type here would silently attach the wrong views.
   */
  protected FragmentListCategoryDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView,
      AppCompatImageView imgListCategoryClose,
      RecyclerView recyclerListCategoryDevice,
      RobotoW400TextView txtListCategorySubtitle,
      RobotoW700TextView txtListCategoryTitle) {
    // _localFieldCount sizes the base class's tracking of observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgListCategoryClose = imgListCategoryClose;
    this.recyclerListCategoryDevice = recyclerListCategoryDevice;
    this.txtListCategorySubtitle = txtListCategorySubtitle;
    this.txtListCategoryTitle = txtListCategoryTitle;
  }

  @NonNull
  public static FragmentListCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is
    // detached.
    return ViewDataBinding.<FragmentListCategoryDeviceBinding>inflateInternal(inflater, R.layout.fragment_list_category_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentListCategoryDeviceBinding>inflateInternal(inflater, R.layout.fragment_list_category_device, null, false, component);
  }

  public static FragmentListCategoryDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCategoryDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view; the result
    // is cast to the abstract type.
    return (FragmentListCategoryDeviceBinding)bind(component, view, R.layout.fragment_list_category_device);
  }
}
