/*
 * Wraps the item_shoot_mode layout, a FrameLayout root holding a single image view, with a typed
 * field for that image. Both inflate overloads inflate without attaching and then call bind, which
 * checks the one child ID and throws if it is absent.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;

public final class ItemShootModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemModeView;

  private ItemShootModeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemModeView) {
    this.rootView = rootView;
    this.itemModeView = itemModeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form for callers with no parent. It inflates with a null parent and no
   * attachment, so the root's layout_ attributes have no parent to build layout params from.
   */
  @NonNull
  public static ItemShootModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShootModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shoot_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShootModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_mode_view;
      AppCompatImageView itemModeView = ViewBindings.findChildViewById(rootView, id);
      if (itemModeView == null) {
        break missingId;
      }

      // The single lookup either succeeded or broke out, so reaching this line means
      // item_mode_view was found.
      return new ItemShootModeBinding((FrameLayout) rootView, itemModeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
