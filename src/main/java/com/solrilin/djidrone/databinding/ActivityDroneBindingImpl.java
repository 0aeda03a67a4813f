/*
 * Concrete drone-screen binding: it turns the view hierarchy into a 49-slot array, casts each slot
 * to the type its parent constructor parameter expects, and runs the base class's dirty-flag
 * cycle. The binding declares no variables or observable fields, so setVariable returns true for
 * any id without storing anything, onFieldChange always returns false, and executeBindings does
 * nothing but clear the flags. A new instance marks itself dirty and requests a rebind, and that
 * rebind only resets mDirtyFlags to zero.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ActivityDroneBindingImpl extends ActivityDroneBinding {

    /**
     * No included layouts are described, so mapBindings maps only views found through
     * sViewsWithIds and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; mapBindings puts each view whose id is
     * listed at that index. The table uses indices 1 to 48, with none repeated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is never listed because mapBindings stores the root there. With 48 entries plus
        // the root, the array needs 49 slots, which is the count passed in the public constructor.
        sViewsWithIds.put(2131362321, 1);
        sViewsWithIds.put(2131362204, 2);
        sViewsWithIds.put(2131363921, 3);
        sViewsWithIds.put(2131362151, 4);
        sViewsWithIds.put(2131363348, 5);
        sViewsWithIds.put(2131363970, 6);
        sViewsWithIds.put(2131362704, 7);
        sViewsWithIds.put(2131362705, 8);
        sViewsWithIds.put(2131362654, 9);
        sViewsWithIds.put(2131362477, 10);
        sViewsWithIds.put(2131363915, 11);
        sViewsWithIds.put(2131363303, 12);
        sViewsWithIds.put(2131361911, 13);
        sViewsWithIds.put(2131363302, 14);
        sViewsWithIds.put(2131362653, 15);
        sViewsWithIds.put(2131362492, 16);
        sViewsWithIds.put(2131363253, 17);
        sViewsWithIds.put(2131362125, 18);
        sViewsWithIds.put(2131362310, 19);
        sViewsWithIds.put(2131361907, 20);
        sViewsWithIds.put(2131362149, 21);
        sViewsWithIds.put(2131362150, 22);
        sViewsWithIds.put(2131362148, 23);
        sViewsWithIds.put(2131362072, 24);
        sViewsWithIds.put(2131362071, 25);
        sViewsWithIds.put(2131362661, 26);
        sViewsWithIds.put(2131362662, 27);
        sViewsWithIds.put(2131362649, 28);
        sViewsWithIds.put(2131363957, 29);
        sViewsWithIds.put(2131363931, 30);
        sViewsWithIds.put(2131364028, 31);
        sViewsWithIds.put(2131364027, 32);
        sViewsWithIds.put(2131362651, 33);
        sViewsWithIds.put(2131362185, 34);
        sViewsWithIds.put(2131362203, 35);
        sViewsWithIds.put(2131364015, 36);
        // The only entry written with an R constant rather than a literal. Its slot, 37, is the
        // one cast to Barrier for the barrier field.
        sViewsWithIds.put(R.id.barrier, 37);
        sViewsWithIds.put(2131362207, 38);
        sViewsWithIds.put(2131362205, 39);
        sViewsWithIds.put(2131362011, 40);
        sViewsWithIds.put(2131362314, 41);
        sViewsWithIds.put(2131362206, 42);
        sViewsWithIds.put(2131362852, 43);
        sViewsWithIds.put(2131362721, 44);
        sViewsWithIds.put(2131362722, 45);
        sViewsWithIds.put(2131362717, 46);
        sViewsWithIds.put(2131362701, 47);
        sViewsWithIds.put(2131363097, 48);
    }

    /**
     * Public entry point: mapBindings walks root once and returns the filled array. That array is
     * handed straight to the private constructor, so views are never looked up a second time.
     */
    public ActivityDroneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type of the matching parent parameter. For example slot 37
     * becomes barrier and slot 40 becomes barrier1, while slot 0, the root, becomes rootView. If a
     * slot holds a view of another type, construction fails with ClassCastException.
     */
    private ActivityDroneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields.
        super(bindingComponent, root, 0
                , (com.solrilin.djidrone.ui.drone.camera.aelock.AELockView) bindings[20]
                , (com.solrilin.djidrone.ui.drone.toppannel.aircraftbattery.CustomAircraftBatteryWidget) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[37]
                , (androidx.constraintlayout.widget.Barrier) bindings[40]
                , (com.solrilin.djidrone.ui.drone.camera.cameraconfigstorage.CustomCameraConfigStoreWidget) bindings[25]
                , (com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigWBWidget) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigEVWidget) bindings[23]
                , (com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigISOAndEIWidget) bindings[21]
                , (com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigShutterWidget) bindings[22]
                , (com.solrilin.djidrone.ui.drone.fpvinteraction.CustomFPVInteractionWidget) bindings[4]
                , (com.solrilin.djidrone.ui.drone.distancerc.DistanceRcView) bindings[34]
                , (com.solrilin.djidrone.ui.drone.altitude.DroneAltitudeView) bindings[35]
                , (com.solrilin.djidrone.ui.drone.fpv.DroneFPVView) bindings[2]
                , (com.solrilin.djidrone.ui.drone.horizontalvelocity.DroneHorizontalVelocityView) bindings[39]
                , (com.solrilin.djidrone.ui.drone.takeoff.DroneTakeOffView) bindings[42]
                , (com.solrilin.djidrone.ui.drone.verticalvelocity.DroneVerticalVelocityView) bindings[38]
                , (com.solrilin.djidrone.ui.drone.camera.focusmode.FocusModeView) bindings[19]
                , (androidx.fragment.app.FragmentContainerView) bindings[41]
                , (android.widget.FrameLayout) bindings[1]
                , (com.solrilin.djidrone.ui.drone.toppannel.CustomGPSWidget) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (com.andexert.library.RippleView) bindings[15]
                , (com.andexert.library.RippleView) bindings[9]
                , (com.solrilin.djidrone.ui.drone.camerasetting.photovideoswitch.PhotoVideoSwitchView) bindings[26]
                , (com.solrilin.djidrone.ui.drone.cameracapture.CameraCaptureView) bindings[27]
                , (com.solrilin.djidrone.ui.drone.returnhome.DroneReturnHomeView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.solrilin.djidrone.customViews.RobotoW500TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (android.widget.LinearLayout) bindings[43]
                , (com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaMenuView) bindings[48]
                , (com.solrilin.djidrone.ui.drone.preflightcheck.PreflightCheckView) bindings[17]
                , (com.solrilin.djidrone.ui.drone.toppannel.rcbattery.CustomRCBatteryWidget) bindings[14]
                , (com.solrilin.djidrone.ui.drone.toppannel.CustomRemoteControllerSignalWidget) bindings[12]
                , (com.andexert.library.RippleView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.solrilin.djidrone.ui.drone.toppannel.CustomVideoSignalWidget) bindings[11]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[30]
                , (com.solrilin.djidrone.ui.drone.media.MediaView) bindings[29]
                , (android.widget.LinearLayout) bindings[6]
                , (com.solrilin.djidrone.ui.drone.vps.VpsView) bindings[36]
                , (com.solrilin.djidrone.ui.drone.compass.CustomCompassView) bindings[32]
                , (com.solrilin.djidrone.ui.drone.map.DroneMapView) bindings[31]
        );
        // Clears any tag on the root view before setRootTag records this binding on the same view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind never sees an unset
        // reference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only one dirty bit. This replaces the all-ones starting value of
                // mDirtyFlags, so after construction the flags are 1.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind; executeBindings then clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes 1 set by invalidateAll, and the
            // all-ones starting value if this is called before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId is reported as handled and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields whose changes could make the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty from the moment it exists. The
     * constructor's call to invalidateAll replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
