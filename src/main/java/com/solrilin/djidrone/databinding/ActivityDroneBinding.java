/*
 * Holds a typed reference to each view of the drone screen, so an activity can reach them without
 * lookups, and offers static factories that either inflate the screen or bind to a view already
 * inflated. The class is abstract: each factory ends in ViewDataBinding's bind or inflateInternal,
 * and the ViewDataBinding it gets back is cast to this type. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one explicitly. That way every creation path reaches one of two base-class calls, each keyed by
 * the same integer constant. The references are final and are set once, by the constructor, so a
 * field can never point at a different view after construction.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.ui.drone.altitude.DroneAltitudeView;
import com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigEVWidget;
import com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigISOAndEIWidget;
import com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigShutterWidget;
import com.solrilin.djidrone.ui.drone.camera.CustomCameraConfigWBWidget;
import com.solrilin.djidrone.ui.drone.camera.aelock.AELockView;
import com.solrilin.djidrone.ui.drone.camera.cameraconfigstorage.CustomCameraConfigStoreWidget;
import com.solrilin.djidrone.ui.drone.camera.focusmode.FocusModeView;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaMenuView;
import com.solrilin.djidrone.ui.drone.cameracapture.CameraCaptureView;
import com.solrilin.djidrone.ui.drone.camerasetting.photovideoswitch.PhotoVideoSwitchView;
import com.solrilin.djidrone.ui.drone.compass.CustomCompassView;
import com.solrilin.djidrone.ui.drone.distancerc.DistanceRcView;
import com.solrilin.djidrone.ui.drone.fpv.DroneFPVView;
import com.solrilin.djidrone.ui.drone.fpvinteraction.CustomFPVInteractionWidget;
import com.solrilin.djidrone.ui.drone.horizontalvelocity.DroneHorizontalVelocityView;
import com.solrilin.djidrone.ui.drone.map.DroneMapView;
import com.solrilin.djidrone.ui.drone.media.MediaView;
import com.solrilin.djidrone.ui.drone.preflightcheck.PreflightCheckView;
import com.solrilin.djidrone.ui.drone.returnhome.DroneReturnHomeView;
import com.solrilin.djidrone.ui.drone.takeoff.DroneTakeOffView;
import com.solrilin.djidrone.ui.drone.toppannel.CustomGPSWidget;
import com.solrilin.djidrone.ui.drone.toppannel.CustomRemoteControllerSignalWidget;
import com.solrilin.djidrone.ui.drone.toppannel.CustomVideoSignalWidget;
import com.solrilin.djidrone.ui.drone.toppannel.aircraftbattery.CustomAircraftBatteryWidget;
import com.solrilin.djidrone.ui.drone.toppannel.rcbattery.CustomRCBatteryWidget;
import com.solrilin.djidrone.ui.drone.verticalvelocity.DroneVerticalVelocityView;
import com.solrilin.djidrone.ui.drone.vps.VpsView;

public abstract class ActivityDroneBinding extends ViewDataBinding {
    @NonNull
    public final AELockView aeLockView;
    @NonNull
    public final CustomAircraftBatteryWidget aircraftBatteryWidget;
    /**
     * Barrier is a virtual ConstraintLayout helper: it is laid out from the views it references
     * and draws nothing itself, so changing its visibility or size has no effect on screen.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * Second barrier; the subclass takes it from a different mapped slot than barrier, so the two
     * fields never hold the same helper.
     */
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final CustomCameraConfigStoreWidget cameraConfigStorage;
    @NonNull
    public final CustomCameraConfigWBWidget cameraConfigWB;
    @NonNull
    public final ConstraintLayout constraintConfig;
    @NonNull
    public final CustomCameraConfigEVWidget customCameraConfigEVWidget;
    @NonNull
    public final CustomCameraConfigISOAndEIWidget customCameraConfigISOAndEIWidget;
    @NonNull
    public final CustomCameraConfigShutterWidget customCameraConfigShutterWidget;
    @NonNull
    public final CustomFPVInteractionWidget customFpvInter;
    @NonNull
    public final DistanceRcView distanceRc;
    @NonNull
    public final DroneAltitudeView droneAltitude;
    @NonNull
    public final DroneFPVView droneFPVView;
    @NonNull
    public final DroneHorizontalVelocityView droneHorizontalVelocity;
    @NonNull
    public final DroneTakeOffView droneTakeOffView;
    @NonNull
    public final DroneVerticalVelocityView droneVerticalVelocity;
    @NonNull
    public final FocusModeView focusModeView;
    @NonNull
    public final FragmentContainerView fragmentNavigationDrawer;
    @NonNull
    public final FrameLayout frameSurface;
    @NonNull
    public final CustomGPSWidget gpsSignalWidget;
    /**
     * Guideline is a virtual ConstraintLayout anchor with no drawing of its own; the views
     * constrained to it move when its position changes.
     */
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView imgDroneCameraSetting;
    @NonNull
    public final AppCompatImageView imgDroneMapOpen;
    @NonNull
    public final RippleView imgDroneMenu;
    @NonNull
    public final RippleView imgDronePremium;
    @NonNull
    public final PhotoVideoSwitchView imgDroneSwitchCameraVideo;
    @NonNull
    public final CameraCaptureView imgDroneTakePicture;
    @NonNull
    public final DroneReturnHomeView imgReturnHome;
    @NonNull
    public final AppCompatImageView imgShootModeIcon;
    @NonNull
    public final RobotoW500TextView imgShootModeTitle;
    @NonNull
    public final AppCompatImageView imgWaypointSetting;
    @NonNull
    public final AppCompatImageView imgWaypointStart;
    @NonNull
    public final AppCompatImageView imgWaypointStop;
    @NonNull
    public final LinearLayout linearReturnHome;
    @NonNull
    public final PanoramaMenuView menuPanorama;
    @NonNull
    public final PreflightCheckView preflightCheckView;
    @NonNull
    public final CustomRCBatteryWidget rcBatteryWidget;
    @NonNull
    public final CustomRemoteControllerSignalWidget rcSignalWidget;
    @NonNull
    public final RippleView rippleBack;
    /**
     * The top ConstraintLayout of the screen. The subclass takes it from slot 0 of its mapped
     * bindings, the slot that ViewDataBinding.mapBindings fills with the root view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomVideoSignalWidget videoSignalWidget;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewFakeMap;
    @NonNull
    public final MediaView viewMedia;
    @NonNull
    public final LinearLayout viewShootMode;
    @NonNull
    public final VpsView vpsView;
    @NonNull
    public final CustomCompassView widgetCompass;
    @NonNull
    public final DroneMapView widgetMap;

    /**
     * Receives the binding component, the root view and the count of observed local fields, then
     * one view for each field. The parameter order is the contract the subclass must follow: two
     * parameters of the same type, such as barrier and barrier1 or the several AppCompatImageView
     * parameters, would compile even if swapped and silently bind the wrong view.
     */
    public ActivityDroneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AELockView aeLockView, CustomAircraftBatteryWidget aircraftBatteryWidget, Barrier barrier,
        Barrier barrier1, CustomCameraConfigStoreWidget cameraConfigStorage,
        CustomCameraConfigWBWidget cameraConfigWB, ConstraintLayout constraintConfig,
        CustomCameraConfigEVWidget customCameraConfigEVWidget,
        CustomCameraConfigISOAndEIWidget customCameraConfigISOAndEIWidget,
        CustomCameraConfigShutterWidget customCameraConfigShutterWidget,
        CustomFPVInteractionWidget customFpvInter, DistanceRcView distanceRc,
        DroneAltitudeView droneAltitude, DroneFPVView droneFPVView,
        DroneHorizontalVelocityView droneHorizontalVelocity, DroneTakeOffView droneTakeOffView,
        DroneVerticalVelocityView droneVerticalVelocity, FocusModeView focusModeView,
        FragmentContainerView fragmentNavigationDrawer, FrameLayout frameSurface,
        CustomGPSWidget gpsSignalWidget, Guideline guidelineTop,
        AppCompatImageView imgDroneCameraSetting, AppCompatImageView imgDroneMapOpen,
        RippleView imgDroneMenu, RippleView imgDronePremium,
        PhotoVideoSwitchView imgDroneSwitchCameraVideo, CameraCaptureView imgDroneTakePicture,
        DroneReturnHomeView imgReturnHome, AppCompatImageView imgShootModeIcon,
        RobotoW500TextView imgShootModeTitle, AppCompatImageView imgWaypointSetting,
        AppCompatImageView imgWaypointStart, AppCompatImageView imgWaypointStop,
        LinearLayout linearReturnHome, PanoramaMenuView menuPanorama,
        PreflightCheckView preflightCheckView, CustomRCBatteryWidget rcBatteryWidget,
        CustomRemoteControllerSignalWidget rcSignalWidget, RippleView rippleBack,
        ConstraintLayout rootView, CustomVideoSignalWidget videoSignalWidget, View viewBg,
        View viewFakeMap, MediaView viewMedia, LinearLayout viewShootMode, VpsView vpsView,
        CustomCompassView widgetCompass, DroneMapView widgetMap) {
        // The base class has to be built before the view fields are assigned. _localFieldCount
        // sizes the base class's tracking of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in declaration order; none of them copies or checks the view it is
        // given.
        this.aeLockView = aeLockView;
        this.aircraftBatteryWidget = aircraftBatteryWidget;
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.cameraConfigStorage = cameraConfigStorage;
        this.cameraConfigWB = cameraConfigWB;
        this.constraintConfig = constraintConfig;
        this.customCameraConfigEVWidget = customCameraConfigEVWidget;
        this.customCameraConfigISOAndEIWidget = customCameraConfigISOAndEIWidget;
        this.customCameraConfigShutterWidget = customCameraConfigShutterWidget;
        this.customFpvInter = customFpvInter;
        this.distanceRc = distanceRc;
        this.droneAltitude = droneAltitude;
        this.droneFPVView = droneFPVView;
        this.droneHorizontalVelocity = droneHorizontalVelocity;
        this.droneTakeOffView = droneTakeOffView;
        this.droneVerticalVelocity = droneVerticalVelocity;
        this.focusModeView = focusModeView;
        this.fragmentNavigationDrawer = fragmentNavigationDrawer;
        this.frameSurface = frameSurface;
        this.gpsSignalWidget = gpsSignalWidget;
        this.guidelineTop = guidelineTop;
        this.imgDroneCameraSetting = imgDroneCameraSetting;
        this.imgDroneMapOpen = imgDroneMapOpen;
        this.imgDroneMenu = imgDroneMenu;
        this.imgDronePremium = imgDronePremium;
        this.imgDroneSwitchCameraVideo = imgDroneSwitchCameraVideo;
        this.imgDroneTakePicture = imgDroneTakePicture;
        this.imgReturnHome = imgReturnHome;
        this.imgShootModeIcon = imgShootModeIcon;
        this.imgShootModeTitle = imgShootModeTitle;
        this.imgWaypointSetting = imgWaypointSetting;
        this.imgWaypointStart = imgWaypointStart;
        this.imgWaypointStop = imgWaypointStop;
        this.linearReturnHome = linearReturnHome;
        this.menuPanorama = menuPanorama;
        this.preflightCheckView = preflightCheckView;
        this.rcBatteryWidget = rcBatteryWidget;
        this.rcSignalWidget = rcSignalWidget;
        this.rippleBack = rippleBack;
        this.rootView = rootView;
        this.videoSignalWidget = videoSignalWidget;
        this.viewBg = viewBg;
        this.viewFakeMap = viewFakeMap;
        this.viewMedia = viewMedia;
        this.viewShootMode = viewShootMode;
        this.vpsView = vpsView;
        this.widgetCompass = widgetCompass;
        this.widgetMap = widgetMap;
    }

    /**
     * Binds an already inflated view using the default component. The result comes from the
     * deprecated two-argument overload below.
     */
    public static ActivityDroneBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an optional parent. root and attachToRoot go unchanged to the four-argument
     * overload, which adds only the default component.
     */
    @NonNull
    public static ActivityDroneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form of bind with an explicit component, which may be null.
     */
    @Deprecated
    public static ActivityDroneBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up or creates the binding for the view through the base class. The cast fails with
      // ClassCastException if the binding found is not an ActivityDroneBinding.
      return (ActivityDroneBinding)bind(component, view, 2131558435);
    }

    /**
     * Deprecated form of inflate with a parent and an explicit component; the other
     * two-argument-or-more inflate overloads end here.
     */
    @Deprecated
    @NonNull
    public static ActivityDroneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal gets the same integer constant as bind above, so a screen built by
      // inflating and one bound afterwards go through the same key. The result is cast the same
      // way.
      return (ActivityDroneBinding)inflateInternal(inflater, 2131558435, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, with the default component.
     */
    @NonNull
    public static ActivityDroneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form of inflate without a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityDroneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passes a null parent and false, so the hierarchy is never attached here. The caller must
      // place getRoot() itself, for example with setContentView.
      return (ActivityDroneBinding)inflateInternal(inflater, 2131558435, null, false, component);
    }
}
