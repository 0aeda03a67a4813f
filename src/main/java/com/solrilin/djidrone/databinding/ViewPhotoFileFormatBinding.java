/*
 * Exposes the photo file format layout's top guideline, its RecyclerView and a RippleView back
 * control as public final fields. It provides static inflate and bind factories for
 * R.layout.view_photo_file_format. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so creation always goes through the
 * ViewDataBinding base helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;

public abstract class ViewPhotoFileFormatBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerPhotoFileFormat;

  @NonNull
  public final RippleView rippleBack;

  /**
   * Parameter order, not type, decides which view lands in each field, and a subclass must match
   * that order.
   */
  public ViewPhotoFileFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, RecyclerView recyclerPhotoFileFormat, RippleView rippleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.recyclerPhotoFileFormat = recyclerPhotoFileFormat;
    this.rippleBack = rippleBack;
  }

  @NonNull
  public static ViewPhotoFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When false, the tree stays detached
    // while root supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhotoFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPhotoFileFormatBinding>inflateInternal(inflater, R.layout.view_photo_file_format, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhotoFileFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhotoFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until the caller attaches it.
    return ViewDataBinding.<ViewPhotoFileFormatBinding>inflateInternal(inflater, R.layout.view_photo_file_format, null, false, component);
  }

  public static ViewPhotoFileFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhotoFileFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using this layout's id and narrows the result to this type.
    return (ViewPhotoFileFormatBinding)bind(component, view, R.layout.view_photo_file_format);
  }
}
