/*
 * Declares the view references for the fragment_media_list layout plus a bindable
 * MediaListViewModel slot that the layout's expressions can read. The eleven final fields are
 * filled once through the constructor. One of them, layoutBottomList, is a nested
 * MenuBottomMediaBinding rather than a view. setViewModel is left abstract, so a concrete binding
 * decides how a new model is stored and applied, and getViewModel just returns mViewModel. The
 * bind and inflate overloads all resolve to the base class's bind or inflateInternal for
 * R.layout.fragment_media_list.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.media.MediaListViewModel;

public abstract class FragmentMediaListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMediaListBack;

  @NonNull
  public final RobotoW400TextView btnMediaSelect;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Binding of an included layout rather than a view. The menu's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final MenuBottomMediaBinding layoutBottomList;

  @NonNull
  public final MaterialCardView layoutMediaTab;

  @NonNull
  public final RecyclerView rvMediaItems;

  /**
   * TabItem references for the three tabs, all, photo and video, declared under tabMediaType.
   */
  @NonNull
  public final TabItem tabMediaAll;

  @NonNull
  public final TabItem tabMediaPhoto;

  @NonNull
  public final TabLayout tabMediaType;

  @NonNull
  public final TabItem tabMediaVideo;

  /**
   * Text view shown for an empty list. The layout or caller decides when it is visible.
   */
  @NonNull
  public final RobotoW400TextView txtNoData;

  /**
   * Starts as null, and getViewModel returns whatever was last stored here.
   */
  @Bindable
  public MediaListViewModel mViewModel;

  /**
   * All eleven fields are set before the constructor returns, while mViewModel stays null until a
   * model is supplied.
   */
  public FragmentMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMediaListBack, RobotoW400TextView btnMediaSelect,
      LinearLayout layoutBottom, MenuBottomMediaBinding layoutBottomList,
      MaterialCardView layoutMediaTab, RecyclerView rvMediaItems, TabItem tabMediaAll,
      TabItem tabMediaPhoto, TabLayout tabMediaType, TabItem tabMediaVideo,
      RobotoW400TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMediaListBack = btnMediaListBack;
    this.btnMediaSelect = btnMediaSelect;
    this.layoutBottom = layoutBottom;
    this.layoutBottomList = layoutBottomList;
    this.layoutMediaTab = layoutMediaTab;
    this.rvMediaItems = rvMediaItems;
    this.tabMediaAll = tabMediaAll;
    this.tabMediaPhoto = tabMediaPhoto;
    this.tabMediaType = tabMediaType;
    this.tabMediaVideo = tabMediaVideo;
    this.txtNoData = txtNoData;
  }

  /**
   * Accepts null, and each concrete binding supplies how the model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view with DataBindingUtil's default component.
   */
  public static FragmentMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that the view be a root of this layout.
    return (FragmentMediaListBinding)bind(bindingComponent, view, R.layout.fragment_media_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal adds the view to root only when attachToRoot is true, but root still
    // supplies layout parameters either way.
    return (FragmentMediaListBinding)inflateInternal(inflater, R.layout.fragment_media_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view starts detached and without parent layout parameters.
    return (FragmentMediaListBinding)inflateInternal(inflater, R.layout.fragment_media_list, null, false, bindingComponent);
  }
}
