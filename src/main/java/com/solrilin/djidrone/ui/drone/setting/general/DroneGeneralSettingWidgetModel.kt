/*
 * Holds the general drone settings screen's state: units, map display options, camera storage,
 * firmware versions and calibration-panel flags. Each setting lives in a DataProcessor that either
 * has a key bound to it or is seeded directly, and the UI reads it through the Flowable getters.
 * Most setters store the choice in AppGlobalPreferences and then write the matching UX key in the
 * keyed store; the bound processor then picks up the new value. Camera settings go to the aircraft
 * through the SDK model instead. inSetup must run before the state is meaningful, and inCleanup
 * releases the preference listener.
 */
package com.solrilin.djidrone.ui.drone.setting.general

import com.dji.mapkit.core.maps.DJIMap.MapType
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import com.solrilin.djidrone.ui.drone.LocationUnitType
import dji.common.camera.SettingsDefinitions.StorageLocation
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import com.solrilin.djidrone.management.DJIHelper
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.keysdk.RemoteControllerKey
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage

/**
 * appPreferences is the saved source for unit, map and display choices: inSetup reads it, and the
 * setters write to it before updating the keys.
 */
class DroneGeneralSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val appPreferences: AppGlobalPreferences,
    customKeyManager: CustomKeyManager
) :
    WidgetModel(djiSdkModel, keyedStore) {
    /**
     * These defaults are what subscribers see until a bound key or a saved preference supplies a
     * value.
     */
    private val unitTypeProcessor: DataProcessor<AppUnitType> =
        DataProcessor.create(AppUnitType.METRIC_MS)
    private val locationUnitTypeProcessor: DataProcessor<LocationUnitType> =
        DataProcessor.create(LocationUnitType.DECIMAL_DEGREE)

    /**
     * Both start as "N/A". The remote controller version arrives through its bound key, and the
     * flight controller version only through the callback in inSetup.
     */
    private val flightControllerVersionProcessor = DataProcessor.create("N/A")
    private val remoteControllerVersionProcessor = DataProcessor.create("N/A")

    //region Data Processors
    private val appUnitTypeKey = UXKeys.create("AppUnitType")
    private val locationUnitTypeKey = UXKeys.create("LocationUnitType")
    private val mapTypeKey = UXKeys.create("MapType")
    private val showGpsCoordinateKey = UXKeys.create("ShowGPSCoordinate")
    private val mapHomeOrientationKey = UXKeys.create("MapHomeOrientation")
    private val mapTypeProcessor: DataProcessor<MapType> = DataProcessor.create(MapType.NORMAL)
    private val showHomeOrientationProcessor = DataProcessor.create(true)
    private val showGpsCoordinatesProcessor = DataProcessor.create(true)
    private val showVpsHeightKey = UXKeys.create("ShowVPSHeight")
    private val showVpsHeightProcessor = DataProcessor.create(true)
    /**
     * Camera keys are read from the aircraft through the SDK, while the UXKeys above live in the
     * app's in-memory keyed store.
     */
    private val internalStorageSupportedKey = CameraKey.create(CameraKey.IS_INTERNAL_STORAGE_SUPPORTED)
    private val internalStorageSupportedProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)
    private val cameraStorageLocationKey: DJIKey = CameraKey.create(CameraKey.CAMERA_STORAGE_LOCATION)
    private val cameraStorageLocationProcessor: DataProcessor<StorageLocation> =
        DataProcessor.create(StorageLocation.UNKNOWN)
    /**
     * These action keys are never bound; only formatInternalStorage and formatSDCard use them.
     */
    private val formatInternalStorageKey: CameraKey = CameraKey.create(CameraKey.FORMAT_INTERNAL_STORAGE)
    private val sdCardFormatKey: CameraKey = CameraKey.create(CameraKey.FORMAT_SD_CARD)

    /**
     * The calibration flags start false and are bound in inSetup, but no public state exposes them
     * here; other subscribers to these UX keys see the changes.
     */
    private val showImuCalibrationKey = UXKeys.create("ShowIMUCalibration")
    private val showImuCalibrationProcessor = DataProcessor.create(false)
    private val showCompassCalibrationKey = UXKeys.create("ShowCompassCalibration")
    private val showCompassCalibrationProcessor = DataProcessor.create(false)
    //endregion

    val cameraStorageLocationState: Flowable<StorageLocation>
        get() = cameraStorageLocationProcessor.toFlowable()

    val flightControllerVersionState: Flowable<String>
        get() = flightControllerVersionProcessor.toFlowable()

    val internalStorageSupportedState: Flowable<Boolean>
        get() = internalStorageSupportedProcessor.toFlowable()

    val locationUnitTypeState: Flowable<LocationUnitType>
        get() = locationUnitTypeProcessor.toFlowable()

    val mapTypeState: Flowable<MapType>
        get() = mapTypeProcessor.toFlowable()

    val remoteControllerVersionState: Flowable<String>
        get() = remoteControllerVersionProcessor.toFlowable()

    val unitTypeState: Flowable<AppUnitType>
        get() = unitTypeProcessor.toFlowable()

    /**
     * Gives the processor's latest value synchronously, which stays UNKNOWN until the camera key
     * reports.
     */
    val cameraStorageLocation: StorageLocation
        get() = cameraStorageLocationProcessor.value

    /**
     * These three read preferences directly rather than processors, so they return the stored
     * value even before inSetup has run.
     */
    val showCoordinates: Boolean
        get() = appPreferences.appShowCoordinates

    val mapHomeOrientation: Boolean
        get() = appPreferences.appMapHomeOrientation

    val showVpsHeight: Boolean
        get() = appPreferences.appShowVPSHeight

    /**
     * Keys are bound first, then the firmware request is sent, then processors are seeded from
     * preferences, so the stored settings are current as soon as setup ends.
     */
    override fun inSetup() {
        bindDataProcessor(appUnitTypeKey, unitTypeProcessor)
        bindDataProcessor(RemoteControllerKey.create(RemoteControllerKey.FIRMWARE_VERSION), remoteControllerVersionProcessor)
        bindDataProcessor(locationUnitTypeKey, locationUnitTypeProcessor)
        bindDataProcessor(mapTypeKey, mapTypeProcessor)
        bindDataProcessor(mapHomeOrientationKey, showHomeOrientationProcessor)
        bindDataProcessor(showGpsCoordinateKey, showGpsCoordinatesProcessor)
        bindDataProcessor(showVpsHeightKey, showVpsHeightProcessor)
        bindDataProcessor(internalStorageSupportedKey, internalStorageSupportedProcessor)
        bindDataProcessor(cameraStorageLocationKey, cameraStorageLocationProcessor)
        bindDataProcessor(showImuCalibrationKey, showImuCalibrationProcessor)
        bindDataProcessor(showCompassCalibrationKey, showCompassCalibrationProcessor)
        // The flight controller has no firmware-version key; the component reports it on request.
        DJIHelper.aircraftInstance?.flightController?.getFirmwareVersion(object : CommonCallbacks.CompletionCallbackWith<String> {
            override fun onSuccess(version: String?) {
                // A null version is dropped, so the state stays "N/A".
                version?.let { flightControllerVersionProcessor.onNext(it) }
            }

            override fun onFailure(error: DJIError?) {
                // On failure, only a log line is written and the version stays "N/A".
                logMessage("getFirmwareVersion: ${error?.description}", TAG)
            }
        })

        // Pushing saved values straight into the processors makes the states show the stored
        // settings even when the UX keys have not been set yet in this session.
        with(appPreferences) {
            setUpListener()

            unitTypeProcessor.onNext(appUnitType)
            locationUnitTypeProcessor.onNext(appLocationType)
            mapTypeProcessor.onNext(appMapType)
            showHomeOrientationProcessor.onNext(appMapHomeOrientation)
            showGpsCoordinatesProcessor.onNext(appShowCoordinates)
            showVpsHeightProcessor.onNext(appShowVPSHeight)
        }
    }

    /**
     * All state arrives through the bound processors, so there is nothing to recompute here.
     */
    override fun updateStates() {
        //Do nothing
    }

    /**
     * Pairs with setUpListener called in inSetup.
     */
    override fun inCleanup() {
        appPreferences.cleanup()
    }

    /**
     * If the choice matches the processor's current value, the method returns early, so nothing is
     * written twice. For example, setUnitType(METRIC_MS) on a fresh model returns early because
     * METRIC_MS is the default. Otherwise the preference is saved, and the key write then updates
     * the bound processor.
     */
    fun setUnitType(unitType: AppUnitType) {
        if (unitType == unitTypeProcessor.value) return
        appPreferences.appUnitType = unitType
        // The subscription is handed to the model so it can be disposed with the model. Errors are
        // only logged, so a failed key write leaves the preference changed while the processor
        // keeps its old value.
        addDisposable(
            uxKeyManager.setValue(appUnitTypeKey, unitType)
                .observeOn(SchedulerProvider.io())
                .subscribe({ logMessage("$unitType", "setUnitType") })
                { e -> e.message?.let { logMessage(it, "setUnitType") } }
        )

    }

    /**
     * Follows the same save-then-write pattern as setUnitType. When an error has a null message,
     * the error branch logs nothing.
     */
    fun setLocationUnitType(locationUnitType: LocationUnitType) {
        if (locationUnitType == locationUnitTypeProcessor.value) return
        appPreferences.appLocationType = locationUnitType
        addDisposable(uxKeyManager.setValue(locationUnitTypeKey, locationUnitType)
            .observeOn(SchedulerProvider.io())
            .subscribe({ logMessage("$locationUnitType", "setLocationUnitType") })
            { e -> e.message?.let { logMessage(it, "setLocationUnitType") } }
        )
    }

    /**
     * Follows the same pattern, but logs under the class TAG rather than the method name.
     */
    fun setMapType(mapType: MapType) {
        if (mapType == mapTypeProcessor.value) return
        appPreferences.appMapType = mapType
        addDisposable(uxKeyManager.setValue(mapTypeKey, mapType)
            .observeOn(SchedulerProvider.io())
            .subscribe({ logMessage("$mapType", TAG) })
            { e -> e.message?.let { logMessage(it, TAG) } }
        )
    }

    /**
     * Unlike the earlier setters, this error branch logs even when the message is null, printing
     * "null".
     */
    fun setShowGPSCoordinates(showGpsCoordinates: Boolean) {
        if (showGpsCoordinates == showGpsCoordinatesProcessor.value) return
        appPreferences.appShowCoordinates = showGpsCoordinates
        addDisposable(uxKeyManager.setValue(showGpsCoordinateKey, showGpsCoordinates)
            .observeOn(SchedulerProvider.io())
            .subscribe({ logMessage("setShowGPSCoordinates: $showGpsCoordinates", TAG) })
            { e -> logMessage("setShowGPSCoordinates: ${e.message}", TAG) }
        )
    }

    /**
     * Writes the map home-orientation preference and key that the mapHomeOrientation getter and
     * its processor read.
     */
    fun setShowHomeOrientation(showHomeOrientation: Boolean) {
        if (showHomeOrientation == showHomeOrientationProcessor.value) return
        appPreferences.appMapHomeOrientation = showHomeOrientation
        addDisposable(uxKeyManager.setValue(mapHomeOrientationKey, showHomeOrientation)
            .observeOn(SchedulerProvider.io())
            .subscribe({ logMessage("setShowHomeOrientation: $showHomeOrientation", TAG) })
            { e -> logMessage("setShowHomeOrientation: ${e.message}", TAG) }
        )
    }

    /**
     * Follows the same pattern for the VPS height flag, which the showVpsHeight getter reads back
     * from preferences.
     */
    fun setShowVPSHeight(showVPSHeight: Boolean) {
        if (showVPSHeight == showVpsHeightProcessor.value) return
        appPreferences.appShowVPSHeight = showVPSHeight
        addDisposable(
            uxKeyManager.setValue(showVpsHeightKey, showVPSHeight)
                .observeOn(SchedulerProvider.io())
                .subscribe({ logMessage("setShowVPSHeight: $showVPSHeight", TAG) })
                { e -> logMessage("setShowVPSHeight: ${e.message}", TAG) }
        )

    }

    /**
     * No preference is saved here. The value goes to the camera through the SDK, and
     * cameraStorageLocationProcessor changes only when the camera key reports the new location.
     */
    fun setStorageLocation(storageLocation: StorageLocation) {
        if (storageLocation == cameraStorageLocationProcessor.value) return
        addDisposable(
            djiSdkModel.setValue(cameraStorageLocationKey, storageLocation)
                .observeOn(SchedulerProvider.io())
                .subscribe(
                    { logMessage("$storageLocation", TAG) })
                { e -> e.message?.let { logMessage(it, TAG) } }
        )
    }

    /**
     * The Completable is returned to the caller rather than added to the model's disposables, so
     * the caller handles completion and errors.
     */
    fun formatInternalStorage(): Completable {
        return djiSdkModel.performAction(formatInternalStorageKey, StorageLocation.INTERNAL_STORAGE)
    }

    /**
     * Unlike formatInternalStorage, this action is performed with no argument.
     */
    fun formatSDCard(): Completable {
        return djiSdkModel.performAction(sdCardFormatKey)
    }

    /**
     * There is no equality check and no preference write here. Every call writes the key, and the
     * flag is not restored from preferences on the next setup.
     */
    fun setShowIMUCalibration(isShow: Boolean) {
        addDisposable(
            uxKeyManager.setValue(showImuCalibrationKey, isShow)
                .observeOn(SchedulerProvider.io())
                .subscribe(
                    { logMessage("setShowIMUCalibration: $isShow", TAG) },
                    { e -> logMessage("setShowIMUCalibration: ${e.message}", TAG) }
                )
        )
    }

    /**
     * Works the same way as setShowIMUCalibration, for the compass calibration flag.
     */
    fun setShowCompassCalibration(isShow: Boolean) {
        addDisposable(
            uxKeyManager.setValue(showCompassCalibrationKey, isShow)
                .observeOn(SchedulerProvider.io())
                .subscribe(
                    { logMessage("setShowCompassCalibration: $isShow", TAG) },
                    { e -> logMessage("setShowCompassCalibration: ${e.message}", TAG) }
                )
        )
    }

    /**
     * TAG labels log lines from the firmware callback and from most setters.
     */
    companion object {
        private const val TAG = "DroneGeneralSettingWidgetModel"
    }
}
