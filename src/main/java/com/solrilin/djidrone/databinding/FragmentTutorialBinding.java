/*
 * Holds typed references to the four id-bearing views of the fragment_tutorial layout: a
 * LinearLayout, an image view, a DotsIndicator and a ViewPager2. Static factories create the
 * binding either by inflating the layout or by binding an existing tree. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Nothing here links the indicator to the pager or gives the pager an
 * adapter, so the code that holds the binding must do both.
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
import androidx.viewpager2.widget.ViewPager2;
import com.solrilin.djidrone.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppCompatImageView imgTutorialGoFlyNow;

  @NonNull
  public final DotsIndicator indicatorTutorial;

  @NonNull
  public final ViewPager2 vpTutorial;

  /**
   * The views are taken in this argument order from the subclass's view mapping; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView,
      AppCompatImageView imgTutorialGoFlyNow,
      DotsIndicator indicatorTutorial,
      ViewPager2 vpTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgTutorialGoFlyNow = imgTutorialGoFlyNow;
    this.indicatorTutorial = indicatorTutorial;
    this.vpTutorial = vpTutorial;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only determines the top
    // element's layout parameters.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_tutorial; the layout id lets ViewDataBinding
    // choose the binding class.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
