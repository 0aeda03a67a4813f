/*
 * Binds the views of the layout_term_policy_dark layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree and can add it to a parent. It then
 * passes the root to bind, which looks up each of the five required child views by ID and throws
 * if any is absent. The binding keeps the root ConstraintLayout and those child views together in
 * one object.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class LayoutTermPolicyDarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RippleView privacyPolicyTextView;

    @NonNull
    public final RobotoW700TextView privacyPolicyView;

    @NonNull
    public final RippleView termAndConditionsTextView;

    @NonNull
    public final RobotoW700TextView termAndConditionsView;

    @NonNull
    public final RobotoW700TextView termTextView;

    private LayoutTermPolicyDarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleView privacyPolicyTextView,
            @NonNull RobotoW700TextView privacyPolicyView,
            @NonNull RippleView termAndConditionsTextView,
            @NonNull RobotoW700TextView termAndConditionsView,
            @NonNull RobotoW700TextView termTextView) {
        this.rootView = rootView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.privacyPolicyView = privacyPolicyView;
        this.termAndConditionsTextView = termAndConditionsTextView;
        this.termAndConditionsView = termAndConditionsView;
        this.termTextView = termTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTermPolicyDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTermPolicyDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the returned view the inflated
        // root, not the parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_term_policy_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTermPolicyDarkBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a null result breaks past the
        // constructor with id naming the first missing view. For example, if termAndConditionsView
        // is absent, id holds R.id.termAndConditionsView.
        missingId: {
            id = R.id.privacyPolicyTextView;
            RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyView;
            RobotoW700TextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyView == null) {
                break missingId;
            }

            id = R.id.termAndConditionsTextView;
            RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termAndConditionsTextView == null) {
                break missingId;
            }

            id = R.id.termAndConditionsView;
            RobotoW700TextView termAndConditionsView = ViewBindings.findChildViewById(rootView, id);
            if (termAndConditionsView == null) {
                break missingId;
            }

            id = R.id.termTextView;
            RobotoW700TextView termTextView = ViewBindings.findChildViewById(rootView, id);
            if (termTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LayoutTermPolicyDarkBinding((ConstraintLayout) rootView, privacyPolicyTextView,
                    privacyPolicyView, termAndConditionsTextView, termAndConditionsView, termTextView);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
