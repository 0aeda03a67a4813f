/*
 * Declares typed, non-null references to six views of the fragment_list_device layout, along with
 * the static ways to obtain a binding for it. Every bind overload ends in the base class's bind,
 * and every inflate overload ends in inflateInternal, each with the layout id. The short overloads
 * pass DataBindingUtil's default component, and the deprecated ones take a caller-supplied
 * component. The view references arrive already located and cast through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.djidrone.R;

public abstract class FragmentListDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgListDeviceBack;

  @NonNull
  public final AppCompatImageView imgListDeviceClose;

  @NonNull
  public final AppCompatImageView imgListDeviceHeader;

  @NonNull
  public final RecyclerView recyclerListDevice;

  /**
   * The views come in already found and cast, and _localFieldCount sizes the base class's observer
   * slots. The fields are final, so a binding's view references never change after construction.
   */
  public FragmentListDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, Guideline guidelineTop, AppCompatImageView imgListDeviceBack,
      AppCompatImageView imgListDeviceClose, AppCompatImageView imgListDeviceHeader,
      RecyclerView recyclerListDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.guidelineTop = guidelineTop;
    this.imgListDeviceBack = imgListDeviceBack;
    this.imgListDeviceClose = imgListDeviceClose;
    this.imgListDeviceHeader = imgListDeviceHeader;
    this.recyclerListDevice = recyclerListDevice;
  }

  /**
   * Binds a view that is already inflated, using whatever component is set as DataBindingUtil's
   * default, which may be null.
   */
  public static FragmentListDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListDeviceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must be a root of this layout for the cast to
    // succeed.
    return (FragmentListDeviceBinding)bind(bindingComponent, view, R.layout.fragment_list_device);
  }

  @Deprecated
  @NonNull
  public static FragmentListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout. When attachToRoot is true it adds the view to root, and
    // root can supply layout parameters even when it is not attached.
    return (FragmentListDeviceBinding)inflateInternal(inflater, R.layout.fragment_list_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view has no parent layout parameters until it
    // is added somewhere.
    return (FragmentListDeviceBinding)inflateInternal(inflater, R.layout.fragment_list_device, null, false, bindingComponent);
  }
}
