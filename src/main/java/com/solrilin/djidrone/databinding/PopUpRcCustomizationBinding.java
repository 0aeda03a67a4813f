/*
 * Exposes the pop_up_rc_customization layout as a LinearLayout root holding one RecyclerView.
 * inflate builds the tree and passes its root to bind. bind finds the RecyclerView by id or
 * throws, and a successful holder exposes it through the recyclerRcCustomization field.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;

public final class PopUpRcCustomizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRcCustomization;

  private PopUpRcCustomizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRcCustomization) {
    this.rootView = rootView;
    this.recyclerRcCustomization = recyclerRcCustomization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpRcCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpRcCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means root is the layout's top view, which bind needs so it can cast it
    // to LinearLayout. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.pop_up_rc_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpRcCustomizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labeled block exits early only for this lookup, so id
      // always names recyclerRcCustomization in the exception.
      id = R.id.recyclerRcCustomization;
      RecyclerView recyclerRcCustomization = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRcCustomization == null) {
        break missingId;
      }

      return new PopUpRcCustomizationBinding((LinearLayout) rootView, recyclerRcCustomization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
