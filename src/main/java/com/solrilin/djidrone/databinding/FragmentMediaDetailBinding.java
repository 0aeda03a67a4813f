/*
 * Declares typed, non-null references to the fourteen views of the fragment_media_detail layout
 * and the static ways to obtain a binding for them. The references cover a header with back and
 * info buttons, a player frame, an image, a DroneFPVView, video progress controls, an info list
 * and a loading indicator. Each bind overload goes through the base class's bind, and each inflate
 * overload goes through inflateInternal, with R.layout.fragment_media_detail. The overloads
 * without a component use DataBindingUtil's default one. The concrete subclass casts each view
 * from its slot and passes them all through the single constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.ui.drone.fpv.DroneFPVView;

public abstract class FragmentMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMediaDetailBack;

  @NonNull
  public final AppCompatImageView btnMediaDetailInfo;

  /**
   * Typed as the app's own DroneFPVView, so the layout must declare that exact class at this view.
   */
  @NonNull
  public final DroneFPVView droneFPVView;

  @NonNull
  public final AppCompatImageView imgMedia;

  /**
   * Parent of the bottom area. The subclass clears this view's tag after construction.
   */
  @NonNull
  public final LinearLayout layoutBottomRoot;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutVideoProgress;

  @NonNull
  public final RecyclerView listInfo;

  @NonNull
  public final CircularProgressIndicator mediaPlayLoading;

  @NonNull
  public final AppCompatImageView mediaPlayVideoBtn;

  @NonNull
  public final RobotoW600TextView moreTextView;

  /**
   * A FrameLayout, so whatever draws the video is placed inside it rather than being this view.
   */
  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final AppCompatSeekBar videoPlayerProgress;

  @NonNull
  public final RobotoW400TextView videoProgressDuration;

  /**
   * All fourteen views are passed in one call and stored before any method on the binding can run,
   * so the fields are never null once the constructor returns.
   */
  public FragmentMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMediaDetailBack, AppCompatImageView btnMediaDetailInfo,
      DroneFPVView droneFPVView, AppCompatImageView imgMedia, LinearLayout layoutBottomRoot,
      FrameLayout layoutHeader, LinearLayout layoutVideoProgress, RecyclerView listInfo,
      CircularProgressIndicator mediaPlayLoading, AppCompatImageView mediaPlayVideoBtn,
      RobotoW600TextView moreTextView, FrameLayout playerView,
      AppCompatSeekBar videoPlayerProgress, RobotoW400TextView videoProgressDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMediaDetailBack = btnMediaDetailBack;
    this.btnMediaDetailInfo = btnMediaDetailInfo;
    this.droneFPVView = droneFPVView;
    this.imgMedia = imgMedia;
    this.layoutBottomRoot = layoutBottomRoot;
    this.layoutHeader = layoutHeader;
    this.layoutVideoProgress = layoutVideoProgress;
    this.listInfo = listInfo;
    this.mediaPlayLoading = mediaPlayLoading;
    this.mediaPlayVideoBtn = mediaPlayVideoBtn;
    this.moreTextView = moreTextView;
    this.playerView = playerView;
    this.videoPlayerProgress = videoPlayerProgress;
    this.videoProgressDuration = videoProgressDuration;
  }

  /**
   * Uses the default component, which may be null.
   */
  public static FragmentMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base-class result to this type. The view must belong to this layout for the cast
    // to succeed.
    return (FragmentMediaDetailBinding)bind(bindingComponent, view, R.layout.fragment_media_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return (FragmentMediaDetailBinding)inflateInternal(inflater, R.layout.fragment_media_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the view detached, without parent layout
    // parameters.
    return (FragmentMediaDetailBinding)inflateInternal(inflater, R.layout.fragment_media_detail, null, false, bindingComponent);
  }
}
