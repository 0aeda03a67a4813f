/*
 * Mirrors DJI SDK keys and UX keys into DataProcessors for the home drone screen, exposing them as
 * Flowables or as current values, and runs drone actions on request. inSetup binds product,
 * battery, gimbal, IMU, compass and location keys plus the in-memory UX keys for dialogs and drone
 * mode, then restores the saved drone mode and registers a remote controller hardware callback
 * that inCleanup removes again. C1/C2 presses are mapped through the controller's custom button
 * tags to UX key writes, a gimbal reset or a front LED toggle. updateStates repackages the bound
 * latitude and longitude into one Float pair. The public action methods call the flight
 * controller, compass or camera and report errors as toasts or log lines.
 */
package com.solrilin.djidrone.ui.drone

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.objects.ButtonTag
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.objects.getButtonTagFromShort
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.flightcontroller.CompassCalibrationState
import dji.common.flightcontroller.LEDsSettings
import dji.common.flightcontroller.imu.IMUState
import dji.common.product.Model
import dji.common.remotecontroller.CustomButtonTags
import dji.common.util.CommonCallbacks
import dji.keysdk.BatteryKey
import dji.keysdk.FlightControllerKey
import dji.keysdk.GimbalKey
import dji.keysdk.KeyManager
import dji.keysdk.ProductKey
import dji.keysdk.RemoteControllerKey
import dji.sdk.flightcontroller.FlightController
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKey
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.module.FlatCameraModule
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage
import unnamed.showToastGlobal

class HomeDroneModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore,
                          customKeyManager: CustomKeyManager,
                          val appGlobalPreferences: AppGlobalPreferences
) : WidgetModel(djiSdkModel, keyedStore) {

    /*************************************************************************************************************************************
     * Properties
     ************************************************************************************************************************************/
    /**
     * Module Flat Camera
     */
    val flatCameraModule: FlatCameraModule = FlatCameraModule()

    /**
     *
     * - Information Device
     * - Status
     * - Setting
     *
     */
    // 1. Information Device

    // DJIKey : Model Name Key
    private val modelNameKey = ProductKey.create(ProductKey.MODEL_NAME)
    /**
     * Exposed as the processor itself rather than a Flowable, so callers can read its current
     * value; it holds UNKNOWN_AIRCRAFT until the model name key delivers a value.
     */
    val modelProcessor: DataProcessor<Model> = DataProcessor.create(Model.UNKNOWN_AIRCRAFT)

    // DJIKey : Have Remote Controller Key
    private val hasRemoteControllerKey = ProductKey.create(ProductKey.HAS_REMOTE_CONTROLLER)
    /**
     * Stays false until the product reports whether a remote controller is present.
     */
    private val hasRCProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val hasRC: Flowable<Boolean>
        get() = hasRCProcessor.toFlowable()

    // Custom Button Tag Key
    private val customButtonTagsKey = RemoteControllerKey.create(RemoteControllerKey.CUSTOM_BUTTON_TAGS)

    // Button Open Camera Setting
    private val openCameraSettingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val openCameraSetting: Flowable<Boolean>
        get() = openCameraSettingProcessor.toFlowable()

    // Button Open Battery Setting
    private val openBatterySettingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val openBatterySetting: Flowable<Boolean>
        get() = openBatterySettingProcessor.toFlowable()

    // Low Battery Warning
    private val lowBatteryWarningProcessor: DataProcessor<Int> = DataProcessor.create(0)
    /**
     * Read as a plain current value, not a stream; it is 0 until the low battery threshold key
     * delivers a value.
     */
    val lowBatteryWarning: Int
        get() = lowBatteryWarningProcessor.value

    // Battery Remaining Charge Key
    private val batteryChargeRemainingKey = BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT)
    // Battery Percent with AC
    private val batteryPercentACProcessor: DataProcessor<Int> = DataProcessor.create(Int.MAX_VALUE)
    /**
     * Observers receive Int.MAX_VALUE until the first charge percentage arrives from the battery
     * key.
     */
    val batteryPercentAC: Flowable<Int>
        get() = batteryPercentACProcessor.toFlowable()

    // Critical Low Battery Warning
    private val criticallyLowBatteryWarningThresholdKey = FlightControllerKey.create(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD)
    private val criticallyLowBatteryWarningProcessor: DataProcessor<Int> = DataProcessor.create(0)
    /**
     * Current value of the serious low battery threshold, 0 until the flight controller reports
     * one.
     */
    val criticallyLowBatteryWarning: Int
        get() = criticallyLowBatteryWarningProcessor.value

    // 2. Setting Drone

    // Gimbal is calibrating
    private val isCalibratingKey = GimbalKey.create(GimbalKey.IS_CALIBRATING)
    private val isCalibratingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val isCalibrating: Flowable<Boolean>
        get() = isCalibratingProcessor.toFlowable()
    // Process calibration
    private  val calibrationProgressKey = GimbalKey.create(GimbalKey.CALIBRATION_PROGRESS)
    private val calibrationProgressProcessor: DataProcessor<Int> = DataProcessor.create(0)
    val calibrationProgress: Flowable<Int>
        get() = calibrationProgressProcessor.toFlowable()
    // Check is calibrate successfully
    private val isCalibrationSuccessfulKey = GimbalKey.create(GimbalKey.IS_CALIBRATION_SUCCESSFUL)
    private val isCalibrationSuccessfulProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val isCalibrationSuccessful: Flowable<Boolean>
        get() = isCalibrationSuccessfulProcessor.toFlowable()
    // IMU State
    private val imuStateKey = FlightControllerKey.create(FlightControllerKey.IMU_STATE)
    /**
     * Starts from a default-constructed IMUState until the flight controller key emits.
     */
    private val imuStateProcessor: DataProcessor<IMUState> = DataProcessor.create(IMUState())
    val imuState: Flowable<IMUState>
        get() = imuStateProcessor.toFlowable()
    // IMU Calibrating Dialog
    private val isShowIMUCalibratingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    /**
     * Follows the UX key ShowIMUCalibration; takeCalibrationRequest writes it back to false.
     */
    val isShowIMUCalibrating: Flowable<Boolean>
        get() = isShowIMUCalibratingProcessor.toFlowable()

    // Is Reboot Aircraft
    private val isRebootAircraftProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    /**
     * Only rebootAircraft writes this, true on success and false on error; the initial false looks
     * the same as a failed reboot.
     */
    val isRebootAircraft: Flowable<Boolean>
        get() = isRebootAircraftProcessor.toFlowable()

    // Compass Calibrating Progress Status
    private val isShowCompassCalibratingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    val isShowCompassCalibrating: Flowable<Boolean>
        get() = isShowCompassCalibratingProcessor.toFlowable()
    // Compass Calibration Status Complete
    private val compassCalibrationStatusKey = FlightControllerKey.create(FlightControllerKey.COMPASS_CALIBRATION_STATUS)
    private val compassCalibrationStatusProcessor: DataProcessor<CompassCalibrationState> = DataProcessor.create(CompassCalibrationState.UNKNOWN)
    val compassCalibrationStatus: Flowable<CompassCalibrationState>
        get() = compassCalibrationStatusProcessor.toFlowable()

    // Drone Mode
    private val droneModeProcessor: DataProcessor<DroneMode> = DataProcessor.create(DroneMode.FPV)
    /**
     * Current drone mode; the FPV default is replaced in inSetup by the mode saved in preferences.
     */
    val droneMode: DroneMode
        get() = droneModeProcessor.value

    // Aircraft Location
    private val aircraftLatitudeProcessor: DataProcessor<Double> = DataProcessor.create(0.0)
    private val aircraftLongitudeProcessor: DataProcessor<Double> = DataProcessor.create(0.0)
    /**
     * Refreshed only in updateStates from the latitude and longitude processors, so it reads (0,
     * 0) until the location keys have values.
     */
    private val locationStateProcessor: DataProcessor<Pair<Float, Float>> = DataProcessor.create(Pair(0f, 0f))
    val locationState: Flowable<Pair<Float, Float>>
        get() = locationStateProcessor.toFlowable()

    // Product Connected
    val isProductConnected: Boolean
        get() = productConnectionProcessor.value

    /*************************************************************************************************************************************
     * Lifecycle event
     ************************************************************************************************************************************/
    init {
        // Registering the flat camera module with the base model lets resetCameraMode read its
        // camera mode processor.
        addModule(flatCameraModule)
    }


    /**
     * Function register initial Widget
     */
    override fun inSetup() {
        // hasRemoteControllerKey Control Status
        bindDataProcessor(hasRemoteControllerKey, hasRCProcessor)
        // modelNameKey Control Status
        bindDataProcessor(modelNameKey, modelProcessor)
        // openBatterySettingKeyUX Control Status
        bindDataProcessor(UXKeys.create("OpenBatterySetting"), openBatterySettingProcessor)
        // These UX keys live in the in-memory keyed store; actionCustomizationButton writes true
        // to them and the bound processors carry that to the UI.
        bindDataProcessor(UXKeys.create("OpenCameraSetting"), openCameraSettingProcessor)

        // lowBatteryKey
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD), lowBatteryWarningProcessor)
        // Battery Capacity
        bindDataProcessor(batteryChargeRemainingKey, batteryPercentACProcessor)

        // Calibration Gimbal
        // Gimbal is calibrating
        bindDataProcessor(isCalibrationSuccessfulKey, isCalibrationSuccessfulProcessor)
        // Calibration state, progress and the success flag are bound separately, so each stream
        // updates on its own schedule.
        bindDataProcessor(isCalibratingKey, isCalibratingProcessor)
        bindDataProcessor(calibrationProgressKey, calibrationProgressProcessor)
        // Critical battery level threshold
        bindDataProcessor(criticallyLowBatteryWarningThresholdKey, criticallyLowBatteryWarningProcessor)

        bindDataProcessor(imuStateKey, imuStateProcessor)

        // Both calibration dialog flags come from UX keys; a screen that handled one clears it
        // through takeCalibrationRequest.
        bindDataProcessor(UXKeys.create("ShowIMUCalibration"), isShowIMUCalibratingProcessor)
        bindDataProcessor(UXKeys.create("ShowCompassCalibration"), isShowCompassCalibratingProcessor)

        bindDataProcessor(compassCalibrationStatusKey, compassCalibrationStatusProcessor)

        // setup Drone Mode
        bindDataProcessor(UXKeys.create("DroneMode"), droneModeProcessor)

        // setup Location
        val latitude = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE)
        val longitude = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LONGITUDE)

        // Not published directly: updateStates converts these Double values to Float and emits
        // them together as locationState.
        bindDataProcessor(latitude, aircraftLatitudeProcessor)
        bindDataProcessor(longitude, aircraftLongitudeProcessor)

        // Runs after the bindings and writes only the local processor; the DroneMode UX key in the
        // store is written only by setDroneMode, and a later value from that key replaces this
        // one.
        droneModeProcessor.onNext(appGlobalPreferences.appDroneMode)

        // Handle button on Remote Controller
        if (DJIHelper.isRemoteControllerAvailable()) {
            // The callback fires on controller state updates; C1 and C2 are checked independently,
            // so both actions run if both report a click in one update.
            DJIHelper.aircraftInstance?.remoteController?.setHardwareStateCallback { state ->
                if (state.c1Button?.isClicked == true) {
                    actionCustomizationButton("c1")
                }
                if (state.c2Button?.isClicked == true) {
                    actionCustomizationButton("c2")
                }
            }
        }
    }

    override fun inCleanup() {
        if (DJIHelper.isRemoteControllerAvailable()) {
            // Clearing the callback stops button presses from reaching this model after cleanup.
            DJIHelper.aircraftInstance?.remoteController?.setHardwareStateCallback(null)
        }
    }

    /**
     * Republishes the aircraft location as a pair of floats.
     */
    override fun updateStates() {
        // The latitude and longitude values are converted to Float, and the pair is republished
        // each time the model updates its states.
        locationStateProcessor.onNext(Pair(aircraftLatitudeProcessor.value.toFloat(), aircraftLongitudeProcessor.value.toFloat()))
    }

    /*************************************************************************************************************************************
     * Functions
     ************************************************************************************************************************************/
    /**
     * Action Button Customization
     */
    private fun actionCustomizationButton(button: String) {
        // Reads the custom button tags synchronously; with no KeyManager, or a value that is not
        // CustomButtonTags, the press is ignored.
        val remoteControllerCustomTags = KeyManager.getInstance()?.getValue(customButtonTagsKey) as? CustomButtonTags ?: return
        var tag: ButtonTag? = null
        // Any button string other than "c1" or "c2" leaves tag null, which falls through to the
        // empty else branch.
        when (button) {
            "c1" -> {
                tag = getButtonTagFromShort(remoteControllerCustomTags.c1ButtonTag)
            }
            "c2" -> {
                tag = getButtonTagFromShort(remoteControllerCustomTags.c2ButtonTag)
            }
        }
        logMessage("actionCustomizationButton: ${tag}", TAG)
        when (tag) {
            ButtonTag.CAMERA_SETTING -> {
                // Writing true to the UX key makes the bound openCameraSettingProcessor emit true;
                // addDisposable ties the write subscription to the model's lifetime.
                addDisposable(uxKeyManager.setValue(UXKeys.create("OpenCameraSetting"), true).subscribe())
            }

            ButtonTag.CAMERA_FORWARD_DOWN -> {
                // Gimbal reset reports only failures, as a toast with the SDK error description.
                DJIHelper.productInstance?.gimbal?.reset { error ->
                    if (error != null) {
                        showToastGlobal(error.description, false)
                    }
                }
            }

            ButtonTag.BATTERY_INFO -> {
                addDisposable(uxKeyManager.setValue(UXKeys.create("OpenBatterySetting"), true).subscribe())
            }

            ButtonTag.TURN_ON_OFF_HEAD_LED -> {
                turnOnOffHeadLed()
            }

            else -> {}
        }
    }

    /**
     * The toggle takes two asynchronous steps: read the current LED settings, then write them back
     * from the callback.
     */
    private fun turnOnOffHeadLed() {
        val flightController = DJIHelper.aircraftInstance?.flightController ?: return
        flightController.getLEDsEnabledSettings(LedSettingsCallback(flightController))
    }

    /**
     * Flips only the front LEDs and copies the beacon, rear LED and status indicator states
     * unchanged; for example front on with beacons off becomes front off with beacons off.
     */
    class LedSettingsCallback(private val flightController: FlightController) : CommonCallbacks.CompletionCallbackWith<LEDsSettings> {

        override fun onSuccess(result: LEDsSettings?) {
            // A null settings result means nothing is written.
            result ?: return
            flightController.setLEDsEnabledSettings(LEDsSettings.Builder()
                    .frontLEDsOn(!result.areFrontLEDsOn())
                    .beaconsOn(result.areBeaconsOn())
                    .rearLEDsOn(result.areRearLEDsOn())
                    .statusIndicatorOn(result.isStatusIndicatorOn)
                    .build()
            ) {
                // Errors from writing the LED settings are only logged, not shown to the user.
                if (it != null && it.description != null) {
                    logMessage("actionTurnOnOfLED: ${it.description}", TAG)
                }
            }
        }

        override fun onFailure(error: DJIError?) {
            // The elvis return skips the toast when there is no error description.
            showToastGlobal(error?.description ?: return, false)
        }
    }

    /**
     * Reboot the aircraft and publish whether it succeeded
     */
    fun rebootAircraft() {
        // Without an aircraft or flight controller nothing is emitted, so observers of
        // isRebootAircraft keep their last value.
        DJIHelper.aircraftInstance?.flightController?.reboot { error ->
            if (error == null) {
                // Success
                isRebootAircraftProcessor.onNext(true)
            } else {
                // Fail
                isRebootAircraftProcessor.onNext(false)
            }
        }
    }

    /**
     * Only the start request is made here; progress and the result arrive through
     * compassCalibrationStatus, and only start errors with a description are toasted.
     */
    fun startCompassCalibration() {
        val flightController = DJIHelper.aircraftInstance?.flightController ?: return
        flightController.compass?.startCalibration { error ->
            if (error != null && error.description != null) {
                showToastGlobal(error.description, false)
            }
        }
    }

    /**
     * Starts IMU calibration; state changes are observed through imuState, while start errors with
     * a description are toasted.
     */
    fun startImuCalibration() {
        val flightController = DJIHelper.aircraftInstance?.flightController ?: return
        flightController.startIMUCalibration { error ->
            if (error != null && error.description != null) {
                showToastGlobal(error.description, false)
            }
        }
    }

    /**
     * A calibration request (UX key ShowIMUCalibration or ShowCompassCalibration) is taken: the key
     * goes back to false, so a flight screen started later doesn't open the dialog again.
     */
    fun takeCalibrationRequest(key: String) {
        addDisposable(uxKeyManager.setValue(UXKeys.create(key), false).subscribe())
    }

    /**
     * Send Key to change drone mode
     */
    fun setDroneMode(droneMode: DroneMode) {
        // The same UX key is bound to droneModeProcessor in inSetup, so a successful write comes
        // back to this model as well.
        val droneModeKey: UXKey = UXKeys.create("DroneMode")

        // Preferences are saved before the key write, so the mode persists even if the write
        // fails.
        appGlobalPreferences.appDroneMode = droneMode

        // Success and failure of the key write are only logged, on the IO scheduler.
        val disposable = uxKeyManager.setValue(droneModeKey, droneMode)
                .observeOn(SchedulerProvider.io())
                .subscribe({ logMessage("setDroneMode: $droneMode", TAG) }, {
                    logMessage("setDroneMode: ${it.message}", TAG)
                })
        addDisposable(disposable)
    }

    /**
     * Reset Camera Mode: leave playback, or switch from media download back to photo mode
     */
    fun resetCameraMode() {
        // Without a camera instance nothing happens.
        DJIHelper.cameraInstance?.let {
            // With flat camera mode support the camera only leaves playback; the empty callback
            // ignores any error.
            if (it.isFlatCameraModeSupported) {
                it.exitPlayback { }
            } else {
                // Only MEDIA_DOWNLOAD is switched to SHOOT_PHOTO; every other mode is left as it
                // is.
                if (flatCameraModule.cameraModeDataProcessor.value == SettingsDefinitions.CameraMode.MEDIA_DOWNLOAD) {
                    addDisposable(flatCameraModule!!
                            .setCameraMode(djiSdkModel, SettingsDefinitions.CameraMode.SHOOT_PHOTO)
                            .observeOn(SchedulerProvider.ui())
                            .subscribe({ }, {
                                if (it.message != null)
                                    // Failures of the mode change are shown as a toast only when
                                    // the error carries a message.
                                    showToastGlobal(it.message!!, false)
                            })
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by this model and by LedSettingsCallback.
         */
        private const val TAG = "HomeDroneModel"
    }
}
