/*
 * Plain view binding for the general setting item layout: an edit text, its surrounding
 * RelativeLayout and three text views. bind finds the five views by id under a root view and
 * builds the binding only when every one exists. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. inflate puts the layout into a required
 * parent and binds the parent, which then serves as getRoot.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

import java.util.Objects;

public final class ViewEdtiGeneralSettingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText edtItem;

    @NonNull
    public final RelativeLayout rltEdt;

    @NonNull
    public final RobotoW400TextView txtItemHint;

    @NonNull
    public final RobotoW300TextView txtItemRange;

    @NonNull
    public final RobotoW400TextView txtItemUnit;

    private ViewEdtiGeneralSettingBinding(@NonNull View rootView,
            @NonNull AppCompatEditText edtItem, @NonNull RelativeLayout rltEdt,
            @NonNull RobotoW400TextView txtItemHint, @NonNull RobotoW300TextView txtItemRange,
            @NonNull RobotoW400TextView txtItemUnit) {
        this.rootView = rootView;
        this.edtItem = edtItem;
        this.rltEdt = rltEdt;
        this.txtItemHint = txtItemHint;
        this.txtItemRange = txtItemRange;
        this.txtItemUnit = txtItemUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order: edt_item, rlt_edt, txt_item_hint, txt_item_range,
     * txt_item_unit. If both edt_item and txt_item_unit were absent, only edt_item would be
     * reported, since the first null breaks out of the block.
     */
    @NonNull
    public static ViewEdtiGeneralSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edt_item;
            AppCompatEditText edtItem = ViewBindings.findChildViewById(rootView, id);
            if (edtItem == null) {
                break missingId;
            }

            id = R.id.rlt_edt;
            RelativeLayout rltEdt = ViewBindings.findChildViewById(rootView, id);
            if (rltEdt == null) {
                break missingId;
            }

            id = R.id.txt_item_hint;
            RobotoW400TextView txtItemHint = ViewBindings.findChildViewById(rootView, id);
            if (txtItemHint == null) {
                break missingId;
            }

            id = R.id.txt_item_range;
            // findChildViewById is generic, so the result is cast to RobotoW300TextView at this
            // assignment. A view of another type under this id throws a ClassCastException.
            RobotoW300TextView txtItemRange = ViewBindings.findChildViewById(rootView, id);
            if (txtItemRange == null) {
                break missingId;
            }

            id = R.id.txt_item_unit;
            RobotoW400TextView txtItemUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtItemUnit == null) {
                break missingId;
            }

            return new ViewEdtiGeneralSettingBinding(rootView, edtItem, rltEdt, txtItemHint,
                    txtItemRange, txtItemUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEdtiGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with a "parent" message, because the layout is attached to parent and
        // parent is also the root passed to bind.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_edti_general_setting, parent);
        return ViewEdtiGeneralSettingBinding.bind(parent);
    }
}
