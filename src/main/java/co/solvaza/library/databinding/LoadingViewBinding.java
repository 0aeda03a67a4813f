/*
 * Wraps a loading_view tree, either freshly inflated or already built, and holds its one required
 * child alongside the root. Both inflate overloads end in bind, which checks that the child exists
 * and casts the root; callers then read loadingTitleTextView and getRoot.
 */
package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.solvaza.library.R;

/**
 * View binding for loading_view: loadingTitleTextView under a ConstraintLayout root.
 */
public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loadingTitleTextView;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView loadingTitleTextView) {
    this.rootView = rootView;
    this.loadingTitleTextView = loadingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params for that
    // parent; attaching happens separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success; a break falls through to the code after it, which
    // reports the id that was missing by its resource name in a NullPointerException.
    missingId: {
      id = R.id.loading_title_textView;
      AppCompatTextView loadingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitleTextView == null) {
        break missingId;
      }

      return new LoadingViewBinding((ConstraintLayout) rootView, loadingTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
