/*
 * Gives typed, non-null access to the views of the dialog_sliding_action layout: a checkbox, a
 * slide-and-fill seek bar, four text views and a separator under a ConstraintLayout root. inflate
 * always inflates the layout detached, adds the root to the parent only on request, then hands it
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. The private constructor assigns every field once, so a binding
 * cannot be repointed afterwards.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.CustomSlideAndFillSeekBar;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

import com.solrilin.djidrone.R;

public final class DialogSlidingActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomSlideAndFillSeekBar slideSeekBar;

  @NonNull
  public final TextView txtSlidingActionCancel;

  @NonNull
  public final RobotoW400TextView txtSlidingActionContent;

  @NonNull
  public final RobotoW400TextView txtSlidingActionDescription;

  @NonNull
  public final RobotoW600TextView txtSlidingActionTitle;

  @NonNull
  public final View viewSeparator;

  private DialogSlidingActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout container,
      @NonNull CustomSlideAndFillSeekBar slideSeekBar, @NonNull TextView txtSlidingActionCancel,
      @NonNull RobotoW400TextView txtSlidingActionContent,
      @NonNull RobotoW400TextView txtSlidingActionDescription,
      @NonNull RobotoW600TextView txtSlidingActionTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.slideSeekBar = slideSeekBar;
    this.txtSlidingActionCancel = txtSlidingActionCancel;
    this.txtSlidingActionContent = txtSlidingActionContent;
    this.txtSlidingActionDescription = txtSlidingActionDescription;
    this.txtSlidingActionTitle = txtSlidingActionTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlidingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlidingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, so the returned View is the
    // layout's own root rather than the parent; addView then attaches it. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.solrilin.djidrone.R.layout.dialog_sliding_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlidingActionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if the seek bar is absent, id equals
    // R.id.slide_seek_bar when the block is left.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root; a root that is not a
      // ConstraintLayout fails at this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.slide_seek_bar;
      // findChildViewById returns null rather than throwing when no view has the id, and the null
      // checks rely on that.
      CustomSlideAndFillSeekBar slideSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (slideSeekBar == null) {
        break missingId;
      }

      // This lookup and the following ones use numeric ids instead of R.id names. They are checked
      // the same way, and a miss is still reported by its resource name.
      id = 2131363859;
      TextView txtSlidingActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionCancel == null) {
        break missingId;
      }

      id = 2131363860;
      RobotoW400TextView txtSlidingActionContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionContent == null) {
        break missingId;
      }

      id = 2131363861;
      RobotoW400TextView txtSlidingActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionDescription == null) {
        break missingId;
      }

      id = 2131363862;
      RobotoW600TextView txtSlidingActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionTitle == null) {
        break missingId;
      }

      id = 2131363969;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every argument passed here is
      // non-null.
      return new DialogSlidingActionBinding((ConstraintLayout) rootView, checkbox, container,
          slideSeekBar, txtSlidingActionCancel, txtSlidingActionContent,
          txtSlidingActionDescription, txtSlidingActionTitle, viewSeparator);
    }
    // getResourceName turns the failing id back into its package:type/entry form for the message;
    // it throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
