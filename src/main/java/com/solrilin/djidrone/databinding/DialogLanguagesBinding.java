/*
 * Data-binding class for the dialog_languages layout that exposes its back image, language list,
 * save text and title as fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind casts what ViewDataBinding.bind returns for an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public abstract class DialogLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RobotoW500TextView txtSave;

  @NonNull
  public final RobotoW700TextView txtTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no observed fields are tracked. The view
   * arguments are stored as given.
   */
  public DialogLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView rvLanguages, RobotoW500TextView txtSave,
      RobotoW700TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvLanguages = rvLanguages;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguagesBinding>inflateInternal(inflater, R.layout.dialog_languages, null, false, component);
  }

  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguagesBinding>inflateInternal(inflater, R.layout.dialog_languages, root, attachToRoot, component);
  }

  public static DialogLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_languages layout for the cast to hold.
    return (DialogLanguagesBinding)bind(component, view, R.layout.dialog_languages);
  }
}
