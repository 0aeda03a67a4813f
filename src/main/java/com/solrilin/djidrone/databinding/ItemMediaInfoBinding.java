/*
 * Binds the item_media_info layout, which has no children looked up by ID, so the binding only
 * wraps its LinearLayout root. Both rootView_ and the public rootView refer to that same view.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.R;

public final class ItemMediaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Two parameters but one object: getRoot returns rootView_, while callers may read the public
   * rootView field, and both hold the root passed to bind.
   */
  private ItemMediaInfoBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaInfoBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else dereferences rootView before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new ItemMediaInfoBinding((LinearLayout) rootView, rootView_);
  }
}
