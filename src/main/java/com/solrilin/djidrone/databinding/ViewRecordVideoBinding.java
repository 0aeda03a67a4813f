/*
 * Exposes four views of view_record_video as typed final fields: an image, a ProgressRingView, a
 * RelativeLayout container and a time text view. It also gives static ways to inflate that layout
 * or bind a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

import dji.ux.beta.cameracore.ui.ProgressRingView;

public abstract class ViewRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRecordVideo;

  @NonNull
  public final ProgressRingView progressRingBorder;

  @NonNull
  public final RelativeLayout rltView;

  @NonNull
  public final RobotoW400TextView txtRecordVideoTime;

  /**
   * Takes the views in the order image, progress ring, container, time text; the subclass fills
   * each from a fixed slot of its lookup array.
   */
  public ViewRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRecordVideo, ProgressRingView progressRingBorder,
      RelativeLayout rltView, RobotoW400TextView txtRecordVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRecordVideo = imgRecordVideo;
    this.progressRingBorder = progressRingBorder;
    this.rltView = rltView;
    this.txtRecordVideoTime = txtRecordVideoTime;
  }

  /**
   * Binds a view inflated from view_record_video elsewhere, using the default component.
   */
  public static ViewRecordVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that match.
    return (ViewRecordVideoBinding)bind(component, view, R.layout.view_record_video);
  }

  @Deprecated
  @NonNull
  public static ViewRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_record_video under root, attaches it only when attachToRoot is true, and
    // returns its binding.
    return (ViewRecordVideoBinding)inflateInternal(inflater, R.layout.view_record_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ViewRecordVideoBinding)inflateInternal(inflater, R.layout.view_record_video, null, false, component);
  }
}
