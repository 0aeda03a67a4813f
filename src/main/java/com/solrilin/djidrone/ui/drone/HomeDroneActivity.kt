/*
 * Runs the drone flight screen: the live camera surface, the map, the shoot-mode menus and the
 * settings drawer, with streams from HomeDroneModel turned into alerts, calibration dialogs and
 * waypoint button states. setupView builds everything in a set order: it creates the
 * CompositeDisposable, then the AlertManager, then calls the observe methods, so all their
 * subscriptions sit in one container that releaseCalibrationDialogs disposes from onDestroy. The
 * map is set up only after the location permission request comes back granted. From then on, map
 * and marker taps feed WaypointManager, and its operator listener sends each mission state back
 * into updateWaypointMissionState. Paid actions go through premium and quota checks and open the
 * direct store when no quota is left.
 */
package com.solrilin.djidrone.ui.drone

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.dji.mapkit.core.maps.DJIMap
import com.dji.mapkit.core.models.DJILatLng
import com.dji.mapkit.core.models.annotations.DJIMarker
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.customViews.CustomDialogCompassCalibration
import com.solrilin.djidrone.customViews.CustomDialogGimbalCalibration
import com.solrilin.djidrone.customViews.CustomDialogIMUCalibration
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivityDroneBinding
import com.solrilin.djidrone.management.AlertManager
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.management.CaptureClickEvent
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.LandingClickEvent
import com.solrilin.djidrone.management.MapClickEvent
import com.solrilin.djidrone.management.MediaManagerClickEvent
import com.solrilin.djidrone.management.SettingCameraClickEvent
import com.solrilin.djidrone.management.SettingGeneralClickEvent
import com.solrilin.djidrone.management.SwitchModeClickEvent
import com.solrilin.djidrone.management.TakeOffClickEvent
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle
import com.solrilin.djidrone.ui.drone.camera.aelock.AELockView
import com.solrilin.djidrone.ui.drone.camera.panorama.ConfigPanoramaListener
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoMenuType
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaFragment
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaHelper
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDatabaseActivity
import com.solrilin.djidrone.ui.drone.cameracapture.CameraCaptureView
import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment
import com.solrilin.djidrone.ui.drone.map.DroneMapView
import com.solrilin.djidrone.ui.drone.setting.DroneSettingFragment
import com.solrilin.djidrone.ui.drone.shootmode.PickShootModeFragment
import com.solrilin.djidrone.ui.drone.shootmode.ShootMode
import com.solrilin.djidrone.ui.drone.takeoff.DroneTakeOffView
import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment
import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment
import com.solrilin.djidrone.ui.media.MediaActivity
import com.solrilin.djidrone.utils.showConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import dji.common.error.DJIError
import dji.common.flightcontroller.CalibrationOrientation
import dji.common.flightcontroller.CompassCalibrationState
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.common.flightcontroller.imu.CalibrationState
import dji.common.flightcontroller.imu.IMUState
import dji.common.mission.waypoint.WaypointMissionDownloadEvent
import dji.common.mission.waypoint.WaypointMissionExecutionEvent
import dji.common.mission.waypoint.WaypointMissionState
import dji.common.mission.waypoint.WaypointMissionUploadEvent
import dji.sdk.mission.waypoint.WaypointMissionOperatorListener
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsBus
import unnamed.ListRequester
import unnamed.ShootModeListener
import unnamed.PanoMenuCallback
import unnamed.PrefLiveDataFactory
import unnamed.QuotaManager
import unnamed.SettingViewModel
import unnamed.UiEvent
import unnamed.WaypointManager
import unnamed.runGatedAction
import unnamed.createAlertView
import unnamed.formatName
import unnamed.logException
import unnamed.logMessage
import unnamed.UnitFormatUtils.nearestPointOnPolyline
import unnamed.startDirectStore
import unnamed.orDefault
import unnamed.showToast

/**
 * Hilt injects the lateinit fields below during onCreate, and the base class is given the view
 * binding type whose instance the code reads as viewbinding.
 */
