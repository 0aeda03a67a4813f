/*
 * Holds typed references to the error dialog's title, content text and OK button, with a
 * LinearLayoutCompat as root. The inflate overloads inflate layout_error_dialog and pass the root
 * to bind, which finds the three children by id. If one is missing, bind throws and names it, so a
 * returned instance has every field set.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class LayoutErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RobotoW400TextView btnOK;

  @NonNull
  public final RobotoW300TextView txtContent;

  @NonNull
  public final RobotoW700TextView txtTitle;

  /**
   * Private, reached only from bind once all three views are found.
   */
  private LayoutErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RobotoW400TextView btnOK, @NonNull RobotoW300TextView txtContent,
      @NonNull RobotoW700TextView txtTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; it is added below only on request, so bind always receives the
    // dialog root.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still holding that view's id, for the error after the
    // block.
    missingId: {
      id = R.id.btnOK;
      RobotoW400TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.txtContent;
      RobotoW300TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      RobotoW700TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutErrorDialogBinding((LinearLayoutCompat) rootView, btnOK, txtContent,
          txtTitle);
    }
    // Reached only through a break; for example a missing OK button is reported under its btnOK
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
