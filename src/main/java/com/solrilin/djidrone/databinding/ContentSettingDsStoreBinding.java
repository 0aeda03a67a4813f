/*
 * Builds a typed holder for a store settings layout whose root is a NestedScrollView that also
 * serves as the bottom sheet. inflate creates the view tree without attaching it, adds it to the
 * parent only on request, and passes it to bind. bind looks up each required child by id in a
 * fixed order and wraps the two included layouts in their own bindings. It then either returns the
 * filled holder or throws an exception that names the first id it could not find.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW600TextView;

public final class ContentSettingDsStoreBinding implements ViewBinding {

  /**
   * Holds the same object as bottomSheet; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RobotoW600TextView imgSettingStoreBack;

  @NonNull
  public final LinearLayout layoutItemStore;

  @NonNull
  public final ItemDsRestoreBinding layoutRestore;

  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final RecyclerView rvDirectStore;

  private ContentSettingDsStoreBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull RobotoW600TextView imgSettingStoreBack,
      @NonNull LinearLayout layoutItemStore, @NonNull ItemDsRestoreBinding layoutRestore,
      @NonNull LayoutTermPolicyBinding layoutTermPolicy, @NonNull RecyclerView rvDirectStore) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgSettingStoreBack = imgSettingStoreBack;
    this.layoutItemStore = layoutItemStore;
    this.layoutRestore = layoutRestore;
    this.layoutTermPolicy = layoutTermPolicy;
    this.rvDirectStore = rvDirectStore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingDsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingDsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attachment is
    // left to the flag. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingDsStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break out of this block leaves it naming the missing
    // view. Lookups stop at the first null, in this order: back text, item layout, restore, term
    // policy, recycler.
    missingId: {
      // The root view is the bottom sheet itself
      NestedScrollView bottomSheet = (NestedScrollView) rootView;
      id = 2131362703;
      RobotoW600TextView imgSettingStoreBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingStoreBack == null) {
        break missingId;
      }

      id = 2131362799;
      LinearLayout layoutItemStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemStore == null) {
        break missingId;
      }

      id = 2131362802;
      View layoutRestore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestore == null) {
        break missingId;
      }
      // The included view goes through its own bind, which applies that layout's own required-view
      // checks.
      ItemDsRestoreBinding binding_layoutRestore = ItemDsRestoreBinding.bind(layoutRestore);

      id = 2131362804;
      View layoutTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermPolicy == null) {
        break missingId;
      }
      LayoutTermPolicyBinding binding_layoutTermPolicy = LayoutTermPolicyBinding.bind(layoutTermPolicy);

      id = 2131363381;
      RecyclerView rvDirectStore = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectStore == null) {
        break missingId;
      }

      // rootView and bottomSheet are passed as the same object in two roles.
      return new ContentSettingDsStoreBinding((NestedScrollView) rootView, bottomSheet,
          imgSettingStoreBack, layoutItemStore, binding_layoutRestore, binding_layoutTermPolicy,
          rvDirectStore);
    }
    // Reached only through a break. For example, if the restore lookup fails, the message gives
    // that id's resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