@AndroidEntryPoint
class HomeDroneActivity : Hilt_HomeDroneActivity<ActivityDroneBinding>(
    ActivityDroneBinding::class.java
) {
    /**
     * Holds the stitching progress dialog made by showProgressDialog; the download observer in
     * setupView dismisses it once the first WorkInfo reaches SUCCEEDED.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Checked only when the account is not premium, both in the capture and take-off handlers and
     * inside runGatedAction.
     */
    @Inject
    lateinit var quotaManager: QuotaManager
    /**
     * Only one of the two drawer flags is true at a time: each open method sets its own flag and
     * clears the other, and hideNavigationDrawer clears both. The battery and camera-setting
     * streams read them to decide between opening a drawer and acting on the one already shown.
     */
    private var isDroneSettingOpen: Boolean = false
    private var isCameraSettingOpen: Boolean = false
    /**
     * Null until setupView creates it. Every add goes through a safe call, and Kotlin evaluates no
     * arguments when the receiver is null, so a subscription chain built while this is null is
     * never subscribed at all.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Replaced by a new instance each time the shoot-mode picker opens.
     */
    private var pickShootModeFragment: PickShootModeFragment? = null
    private var panoramaFragment: PanoramaFragment? = null
    /**
     * Each calibration dialog field also works as an "is open" flag: the observers open a dialog
     * only while its field is null, and the dialog's onCloseClick sets the field back to null so a
     * later emission can show it again.
     */
    private var compassCalibrationDialog: CustomDialogCompassCalibration? = null
    private var gimbalCalibrationDialog: CustomDialogGimbalCalibration? = null
    /**
     * Kept internal, unlike the other two dialogs, so code elsewhere in the module can reach the
     * IMU dialog.
     */
    internal var imuCalibrationDialog: CustomDialogIMUCalibration? = null
    /**
     * Created in setupView before any observer can emit; showAlert does nothing while this is
     * null, and onDestroy hides it and sets it back to null.
     */
    private var alertManager: AlertManager? = null

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var waypointManager: WaypointManager

    /**
     * Both views are looked up in the dialog's OnShowListener, so they stay null until the
     * progress dialog first shows and earlier progress updates are dropped by the safe calls.
     */
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    @Inject
    lateinit var appManager: AppManager

    private val panoramaViewModel: PanoramaViewModel by viewModels()
    /**
     * Built at construction time from four singletons instead of being injected. The cast throws
     * ClassCastException unless the global preferences instance is an AppGlobalPreferences. setup
     * in setupView and cleanup in releaseCalibrationDialogs bracket its use.
     */
    private val homeDroneModel: HomeDroneModel = HomeDroneModel(
        DJISDKModel.getInstance(),
        ObservableInMemoryKeyedStore.getInstance(),
        CustomKeyManager.getInstance(),
        GlobalPreferencesManager.getInstance() as AppGlobalPreferences
    )
    /**
     * Scoped to this activity. It provides the menu values written in onSaveInstanceState,
     * delivers the NavigateBackEvent that closes the drawer, and receives DroneEvent.
     */
    private val cameraViewModel: SettingViewModel by viewModels()
    /**
     * Read only in onRestoreInstanceState to reopen the drawer on the saved page; the open methods
     * never update these two fields.
     */
    private var droneSettingMenu: DroneSettingFragment.DroneSettingMenu =
        DroneSettingFragment.DroneSettingMenu.GENERAL
    private var cameraSettingMenu: CameraSettingFragment.CameraSettingMenu =
        CameraSettingFragment.CameraSettingMenu.GENERAL

    /**
     * Spread into the permission request in setupView; the map is created only when this request
     * is granted.
     */
    private val locationPermissions = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
    )
    /**
     * Requested each time the media manager is opened; MediaActivity starts only if all of them
     * are granted.
     */
    private val storagePermissions = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    /**
     * True while frameSurface is full size and widgetMap is the small inset. Because it starts
     * true, a tap on the surface does nothing at first, and the first swap must come from a tap on
     * the map.
     */
    private var isMapSwapped: Boolean = true

    /**
     * Resizes a view by writing width and height into its ConstraintLayout.LayoutParams on every
     * frame, so the view's parent must be a ConstraintLayout or the cast throws. Left and bottom
     * margins are set to margin on each frame.
     */
    class ResizeAnimation(
        private val animatedView: View,
        private val fromWidth: Int,
        private val fromHeight: Int,
        private val toWidth: Int,
        private val toHeight: Int,
        private val margin: Int,
    ) :
        Animation() {
        init {
            duration = 300
        }

        /**
         * Linear interpolation between the start and end sizes. For example, fromWidth 0, toWidth
         * 200 and interpolatedTime 0.5 give 0 + 200 × 0.5 = 100 px. toInt truncates the fraction.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val newHeight =
                (this.fromHeight + (this.toHeight - this.fromHeight) * interpolatedTime).toInt()
            val newWidth =
                (this.fromWidth + (this.toWidth - this.fromWidth) * interpolatedTime).toInt()
            val params = animatedView.layoutParams as ConstraintLayout.LayoutParams
            params.height = newHeight
            params.width = newWidth
            params.leftMargin = margin
            params.bottomMargin = margin
            // The params object is changed in place rather than passed to setLayoutParams, so
            // requestLayout is what makes the new size take effect.
            animatedView.requestLayout()
        }

        companion object
    }

    /**
     * A stateless event posted to cameraViewModel when a battery-settings request arrives while
     * the drone drawer is already open.
     */
    object DroneEvent : UiEvent()

    companion object

    /**
     * Builds the custom alert view and queues it with a short duration; isAlert is passed to
     * AlertManager.Alert and the message is passed again as the last argument.
     */
    private fun showAlert(message: String, imgId: Int, isAlert: Boolean) {
        alertManager?.let {
            val view = createAlertView(this, it, message, imgId)
            it.alertCustom(AlertManager.Alert(view, isAlert, AlertManager.Duration.SHORT, message))
        }
    }

    /**
     * Two streams: one decides when to open the compass dialog, the other passes calibration
     * progress to whichever dialog is open.
     */
    private fun observeCompassCalibration() {
        compositeDisposable?.add(
            homeDroneModel.isShowCompassCalibrating
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isShowCompassCalibratingState: Boolean ->
                    logMessage("isShowCompassCalibratingState: $isShowCompassCalibratingState", "HomeDroneActivity")
                    // The null check stops repeated true emissions from stacking dialogs; the
                    // model is told about the request only when a new dialog actually opens.
                    if (isShowCompassCalibratingState && compassCalibrationDialog == null) {
                        showCompassCalibrationDialog()
                        homeDroneModel.takeCalibrationRequest("ShowCompassCalibration")
                    }
                })

        compositeDisposable?.add(
            homeDroneModel.compassCalibrationStatus
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { compassCalibrationStatusState: CompassCalibrationState ->
                    logMessage("compassCalibrationStatusState: $compassCalibrationStatusState", "HomeDroneActivity")
                    // SUCCESSFUL and FAILED switch the dialog to its final screens; any other
                    // state is passed through unchanged so the dialog can show the current step.
                    // With no dialog open, the safe calls do nothing.
                    when (compassCalibrationStatusState) {
                        CompassCalibrationState.SUCCESSFUL -> {
                            compassCalibrationDialog?.setDialogSuccess()
                        }

                        CompassCalibrationState.FAILED -> {
                            compassCalibrationDialog?.setDialogFail()
                        }

                        else -> {
                            compassCalibrationDialog?.setCompassCalibrationState(
                                compassCalibrationStatusState
                            )
                        }
                    }
                })
    }

    /**
     * Unlike the compass and IMU flows, opening the gimbal dialog sends no takeCalibrationRequest
     * to the model.
     */
    private fun observeGimbalCalibration() {
        compositeDisposable?.add(
            homeDroneModel.isCalibrating
                .observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io())
                .subscribe { isCalibratingState: Boolean ->
                    logMessage("isCalibratingState: $isCalibratingState", "HomeDroneActivity")
                    if (isCalibratingState && gimbalCalibrationDialog == null) {
                        showGimbalCalibrationDialog()
                    }
                })
        compositeDisposable?.add(
            homeDroneModel.isCalibrationSuccessful
                .observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io())
                .subscribe { isCalibratedState: Boolean ->
                    if (isCalibratedState) {
                        // Only a true value is acted on; false leaves the dialog unchanged, so the
                        // gimbal dialog has no failure path here.
                        gimbalCalibrationDialog?.setDialogSuccess()
                    }
                })

    }

    /**
     * Passes each progress integer to the gimbal dialog; values are dropped while the dialog is
     * closed.
     */
    private fun observeGimbalProgress() {
        compositeDisposable?.add(
            homeDroneModel.calibrationProgress
                .observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io())
                .subscribe { progress: Int ->
                    gimbalCalibrationDialog?.setDialogProgress(progress)
                })
    }

    /**
     * Same open-once pattern as the compass flow, using the IMU dialog field as the guard.
     */
    private fun observeImuCalibration() {
        compositeDisposable?.add(
            homeDroneModel.isShowIMUCalibrating
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isShowIMUCalibratingState: Boolean ->
                    logMessage("isShowIMUCalibratingState: $isShowIMUCalibratingState", "HomeDroneActivity")
                    if (isShowIMUCalibratingState && imuCalibrationDialog == null) {
                        showImuCalibrationDialog()
                        homeDroneModel.takeCalibrationRequest("ShowIMUCalibration")
                    }
                })

        // The comparer treats two consecutive states as equal only when both are SUCCESSFUL, so
        // every CALIBRATING update and every change of state still reaches the subscriber.
        compositeDisposable?.add(
            homeDroneModel.imuState
                // One reboot per calibration: a state that stays SUCCESSFUL passes once.
                .distinctUntilChanged { a, b -> a.calibrationState == CalibrationState.SUCCESSFUL && b.calibrationState == CalibrationState.SUCCESSFUL }
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { imuState: IMUState ->
                    when (imuState.calibrationState) {
                        CalibrationState.CALIBRATING -> {
                            val orientationCalibrationState: CalibrationOrientation? =
                                imuState.multipleOrientationCalibrationHint.orientationsToCalibrate.firstOrNull()
                            logMessage("orientationCalibrationState: $orientationCalibrationState", "HomeDroneActivity")
                            if (orientationCalibrationState != null) {
                                imuCalibrationDialog?.setIMUOrientation(orientationCalibrationState)
                            }
                            imuCalibrationDialog?.setDialogProgress(imuState.calibrationProgress)
                        }

                        CalibrationState.SUCCESSFUL -> {
                            // The dialog switches to its reboot screen first. The reboot-state
                            // subscription is added before rebootAircraft is called, so the
                            // listener is already attached when the reboot begins.
                            imuCalibrationDialog?.rebootAircraft()
                            // RebootStateListener gets this activity as its constructor argument;
                            // each SUCCESSFUL emission that gets past the comparer adds one more
                            // subscription to the container.
                            compositeDisposable?.add(
                                homeDroneModel.isRebootAircraft
                                    .subscribeOn(SchedulerProvider.io())
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe(RebootStateListener(this@HomeDroneActivity))
                            )
                            homeDroneModel.rebootAircraft()
                        }

                        CalibrationState.FAILED -> {
                            imuCalibrationDialog?.setDialogFail()
                        }

                        else -> Unit
                    }
                })
    }

    /**
     * distinctUntilChanged drops repeated positions and debounce waits for 200 ms without a new
     * one before emitting, so a fast stream of fixes yields at most one check per pause.
     */
    private fun observeLocation() {
        compositeDisposable?.add(
            homeDroneModel.locationState
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { pair: Pair<Float, Float> ->
                    val position = LatLng(pair.first.toDouble(), pair.second.toDouble())
                    // Points of the restricted fly-zone shape held by the map widget; they serve
                    // both as the polyline for the distance check and as the polygon for the
                    // inside test.
                    val flyZone: List<LatLng> = viewbinding.widgetMap.flyZoneRestricted
                    val closest = nearestPointOnPolyline(position, flyZone)
                    // Great-circle distance in metres from the aircraft to the nearest point on
                    // the zone edge.
                    val distance = SphericalUtil.computeDistanceBetween(position, closest)
                    logMessage("DISTANCE: $distance, $closest", "HomeDroneActivity")
                    // The test uses non-geodesic edges (the false argument). Inside the zone, the
                    // red warning wins and the distance check is skipped.
                    if (PolyUtil.containsLocation(position, flyZone, false)) {
                        val message: String = getString(R.string.msg_warning_is_in_no_fly_zone)
                        showAlert(message, R.drawable.ic_warning_red, false)
                    } else {
                        // Warn when the aircraft is within 500 m of a restricted zone
                        if (distance > 0.0 && distance <= 500.0) {
                            val message: String = getString(R.string.msg_warning_nearby_no_fly_zone)
                            showAlert(message, R.drawable.ic_warning_yellow, false)
                        }
                    }
                })
    }

    /**
     * distinctUntilChanged makes each battery percentage warn at most once in a row; the
     * thresholds are read from the model on every emission rather than captured once.
     */
    private fun observeBatteryWarning() {
        compositeDisposable?.add(
            homeDroneModel.batteryPercentAC
                .distinctUntilChanged()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { batteryPercent: Int ->
                    val warningThreshold: Int = homeDroneModel.lowBatteryWarning
                    val criticalThreshold: Int = homeDroneModel.criticallyLowBatteryWarning
                    // A zero thresold or a zero percentage turns the check off entirely.
                    if (warningThreshold > 0 && batteryPercent > 0 && criticalThreshold > 0) {
                        // Critical is checked first. With warning 30 and critical 10, a battery at
                        // 8 gives the red alert, 25 the yellow one and 50 nothing.
                        if (batteryPercent <= criticalThreshold) {
                            val message: String =
                                resources.getString(R.string.msg_critical_battery)
                            showAlert(message, R.drawable.ic_warning_red, true)
                        } else if (batteryPercent <= warningThreshold) {
                            val message: String = resources.getString(R.string.msg_low_battery)
                            showAlert(message, R.drawable.ic_warning_yellow, true)
                        }
                    }
                })
    }

    /**
     * Removes the drawer's views and hides it without popping the fragment manager's back stack;
     * both drawer flags are cleared so the next toggle opens the drawer again.
     */
    private fun hideNavigationDrawer() {
        isDroneSettingOpen = false
        isCameraSettingOpen = false
        viewbinding.fragmentNavigationDrawer.removeAllViews()
        viewbinding.fragmentNavigationDrawer.visibility = View.GONE
    }

    /**
     * Disposes every subscription in the container, including the battery, location and connection
     * streams, not only the calibration ones, then dismisses any open calibration dialog.
     */
    private fun releaseCalibrationDialogs() {
        compositeDisposable?.dispose()
        compositeDisposable = null
        homeDroneModel.cleanup()
        if (gimbalCalibrationDialog != null) {
            gimbalCalibrationDialog?.dismiss()
            gimbalCalibrationDialog = null
        }
        if (compassCalibrationDialog != null) {
            compassCalibrationDialog?.dismiss()
            compassCalibrationDialog = null
        }
        if (imuCalibrationDialog != null) {
            imuCalibrationDialog?.dismiss()
            imuCalibrationDialog = null
        }
    }


    /**
     * OK clears the map widget; Cancel passes an empty lambda and leaves it unchanged.
     */
    private fun showConfirmClearMapDialog() {
        showConfirmDialog(this,
            getString(R.string.msg_mission_clear_map_note),
            getString(R.string.msg_mission_clear_map_title),
            getString(R.string.msg_ok),
            getString(R.string.msg_cancel),
            { viewbinding.widgetMap.clearMap() }, {})
    }

    /**
     * The dialog can't be cancelled by the user, so it closes only when the download observer
     * dismisses it.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
            .setView(R.layout.layout_download_progress)
        alertDialog = builder.create()
        // A layout set by resource id is inflated only when the dialog is shown, which is why the
        // progress views are looked up here rather than right after create.
        alertDialog?.setOnShowListener { dialog: DialogInterface? ->
            progressBar = alertDialog?.findViewById<ProgressBar>(R.id.progress)
            progressText = alertDialog?.findViewById<TextView>(R.id.progress_text)
        }
        alertDialog?.show()
    }


    /**
     * Only the close callback is handled; the gimbal calibration is started by the model's
     * streams, not from this dialog.
     */
    private fun showGimbalCalibrationDialog() {
        gimbalCalibrationDialog = CustomDialogGimbalCalibration(this)
        gimbalCalibrationDialog?.setOnEventListener(object : CustomDialogGimbalCalibration.OnEventListener {
            override fun onCloseClick(dialogInterface: DialogInterface) {
                gimbalCalibrationDialog = null
            }
        })
        gimbalCalibrationDialog?.show()
    }

    /**
     * Collapses or expands target1 between zero and the small inset size, and shows or hides
     * target2 in step with it.
     */
    private fun animateViewSwap(target1: View, target2: View, isShrink: Boolean) {
        val smallHeight = resources.getDimension(R.dimen.drone_small_view_height).toInt()
        val smallWidth = resources.getDimension(R.dimen.small_view_width).toInt()
        val largeMargin = resources.getDimension(R.dimen.margin_small_view).toInt()

        // With isShrink true the view goes from small size to 0 × 0, and with false from 0 × 0 to
        // small size. For example, a 120 × 90 inset shrinks to 0 × 0 over 300 ms.
        val startHeight = if (isShrink) smallHeight else 0
        val startWidth = if (isShrink) smallWidth else 0
        val endHeight = if (!isShrink) smallHeight else 0
        val endWidth = if (!isShrink) smallWidth else 0
        val resizeAnimation = ResizeAnimation(
            target1, startWidth, startHeight, endWidth, endHeight, largeMargin
        )
        // Cancels any resize still running on target1 so two animations never write its params at
        // once.
        target1.clearAnimation()
        resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // On expand, target2 is hidden as the animation starts; on shrink, it appears only
                // when the animation ends, so the two views are never both visible.
                if (!isShrink) {
                    target2.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (isShrink) {
                    target2.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        target1.startAnimation(resizeAnimation)
    }

    /**
     * Calibration is started only by the user through the dialog; opening the dialog alone does
     * not start it.
     */
    private fun showCompassCalibrationDialog() {
        compassCalibrationDialog = CustomDialogCompassCalibration(this)
        compassCalibrationDialog?.setOnEventListener(object : CustomDialogCompassCalibration.OnEventListener {
            override fun onStartCalibration() {
                homeDroneModel.startCompassCalibration()
            }

            override fun onCloseClick(dialogInterface: DialogInterface) {
                compassCalibrationDialog = null
            }
        })
        compassCalibrationDialog?.show()
    }

    /**
     * The mission dialog and the waypoint dialog hand off to each other: editing opens waypoint 1,
     * and closing the waypoint dialog opens the mission dialog again.
     */
    private fun showMissionDialog() {
        MissionDialogFragment.newInstance().let {
            it.setListener(
                object : MissionDialogFragment.Listener {
                    override fun onHeadingChanged() {
                        // The map's heading mode is reassigned only when it differs from the
                        // manager's value.
                        if (waypointManager.headingMode != viewbinding.widgetMap.headingMode) {
                            viewbinding.widgetMap.headingMode = waypointManager.headingMode
                        }
                    }

                    override fun onAltitudeChanged() {
                        waypointManager.updateAltitude()
                    }

                    override fun onCruisingSpeedChanged() {
                        waypointManager.updateSpeed()
                    }

                    override fun onEditWaypoints() {
                        showWaypointDialog(1)
                    }
                })

            // Not cancellable, so the user can leave it only through the dialog's own controls.
            it.isCancelable = false
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * Same open-once dialog as the compass one, with a start callback that begins IMU calibration
     * in the model.
     */
    private fun showImuCalibrationDialog() {
        imuCalibrationDialog = CustomDialogIMUCalibration(this)
        imuCalibrationDialog?.setOnEventListener(object : CustomDialogIMUCalibration.OnEventListener {
            override fun onCloseClick(dialogInterface: DialogInterface) {
                imuCalibrationDialog = null
            }

            override fun onStartCalibration() {
                homeDroneModel.startImuCalibration()
            }

        })

        imuCalibrationDialog?.show()
    }

    /**
     * waypointNumber is 1-based; the marker-click handler passes index + 1.
     */
    private fun showWaypointDialog(waypointNumber: Int) {
        WaypointDialogFragment.newInstance(waypointNumber).let {
            it.setListener(object : WaypointDialogFragment.Listener {
                // Closing the waypoint editor always returns to the mission dialog.
                override fun onDismiss() {
                    showMissionDialog()
                }

                override fun onIndexUpdated(index: Int) {
                    viewbinding.widgetMap.updateWaypointAt(index, waypointManager.waypoints)
                }

                override fun onIndexChanged(index: Int) {
                    viewbinding.widgetMap.focusWaypoint(index)
                }

                override fun onIndexRemoved(index: Int) {
                    viewbinding.widgetMap.removeWaypointMarker(index)
                }
            })
            it.isCancelable = false
            it.show(supportFragmentManager, it.tag)
        }

    }

    /**
     * May be called from SDK callback threads, so the view changes are posted to the main
     * dispatcher through lifecycleScope and are dropped once the activity is destroyed.
     */
    private fun updateWaypointMissionState(waypointMissionState: WaypointMissionState?) {
        logMessage(waypointMissionState.toString(), "HomeDroneActivity")
        lifecycleScope.launch(Dispatchers.Main) {
            with(viewbinding) {
                // A null state, which is what is passed when the operator is missing, falls
                // through to else and leaves the buttons unchanged.
                when (waypointMissionState) {
                    WaypointMissionState.READY_TO_UPLOAD -> {
                        imgWaypointStop.visibility = View.GONE
                        // Start is shown and Setting is enabled only while isMissionIdle is
                        // true, i.e. no mission runs.
                        imgWaypointStart.visibility =
                            if (waypointManager.isMissionIdle) View.VISIBLE else View.GONE
                        imgWaypointSetting.visibility = View.VISIBLE
                        imgWaypointSetting.isEnabled = waypointManager.isMissionIdle
                    }

                    // During upload, Start stays visible but disabled; READY_TO_EXECUTE enables it
                    // again.
                    WaypointMissionState.UPLOADING -> {
                        imgWaypointStop.visibility = View.GONE
                        imgWaypointStart.visibility = View.VISIBLE
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.isEnabled = false
                    }

                    WaypointMissionState.READY_TO_EXECUTE -> {
                        imgWaypointStart.visibility = View.VISIBLE
                        imgWaypointStop.visibility = View.GONE
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.isEnabled = true
                    }

                    // While a mission runs, Stop is the only control shown, and it calls
                    // waypointManager.stopMission.
                    WaypointMissionState.EXECUTING -> {
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.visibility = View.GONE
                        imgWaypointStop.visibility = View.VISIBLE
                    }

                    WaypointMissionState.EXECUTION_PAUSED -> {
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.visibility = View.VISIBLE
                        imgWaypointStop.visibility = View.GONE
                    }

                    // RECOVERING and NOT_READY hide all three waypoint controls.
                    WaypointMissionState.RECOVERING -> {
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.visibility = View.GONE
                        imgWaypointStop.visibility = View.GONE
                    }

                    WaypointMissionState.NOT_READY -> {
                        imgWaypointSetting.visibility = View.GONE
                        imgWaypointStart.visibility = View.GONE
                        imgWaypointStop.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The manager holds the waypoint list; the map is redrawn from it rather than from the tapped
     * location.
     */
    private fun addWaypoint(location: DJILatLng) {
        waypointManager.addWaypoint(location)
        viewbinding.widgetMap.refreshWaypoints(waypointManager.waypoints)
    }

    /**
     * Swaps the full-screen and inset roles of the camera surface and the map. The check against
     * isMapSwapped means only a tap on the current inset has an effect: with the flag true, only a
     * map tap acts, the map grows, and the flag becomes false.
     */
    private fun toggleMapView(target: View) {
        viewbinding.run {
            val smallCardView = frameSurface
            val largeCardView = widgetMap
            if (target === smallCardView && !isMapSwapped) {
                animateMapSwap(smallCardView, largeCardView)
                isMapSwapped = true
            } else if (target === largeCardView && isMapSwapped) {
                animateMapSwap(largeCardView, smallCardView)
                isMapSwapped = false
            }
        }
    }

    /**
     * Collapses or expands the map inset and, in step, shows or hides the compass widget.
     */
    private fun toggleCompassView(isShrink: Boolean) {
        viewbinding.run {
            val largeCardView: View = widgetMap
            val compass: View = widgetCompass
            animateViewSwap(largeCardView, compass, isShrink)
        }
    }

    private fun toggleMapOpenView(isShrink: Boolean) {
        viewbinding.run {
            val largeCardView: View = widgetMap
            val openMap: View = imgDroneMapOpen
            animateViewSwap(largeCardView, openMap, isShrink)
        }
    }

    /**
     * Clears every back-stack entry, including a shoot-mode picker added with addToBackStack, and
     * then puts the camera settings page into the drawer container.
     */
    private fun openCameraSettings(
        menu: CameraSettingFragment.CameraSettingMenu = CameraSettingFragment.CameraSettingMenu.GENERAL
    ) {
        isCameraSettingOpen = true
        isDroneSettingOpen = false
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
            .replace(R.id.fragment_navigation_drawer, CameraSettingFragment.newInstance(menu))
            .commitNow()
        viewbinding.fragmentNavigationDrawer.visibility = View.VISIBLE
    }

    /**
     * Subscriptions and dialogs are released before the map is destroyed and the waypoint listener
     * is cleared; super runs last.
     */
    override fun onDestroy() {
        releaseCalibrationDialogs()
        viewbinding.widgetMap.onDestroy()
        alertManager?.hide()
        alertManager = null
        waypointManager.clearListener()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewbinding.widgetMap.onLowMemory()
    }

    /**
     * The map and FPV views are paused before super.onPause, and onResume resumes them after
     * super.onResume.
     */
    override fun onPause() {
        viewbinding.run {
            widgetMap.onPause()
            droneFPVView.onPause()
        }
        super.onPause()
    }

    /**
     * This runs after onCreate and onStart. Each drawer reopens only if its saved flag is true;
     * orDefault is given GENERAL for each menu.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isDroneSettingOpen = savedInstanceState.getBoolean("IS_OPEN_DRONE_SETTING", false)
        droneSettingMenu = savedInstanceState.getSerializable("CURRENT_DRONE_SETTING").orDefault(
            DroneSettingFragment.DroneSettingMenu.GENERAL
        ) as DroneSettingFragment.DroneSettingMenu
        if (isDroneSettingOpen) {
            openDroneSettings(droneSettingMenu)
        }
        isCameraSettingOpen = savedInstanceState.getBoolean("IS_OPEN_CAMERA_SETTING", false)
        cameraSettingMenu = savedInstanceState.getSerializable("CURRENT_CAMERA_SETTING").orDefault(
            CameraSettingFragment.CameraSettingMenu.GENERAL
        ) as CameraSettingFragment.CameraSettingMenu
        if (isCameraSettingOpen) {
            openCameraSettings(cameraSettingMenu)
        }
    }

    override fun onResume() {
        super.onResume()
        viewbinding.run {
            widgetMap.onResume()
            droneFPVView.onResume()
            // The preflight check view is refreshed each time the screen comes back to the
            // foreground.
            preflightCheckView.refresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_OPEN_DRONE_SETTING", isDroneSettingOpen)
        // The saved menus come from cameraViewModel's current LiveData values, not from
        // droneSettingMenu or cameraSettingMenu, so a restore reopens whichever page the view
        // model last held.
        outState.putSerializable("CURRENT_DRONE_SETTING", cameraViewModel.droneSettingMenu.value as Serializable?)
        outState.putBoolean("IS_OPEN_CAMERA_SETTING", isCameraSettingOpen)
        outState.putSerializable("CURRENT_CAMERA_SETTING", cameraViewModel.cameraSettingMenu.value as Serializable?)
        viewbinding.widgetMap.onSaveInstanceState(outState)
    }

    /**
     * Mirrors openCameraSettings with the drone settings page. The menu argument picks the first
     * page; the battery stream opens the drawer on BATTERY.
     */
    private fun openDroneSettings(menu: DroneSettingFragment.DroneSettingMenu) {
        isDroneSettingOpen = true
        isCameraSettingOpen = false
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )
            .replace(R.id.fragment_navigation_drawer, DroneSettingFragment.newInstance(menu)).commitNow()
        viewbinding.fragmentNavigationDrawer.visibility = View.VISIBLE
    }

    /**
     * Opens the panorama setup as a dialog fragment tagged "Panorama" and stores it in
     * panoramaFragment.
     */
    private fun showPanorama() {
        PanoramaFragment.newInstance(1).let {
            panoramaFragment = it
            it.setSelectedMode(1013)
            it.setListener(object : ConfigPanoramaListener {
                override fun onUpdateConfig(mode: Int, ratio: Int, interval: Int, is16Mode: Boolean) {
                }
            })
            it.show(supportFragmentManager, "Panorama")
        }
    }

    private fun showShootModePicker() {
        pickShootModeFragment = PickShootModeFragment.newInstance(1)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The picker sits on top of the whole content view with a back-stack entry, so Back
        // removes it. commitAllowingStateLoss avoids an exception if this runs after state has
        // been saved.
        ft.add(android.R.id.content, pickShootModeFragment!!).addToBackStack(null)
            .commitAllowingStateLoss()
        // The listener is set right after commit; commit is asynchronous, so the fragment is not
        // yet attached at this point.
        pickShootModeFragment?.shootModeListener = object : ShootModeListener {
            override fun onResult(requestCode: Int, value: Int) {
                // Results with any other request code are ignored. The chosen index is saved to
                // preferences before FPV or panorama mode is switched on.
                if (requestCode == 1012) {
                    mySharePreference.setUserShootMode(value)
                    when (ShootMode.fromIndex(value)) {
                        ShootMode.FPV -> {
                            openFpvMode()
                        }

                        ShootMode.PANORAMA -> {
                            openPanoramaMode()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun openFpvMode() {
        // getInstance may return null, and then no panorama stop is attempted.
        PanoramaHelper.getInstance()?.stopPanorama()
    }

    private fun openPanoramaMode() {}

    /**
     * Requests the storage permissions inside lifecycleScope and opens the media screen only if
     * all are granted.
     */
    private fun openMediaManager() {
        lifecycleScope.launch {
            ListRequester.newRequest().withTitle(getString(R.string.permission_photo))
                .withMessage(getString(R.string.permission_photo_content))
                .withPositive(getString(R.string.text_allow))
                .withNegative(getString(R.string.permission_denied))
                .withNeutral(getString(R.string.permission_denied_msg))
                .withPermissions(*storagePermissions).awaitList().let { result ->
                    if (result.isGranted()) {
                        // A failed launch is logged instead of crashing the screen.
                        try {
                            startActivity(Intent(this@HomeDroneActivity, MediaActivity::class.java))
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }
        }
    }

    /**
     * Passes the clicked view straight through, with no analytics or quota check.
     */
    private fun bindAeLockClick(view: AELockView, onClickAction: (View) -> Unit) {
        view.setOnClickListener { v -> onClickAction(v) }
    }

    /**
     * Analytics are posted on every tap. Premium users run the action at once. Otherwise photo and
     * video each use their own quota, other capture states run without one, and no quota left
     * opens the direct store with the "shoot_limit" condition.
     */
    private fun bindCaptureClick(view: CameraCaptureView, onClickAction: (View) -> Unit) {
        view.setOnClickListener { v ->
            AnalyticsBus.post(CaptureClickEvent(view.state.toString()))
            if (appManager.isPremiumAccount) {
                onClickAction(v)
                return@setOnClickListener
            }
            // Choosing the key inside when lets the else branch run the action and return early,
            // so only photo and video reach the quota check.
            val quotaKey = when (view.state) {
                CameraCaptureView.STATE.PHOTO -> "quota_shoot_photo"
                CameraCaptureView.STATE.VIDEO -> "quota_shoot_video"
                else -> {
                    onClickAction(v)
                    return@setOnClickListener
                }
            }
            // tryUseQuota decides and consumes in one call; the action runs only on true.
            if (quotaManager.tryUseQuota(quotaKey)) {
                onClickAction(v)
            } else {
                startDirectStore(DirectStoreBundle.FromAction.IN_APP, dsCondition = "shoot_limit")
            }
        }
    }

    /**
     * The view's state is read once, so the analytics event and the quota key agree even if the
     * view changes state while the action runs.
     */
    private fun bindTakeOffClick(view: DroneTakeOffView, onClickAction: (View) -> Unit) {
        view.setOnClickListener { v ->
            val state = view.state
            AnalyticsBus.post(
                if (state == DroneTakeOffView.STATE.TAKE_OFF) TakeOffClickEvent() else LandingClickEvent()
            )
            if (appManager.isPremiumAccount) {
                onClickAction(v)
                return@setOnClickListener
            }
            // Take-off and landing have separate quotas; any other state runs without a quota, and
            // no quota left opens the store with "take_off_limit".
            val quotaKey = when (state) {
                DroneTakeOffView.STATE.TAKE_OFF -> "quota_take_off"
                DroneTakeOffView.STATE.LANDING -> "quota_landing"
                else -> {
                    onClickAction(v)
                    return@setOnClickListener
                }
            }
            if (quotaManager.tryUseQuota(quotaKey)) {
                onClickAction(v)
            } else {
                startDirectStore(DirectStoreBundle.FromAction.IN_APP, dsCondition = "take_off_limit")
            }
        }
    }

    /**
     * Builds the screen. Observers and click listeners come first, then the location permission
     * request (which leads to setupMap), then model setup and the Rx subscriptions, and the
     * waypoint callbacks last.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        adsManager.showInterstitialAd(this, "screen_switch")
        // The premium flag set here is what the capture, take-off and gated actions read, so a
        // purchase takes effect on the next tap; the crown icon shows only for non-premium users.
        billingClientManager.purchasedLiveData.observe(this) { premiumOn: Boolean ->
            appManager.isPremiumAccount = premiumOn
            viewbinding.imgDronePremium.visibility = if (premiumOn) View.GONE else View.VISIBLE
        }
        // The camera settings page asks to go back by posting NavigateBackEvent, which closes the
        // whole drawer.
        cameraViewModel.cameraEvents.observe(this) { event ->
            if (event is CameraSettingFragment.NavigateBackEvent) {
                hideNavigationDrawer()
            }
        }

        viewbinding.run {
            panoramaViewModel.downloaderWorkInfo.observe(this@HomeDroneActivity) { works ->
                val work: WorkInfo = works.firstOrNull() ?: return@observe
                if (work.state == WorkInfo.State.SUCCEEDED) {
                    alertDialog?.dismiss()
                    homeDroneModel.resetCameraMode()
                }
                val progress = work.progress
                // Reads the "Progress" integer from the work's progress data, defaulting to 0, and
                // shows it as a percentage such as "42%".
                val value = progress.getInt("Progress", 0)
                progressBar?.progress = value
                progressText?.text = "$value%"
            }

            panoramaViewModel.isCapturing.observe(this@HomeDroneActivity) { isCapturing: Boolean ->
                PanoramaStateListener(viewbinding).invoke(isCapturing)
            }
            // Each stitch event opens a new progress dialog and stores it in alertDialog.
            panoramaViewModel.stitchEventData.observe(this@HomeDroneActivity) { event ->
                showProgressDialog()
            }

            // Reacts to PREF_USER_SHOOT_MODE with a default of 0, so a preference changed by the
            // picker or elsewhere drives the mode and UI through this one path.
            PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_USER_SHOOT_MODE, 0)
                .observe(this@HomeDroneActivity) { shootModeIndex ->
                    val shootMode = ShootMode.fromIndex(shootModeIndex)
                    // The when has no else, so it must cover every ShootMode value, and each shoot
                    // mode maps to one DroneMode.
                    homeDroneModel.setDroneMode(
                        when (shootMode) {
                            ShootMode.FPV -> DroneMode.FPV
                            ShootMode.PANORAMA -> DroneMode.PANORAMA
                            ShootMode.WAYPOINT -> DroneMode.WAYPOINT
                        }
                    )
                    // The panorama menu and the two waypoint buttons are shown only in their own
                    // modes; for example, switching to FPV hides all three.
                    menuPanorama.visibility =
                        if (shootMode == ShootMode.PANORAMA) View.VISIBLE else View.GONE
                    val isWaypoint = shootMode == ShootMode.WAYPOINT
                    imgWaypointStart.visibility = if (isWaypoint) View.VISIBLE else View.GONE
                    imgWaypointSetting.visibility = if (isWaypoint) View.VISIBLE else View.GONE
                    imgShootModeTitle.text = shootMode.title
                    imgShootModeIcon.setImageResource(shootMode.icon)
                    // Leaving waypoint mode clears everything drawn on the map.
                    if (!isWaypoint) {
                        viewbinding.widgetMap.clearMap()
                    }
                }

            viewbinding.menuPanorama.setMenuCallback(object : PanoMenuCallback {
                override fun onMenuAction(type: PanoMenuType, hasData: Boolean) {
                    when (type) {
                        // The pause/play action stops capture only when hasData is true; otherwise
                        // it does nothing.
                        PanoMenuType.PAUSEPLAY -> {
                            if (hasData) {
                                panoramaViewModel.stopCapture()
                            }
                        }

                        PanoMenuType.CONFIG -> {
                            showPanorama()
                        }

                        PanoMenuType.DB -> {
                            try {
                                startActivity(
                                    Intent(
                                        this@HomeDroneActivity, PanoramaDatabaseActivity::class.java
                                    )
                                )
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }

                        else -> {}
                    }
                }
            })
            imgDronePremium.setOnClickListener { view ->
                startDirectStore(DirectStoreBundle.FromAction.CROWN, dsCondition = "camera_view")
            }

            // Posts analytics, then lets runGatedAction decide between running switchCameraMode
            // and applying the "quota_switch_camera_mode" gate.
            imgDroneSwitchCameraVideo.findViewById<View>(R.id.img_drone_switch_camera_video).setOnClickListener { view1 ->
                AnalyticsBus.post(SwitchModeClickEvent())
                runGatedAction(
                    { imgDroneSwitchCameraVideo.switchCameraMode() },
                    "quota_switch_camera_mode",
                    appManager,
                    quotaManager,
                    adsManager
                )
            }
            bindCaptureClick(viewbinding.imgDroneTakePicture) { imgDroneTakePicture.capture() }

            bindTakeOffClick(viewbinding.droneTakeOffView) { droneTakeOffView.performAction() }

            bindAeLockClick(viewbinding.aeLockView) { aeLockView.toggleAELock() }

            // Start prepares the mission in the manager; button visibility then follows the
            // operator states sent to updateWaypointMissionState.
            viewbinding.imgWaypointStart.setOnClickListener { waypointManager.prepareMission() }
            viewbinding.imgWaypointSetting.setOnClickListener { showMissionDialog() }
            viewbinding.imgWaypointStop.setOnClickListener { waypointManager.stopMission() }
            viewbinding.viewMedia.setOnClickListener {
                AnalyticsBus.post(MediaManagerClickEvent())
                runGatedAction(
                    { openMediaManager() },
                    "quota_media_manager",
                    appManager,
                    quotaManager,
                    adsManager
                )
            }

            viewbinding.rippleBack.setOnClickListener {
                finish()
            }
            viewbinding.imgDroneMenu.setOnClickListener {
                AnalyticsBus.post(SettingGeneralClickEvent())
                openDroneSettings(DroneSettingFragment.DroneSettingMenu.GENERAL)
            }
            viewbinding.imgDroneCameraSetting.setOnClickListener {
                AnalyticsBus.post(SettingCameraClickEvent())
                openCameraSettings()
            }
            // A tap on the drawer container itself closes it, so it works as a dismiss area.
            viewbinding.fragmentNavigationDrawer.setOnClickListener {
                hideNavigationDrawer()
            }
            // A tap on the camera surface swaps it to full screen when it is the inset and also
            // takes the map out of full-screen mode.
            viewbinding.frameSurface.setOnClickListener { view ->
                toggleMapView(view)
                viewbinding.widgetMap.setIsFullScreen(false)
            }
            viewbinding.widgetCompass.setOnClickListener { view ->
                toggleCompassView(false)
            }
            viewbinding.imgDroneMapOpen.setOnClickListener { view ->
                toggleMapOpenView(false)
            }
            // The picker only opens while isMissionIdle is true.
            viewbinding.viewShootMode.setOnClickListener { view ->
                if (waypointManager.isMissionIdle) {
                    showShootModePicker()
                }
            }
        }


        // setupMap runs only after the permission request resolves as granted; if it is denied,
        // the map is never set up.
        lifecycleScope.launch {
            ListRequester.newRequest().withTitle(getString(R.string.permission_location))
                .withMessage(getString(R.string.permission_location_content))
                .withPositive(getString(R.string.text_allow))
                .withNegative(getString(R.string.permission_denied))
                .withNeutral(getString(R.string.permission_denied_msg))
                .withPermissions(*locationPermissions).awaitList().let { result ->
                    if (result.isGranted()) {
                        setupMap(savedInstanceState)
                    }
                }
        }
        // The model is set up before the container is created, and every model stream below is
        // subscribed after both.
        homeDroneModel.setup()
        compositeDisposable = CompositeDisposable()
        // A true value opens the drone drawer on the battery page, or posts DroneEvent if the
        // drone drawer is already open. BatteryErrorHandler receives stream errors.
        compositeDisposable?.add(homeDroneModel.openBatterySetting
            .observeOn(SchedulerProvider.ui())
            .subscribe({ hasConnected: Boolean ->
                if (hasConnected) {
                    if (!isDroneSettingOpen) {
                        openDroneSettings(DroneSettingFragment.DroneSettingMenu.BATTERY)
                    } else {
                        cameraViewModel.post(DroneEvent)
                    }
                }
            }, BatteryErrorHandler))
        // Works as a toggle: a true value opens the camera drawer when it is closed and closes the
        // drawer when it is open; false values are ignored.
        compositeDisposable?.add(homeDroneModel.openCameraSetting
            .observeOn(SchedulerProvider.ui())
            .subscribe { openCameraSettingState: Boolean ->
                logMessage("$openCameraSettingState openCameraSettingState", "HomeDroneActivity")
                if (openCameraSettingState) {
                    if (!isCameraSettingOpen) {
                        openCameraSettings()
                    } else {
                        hideNavigationDrawer()
                    }
                }
            })

        // viewBg is shown while no product is connected and hidden once one is.
        compositeDisposable?.add(homeDroneModel.productConnection
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe { isConnected: Boolean ->
                // The battery warning subscription made during setup outlives reconnections.
                viewbinding.viewBg.visibility = if (isConnected) View.GONE else View.VISIBLE
            })

        // Must come before the observe calls, because their alerts go through showAlert, which
        // needs this manager.
        alertManager = AlertManager.with(this)
        observeBatteryWarning()
        observeGimbalCalibration()
        observeImuCalibration()
        observeCompassCalibration()
        observeLocation()
        observeGimbalProgress()

        waypointManager.setCallback(object : WaypointManager.Callback {
            override fun onWaypointsChanged() {
                viewbinding.widgetMap.showMission(waypointManager.waypoints)
            }

            // This callback may run off the main thread, so the toast is posted to the main
            // dispatcher.
            override fun uploadMissionFail(msg: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    showToast(msg)
                }
            }
        })

        // Every operator event re-reads the operator's current state and refreshes the buttons, so
        // the UI follows the operator rather than the individual events.
        waypointManager.setOperatorListener(object : WaypointMissionOperatorListener {
            override fun onDownloadUpdate(waypointMissionDownloadEvent: WaypointMissionDownloadEvent) {
                logMessage("onDownloadUpdate $waypointMissionDownloadEvent", "HomeDroneActivity")
                updateWaypointMissionState(waypointManager.operator?.currentState)
            }

            override fun onExecutionFinish(error: DJIError?) {
                logMessage("Mission finished: ${error?.description}", "HomeDroneActivity")
                // The mission is cleared before the buttons are refreshed, whether it finished
                // normally or with an error.
                waypointManager.clearMission()
                updateWaypointMissionState(waypointManager.operator?.currentState)
            }

            override fun onExecutionStart() {
                logMessage("Mission started", "HomeDroneActivity")
                updateWaypointMissionState(waypointManager.operator?.currentState)
            }

            override fun onExecutionUpdate(waypointMissionExecutionEvent: WaypointMissionExecutionEvent) {
                updateWaypointMissionState(waypointManager.operator?.currentState)
            }

            override fun onUploadUpdate(waypointMissionUploadEvent: WaypointMissionUploadEvent) {
                // Upload is treated as complete when the summary is uploaded and the last index
                // reached is the final waypoint; for example, with 5 waypoints that index is 4.
                if (waypointMissionUploadEvent.progress?.isSummaryUploaded == true
                    && waypointMissionUploadEvent.progress!!.uploadedWaypointIndex == waypointManager.waypoints.size - 1
                ) {
                    logMessage("Mission is uploaded successfully", "HomeDroneActivity")
                }

                logMessage(
                    "onUploadUpdate: ${waypointMissionUploadEvent.currentState.name.formatName()}, progress: ${waypointMissionUploadEvent.progress.toString()}",
                    "HomeDroneActivity"
                )
                updateWaypointMissionState(waypointManager.operator?.currentState)
            }
        })
    }

    /**
     * Only target1 is animated, from inset size to the full display size with no margin. target2
     * is given inset size and margins at the end and brought to the front, so it shows above the
     * enlarged view.
     */
    private fun animateMapSwap(target1: View, target2: View) {
        // target1 grows to full screen, target2 becomes the small view
        val smallHeight = resources.getDimension(R.dimen.drone_small_view_height).toInt()
        val smallWidth = resources.getDimension(R.dimen.small_view_width).toInt()
        val margin = resources.getDimension(R.dimen.margin_small_view).toInt()
        // The full-screen size comes from the display metrics in pixels, not from the parent
        // layout.
        val finalHeightFullScreenMap = resources.displayMetrics.heightPixels
        val finalWidthFullScreenMap = resources.displayMetrics.widthPixels

        val resizeAnimation = ResizeAnimation(
            target1,
            smallWidth,
            smallHeight,
            finalWidthFullScreenMap,
            finalHeightFullScreenMap,
            0
        )
        resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // target2's params are reassigned instead of calling requestLayout, which applies its
            // new size.
            override fun onAnimationEnd(animation: Animation?) {
                val params = target2.layoutParams as ConstraintLayout.LayoutParams
                params.width = smallWidth
                params.height = smallHeight
                params.leftMargin = margin
                params.bottomMargin = margin
                target2.layoutParams = params
                target2.bringToFront()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        target1.startAnimation(resizeAnimation)
    }

    /**
     * Runs only after the location permission is granted; everything here depends on viewbinding
     * already being inflated.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        val b = viewbinding
        // Only registering the map-ready listener is guarded; a failure shows a toast, is logged,
        // and the rest of the map setup still runs.
        try {
            b.widgetMap.setMapReadyListener(object : DroneMapView.MapReadyListener {
                override fun onMapReady(map: DJIMap) {
                    // Once the map is ready, a map tap makes the map full screen when it is the
                    // inset and marks the widget as full screen.
                    map.setOnMapClickListener {
                        toggleMapView(b.widgetMap)
                        b.widgetMap.setIsFullScreen(true)
                    }
                }
            })
        } catch (e: Exception) {
            showToast(getString(R.string.map_init_error))
            logException(e)
        }

        // Gesture hooks from the map widget: showing the compass shrinks the map, and hiding the
        // map shrinks it to the open-map button.
        b.widgetMap.setOnClickListener(object : DroneMapView.GestureListener {
            override fun onShowCompass() {
                toggleCompassView(true)
            }

            override fun onClearMap() {
                // The clear-map confirmation only appears while isMissionIdle is true.
                if (waypointManager.isMissionIdle) {
                    showConfirmClearMapDialog()
                }
            }

            override fun onClearWaypoints() {
                // Clears waypoints through the manager, which then calls the map through
                // onWaypointsChanged.
                waypointManager.clearWaypoints()
            }

            override fun onHideMap() {
                AnalyticsBus.post(MapClickEvent())
                toggleMapOpenView(true)
            }
        })
        // Marker taps do anything only in waypoint mode. An unlocked mission opens the editor for
        // the tapped waypoint, and a locked one asks to unlock it.
        b.widgetMap.setOnMarkerClickListener { marker: DJIMarker ->
            if (homeDroneModel.droneMode == DroneMode.WAYPOINT) {
                if (!b.widgetMap.isMissionLocked()) {
                    // Waypoints are matched by exact equality of latitude and longitude; a marker
                    // with no match gives -1 and opens nothing.
                    val index = waypointManager.waypoints.indexOfFirst { waypoint ->
                        waypoint.coordinate.latitude == marker.position.latitude &&
                            waypoint.coordinate.longitude == marker.position.longitude
                    }
                    if (index != -1) {
                        showWaypointDialog(index + 1)
                    }
                } else {
                    showConfirmDialog(this,
                        resources.getString(R.string.msg_mission_lock_note),
                        resources.getString(R.string.msg_oops),
                        resources.getString(R.string.msg_unlock),
                        resources.getString(R.string.msg_cancel),
                        { b.widgetMap.unlockMission() }, {})
                }
            }
            // The handler returns true for every marker tap, including taps outside waypoint mode.
            true
        }

        // In waypoint mode, a tap on a locked mission asks to unlock it, and a tap on an unlocked
        // one adds a waypoint at that location.
        b.widgetMap.setOnMapClickListener { location: DJILatLng ->
            if (homeDroneModel.droneMode == DroneMode.WAYPOINT) {
                if (b.widgetMap.isMissionLocked()) {
                    showConfirmDialog(this,
                        resources.getString(R.string.msg_mission_lock_note),
                        resources.getString(R.string.msg_oops),
                        resources.getString(R.string.msg_unlock),
                        resources.getString(R.string.msg_cancel),
                        { b.widgetMap.unlockMission() }, {})
                } else {
                    addWaypoint(location)
                    // The new marker index is the last position after the add; for example, the
                    // third waypoint gets index 2 and the manager's current altitude.
                    b.widgetMap.addWaypointMarker(
                        location,
                        waypointManager.waypoints.size - 1,
                        waypointManager.altitude
                    )
                }
            }
        }

        // The map's heading mode is copied from the manager before the map is created, and the
        // mission dialog keeps the two in sync afterwards.
        b.widgetMap.headingMode = waypointManager.headingMode
        // savedInstanceState is the bundle passed to setupView, captured by the permission
        // coroutine, so the map restores its state even though it is created later.
        b.widgetMap.onCreate(savedInstanceState)
        // Warning, enhanced warning and restricted fly zones are all drawn on the map.
        b.widgetMap.flyZoneHelper.setFlyZoneVisible(FlyZoneCategory.WARNING, true)
        b.widgetMap.flyZoneHelper.setFlyZoneVisible(FlyZoneCategory.ENHANCED_WARNING, true)
        b.widgetMap.flyZoneHelper.setFlyZoneVisible(FlyZoneCategory.RESTRICTED, true)
    }

}
