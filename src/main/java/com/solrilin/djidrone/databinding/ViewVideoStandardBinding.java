/*
 * Exposes the video standard layout's list and back button as final typed fields. It also provides
 * the entry points that inflate R.layout.view_video_standard or bind an existing view of it. Each
 * short overload supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes a component, which calls ViewDataBinding's inflateInternal or bind.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;

public abstract class ViewVideoStandardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVideoStandard;

  @NonNull
  public final RippleView rippleBack;

  /**
   * Only a subclass calls this; the shown one passes the two views from its mapped slots and 0
   * observed fields.
   */
  protected ViewVideoStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVideoStandard,
      RippleView rippleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideoStandard = recyclerVideoStandard;
    this.rippleBack = rippleBack;
  }

  @NonNull
  public static ViewVideoStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root immediately; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewVideoStandardBinding>inflateInternal(inflater, R.layout.view_video_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and the caller has to add
    // it.
    return ViewDataBinding.<ViewVideoStandardBinding>inflateInternal(inflater, R.layout.view_video_standard, null, false, component);
  }

  public static ViewVideoStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoStandardBinding)bind(component, view, R.layout.view_video_standard);
  }
}
