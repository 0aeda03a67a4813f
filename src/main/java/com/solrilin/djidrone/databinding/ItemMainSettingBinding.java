/*
 * Holds the icon and text view of the item_main_setting layout, which has a LinearLayout root. The
 * inflate overloads build the tree, attach it to a parent only when asked, and pass it to bind.
 * bind finds both children by ID, icon first and then text, and builds the binding only if both
 * exist. If either is missing, bind throws a NullPointerException with the resource name of the
 * first missing ID.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public final class ItemMainSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemMainSettingIcon;

  @NonNull
  public final RobotoW500TextView txtItemMainSettingContent;

  private ItemMainSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgItemMainSettingIcon,
      @NonNull RobotoW500TextView txtItemMainSettingContent) {
    this.rootView = rootView;
    this.imgItemMainSettingIcon = imgItemMainSettingIcon;
    this.txtItemMainSettingContent = txtItemMainSettingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so root stays the inflated view; the parent, if given, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.item_main_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view. If the icon is absent, the text lookup
    // never runs and the error names img_item_main_setting_icon.
    missingId: {
      id = R.id.img_item_main_setting_icon;
      AppCompatImageView imgItemMainSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMainSettingIcon == null) {
        break missingId;
      }

      id = R.id.txt_item_main_setting_content;
      RobotoW500TextView txtItemMainSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainSettingContent == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new ItemMainSettingBinding((LinearLayout) rootView, imgItemMainSettingIcon,
          txtItemMainSettingContent);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
