/*
 * Holds the setting_fragment root and its RecyclerView listSetingView once bind has checked that
 * the view exists. inflate creates the tree, optionally attaches it, then hands it to bind;
 * calling bind alone suits a view created elsewhere.
 */
package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.solvaza.library.R;

/**
 * View binding for setting_fragment: listSetingView under a ConstraintLayout root.
 */
public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSetingView;

  private SettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listSetingView) {
    this.rootView = rootView;
    this.listSetingView = listSetingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes no parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listSetingView;
      // findChildViewById searches under rootView; a null result means the layout has no view with
      // this id, and the code breaks to the error path.
      RecyclerView listSetingView = ViewBindings.findChildViewById(rootView, id);
      if (listSetingView == null) {
        break missingId;
      }

      return new SettingFragmentBinding((ConstraintLayout) rootView, listSetingView);
    }
    // getResourceName turns the id into its package:type/entry form, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
