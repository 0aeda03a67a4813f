/*
 * Plain view binding for the waypoint setting layout, with one seek bar and three text views. bind
 * looks each view up by id inside a given root. It either returns a binding holding all four views
 * or throws, naming the first id that was not found. inflate adds the layout straight into a
 * required parent and then binds that parent, so the binding's root is the parent itself.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

import java.util.Objects;

public final class ViewEdtWaypointSettingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final RobotoW400TextView txtWaypointSettingCurrentValue;

    @NonNull
    public final RobotoW400TextView txtWaypointSettingNote;

    @NonNull
    public final RobotoW400TextView txtWaypointSettingTitle;

    private ViewEdtWaypointSettingBinding(@NonNull View rootView, @NonNull SeekBar seekBar,
            @NonNull RobotoW400TextView txtWaypointSettingCurrentValue,
            @NonNull RobotoW400TextView txtWaypointSettingNote,
            @NonNull RobotoW400TextView txtWaypointSettingTitle) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.txtWaypointSettingCurrentValue = txtWaypointSettingCurrentValue;
        this.txtWaypointSettingNote = txtWaypointSettingNote;
        this.txtWaypointSettingTitle = txtWaypointSettingTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each id is assigned before its lookup. So when a lookup returns null and the labelled block
     * is left, id still names the missing view. Reaching the return means all four views were
     * found.
     */
    @NonNull
    public static ViewEdtWaypointSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.seek_bar;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.txt_waypoint_setting_current_value;
            RobotoW400TextView txtWaypointSettingCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (txtWaypointSettingCurrentValue == null) {
                break missingId;
            }

            id = R.id.txt_waypoint_setting_note;
            RobotoW400TextView txtWaypointSettingNote = ViewBindings.findChildViewById(rootView, id);
            if (txtWaypointSettingNote == null) {
                break missingId;
            }

            id = R.id.txt_waypoint_setting_title;
            RobotoW400TextView txtWaypointSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWaypointSettingTitle == null) {
                break missingId;
            }

            return new ViewEdtWaypointSettingBinding(rootView, seekBar,
                    txtWaypointSettingCurrentValue, txtWaypointSettingNote,
                    txtWaypointSettingTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEdtWaypointSettingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent because parent is not null, so
        // bind(parent) finds them among the parent's children.
        inflater.inflate(R.layout.view_edt_waypoint_setting, parent);
        return ViewEdtWaypointSettingBinding.bind(parent);
    }
}
