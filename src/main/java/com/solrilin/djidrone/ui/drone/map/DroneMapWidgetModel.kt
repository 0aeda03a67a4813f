/*
 * Supplies a drone map widget with live aircraft, home and gimbal data, map settings and fly-zone
 * operations. inSetup binds flight controller, gimbal and UX keys to DataProcessors and seeds map
 * type, home orientation and drone mode from stored preferences. The view reads these values
 * through flowables that are built once and shared by all subscribers. A phone sensor listener,
 * started and stopped by the caller through the register/unregister pair, turns device orientation
 * into a compass heading stream. Fly-zone methods wrap FlyZoneManager callbacks in Rx Single or
 * Completable values and fail with FLYZONE_ERROR when no manager exists; getFlyZoneList merges two
 * of them and caches the result in flyZoneList.
 */
package com.solrilin.djidrone.ui.drone.map

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager
import com.dji.mapkit.core.maps.DJIMap
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.objects.DroneMode
import dji.common.error.DJIError
import dji.common.error.DJIFlySafeError
import dji.common.flightcontroller.LocationCoordinate3D
import dji.common.flightcontroller.flyzone.CustomUnlockZone
import dji.common.flightcontroller.flyzone.FlyZoneInformation
import dji.common.flightcontroller.flyzone.UnlockedZoneGroup
import dji.common.model.LocationCoordinate2D
import dji.common.util.CommonCallbacks
import dji.keysdk.FlightControllerKey
import dji.keysdk.GimbalKey
import dji.sdk.flightcontroller.FlyZoneManager
import dji.sdk.sdkmanager.DJISDKManager
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.CompletableEmitter
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.Single
import dji.thirdparty.io.reactivex.functions.BiFunction
import dji.thirdparty.io.reactivex.schedulers.Schedulers
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.UXSDKErrorDescription
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DJIDeviceUtil
import dji.ux.beta.core.util.DataProcessor
import java.util.concurrent.TimeUnit
import unnamed.logMessage

/**
 * The sensor and window managers are nullable. Without a sensor manager the compass heading stream
 * keeps its initial value. Without a window manager the display rotation is treated as 0.
 */
class DroneMapWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    appGlobalPreferences: AppGlobalPreferences,
    customKeyManager: CustomKeyManager,
    sensorManager: SensorManager?,
    windowManager: WindowManager?
) : WidgetModel(djiSdkModel, keyedStore), SensorEventListener {

    private val preferences = appGlobalPreferences
    private var rotationSensor: Sensor? = null
    private val sensorManager: SensorManager? = sensorManager
    private val windowManager: WindowManager? = windowManager
    /**
     * 181 lies outside the valid range for both latitude (±90) and longitude (±180), so it marks a
     * coordinate that has not arrived yet.
     */
    private val invalidCoordinateValue = 181.0
    /**
     * Seconds to wait before the first fly-zone fetch; later fetches start at once.
     */
    private val timerDelaySeconds = 3

    //region Data
    private val aircraftLocationProcessor = DataProcessor.create(
        LocationCoordinate3D(invalidCoordinateValue, invalidCoordinateValue, -1.0f)
    )

    /**
     * Latitude and longitude arrive under separate keys. Until both have been received, the
     * combined home location carries the invalid coordinate value for the missing part.
     */
    private val homeLatitudeProcessor = DataProcessor.create(invalidCoordinateValue)
    private val homeLongitudeProcessor = DataProcessor.create(invalidCoordinateValue)
    /**
     * Combined home location, rebuilt in inSetup whenever either the latitude or the longitude
     * processor receives a value.
     */
    private val homeLocationProcessor = DataProcessor.create(
        LocationCoordinate2D(invalidCoordinateValue, invalidCoordinateValue)
    )
    private val gimbalYawProcessor = DataProcessor.create(0.0f)
    private val aircraftHeadingProcessor: DataProcessor<Float> =
        DataProcessor.create(0.0f)
    private val serialNumberProcessor = DataProcessor.create("")
    private val mapTypeProcessor: DataProcessor<DJIMap.MapType> =
        DataProcessor.create(DJIMap.MapType.NORMAL)
    private val mapHomeOrientationProcessor = DataProcessor.create(true)
    private val droneModeProcessor = DataProcessor.create(DroneMode.FPV)
    private val compassHeadingProcessor = DataProcessor.create(0.0f)

    /**
     * Raw sensor heading from the last emitted update, kept before any display or device offsets
     * are added. onSensorChanged compares against it to suppress jitter.
     */
    private var lastHeading = 0f
    //endregion Data

    //region flight controller data
    private var flyZoneList: List<FlyZoneInformation> = ArrayList()
    private val customUnlockZones = emptyList<CustomUnlockZone>()
    /**
     * Accumulates zones across calls to getCustomUnlockZonesFromAircraft. Entries persist between
     * calls, and a zone with an existing id replaces the older entry.
     */
    private var unlockZoneMap: HashMap<Int, CustomUnlockZone> = HashMap()
    /**
     * Read and cleared by getFlyZoneList when the Single is assembled, not when it is subscribed.
     */
    private var isFirstFlyZoneFetch: Boolean = true
    //endregion flight controller data

    private val homeLocationFlowable = homeLocationProcessor.toFlowable()
    private val aircraftLocationFlowable = aircraftLocationProcessor.toFlowable()
    private val aircraftHeadingFlowable = aircraftHeadingProcessor.toFlowable()
    private val gimbalYawFlowable = gimbalYawProcessor.toFlowable()
    private val mapTypeFlowable = mapTypeProcessor.toFlowable()
    private val mapHomeOrientationFlowable = mapHomeOrientationProcessor.toFlowable()
    private val compassHeadingFlowable = compassHeadingProcessor.toFlowable()
    private val droneModeFlowable = droneModeProcessor.toFlowable()

    //region Getters
    val droneMode: DroneMode
        get() = droneModeProcessor.value

    /**
     * Reads the stored preference rather than mapTypeProcessor, so it reflects the last value
     * saved by setMapType.
     */
    fun getMapType(): DJIMap.MapType {
        return preferences.appMapType
    }

    /**
     * Returns a Surface rotation constant from 0 to 3. On DJI devices it is shifted by one quarter
     * turn, for example ROTATION_270 (3) becomes (3 + 1) % 4 = 0.
     */
    fun getDisplayRotation(): Int {
        var rotation = if (windowManager != null) windowManager.defaultDisplay.rotation else 0

        if (DJIDeviceUtil.isDJIDevice()) {
            rotation += 1
            rotation %= 4
        }
        return rotation
    }
    //endregion Getters

    //region Flowables
    fun getHomeLocationFlowable(): Flowable<LocationCoordinate2D> {
        return homeLocationFlowable
    }

    fun getAircraftLocationFlowable(): Flowable<LocationCoordinate3D> {
        return aircraftLocationFlowable
    }

    fun getAircraftHeadingFlowable(): Flowable<Float> {
        return aircraftHeadingFlowable
    }

    fun getGimbalYawFlowable(): Flowable<Float> {
        return gimbalYawFlowable
    }

    fun getMapTypeFlowable(): Flowable<DJIMap.MapType> {
        return mapTypeFlowable
    }

    fun getMapHomeOrientationFlowable(): Flowable<Boolean> {
        return mapHomeOrientationFlowable
    }

    fun getCompassHeadingFlowable(): Flowable<Float> {
        return compassHeadingFlowable
    }

    fun getDroneModeFlowable(): Flowable<DroneMode> {
        return droneModeFlowable
    }
    //endregion Flowables

    fun setMapType(mapType: DJIMap.MapType) {
        // Skips both the preference write and the key write when the requested type already
        // matches the processor's current value.
        if (mapType == mapTypeProcessor.value) {
            return
        }
        // The preference is saved before the key write, so getMapType returns the new type even if
        // the key write fails.
        preferences.appMapType = mapType

        // This is the same UX key that inSetup binds to mapTypeProcessor.
        val key = UXKeys.create("MapType")

        addDisposable(
            uxKeyManager.setValue(key, mapType)
                .observeOn(SchedulerProvider.io())
                .subscribe({
                    mapType.toString().logMessage(DroneMapWidgetModel::setMapType.name)
                }, {
                    it.message?.logMessage(DroneMapWidgetModel::setMapType.name)
                })
        )
    }

    /**
     * Emits unlockZoneMap itself, not a copy, so the caller holds the same map that later calls
     * keep adding to.
     */
    fun getCustomUnlockZonesFromAircraft(): Single<MutableMap<Int, CustomUnlockZone>> {
        return Single.create<MutableMap<Int, CustomUnlockZone>> { singleEmitter ->
            if (getFlyZoneManager() == null) {
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.getCustomUnlockZonesFromAircraft(
                object : CommonCallbacks.CompletionCallbackWith<List<CustomUnlockZone>> {
                    override fun onSuccess(data: List<CustomUnlockZone>) {
                        for (zone in data) {
                            unlockZoneMap[zone.id] = zone
                        }
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onSuccess(unlockZoneMap)
                        }
                    }

                    override fun onFailure(djiError: DJIError) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onError(UXSDKError(djiError))
                        }
                    }
                })
        }.subscribeOn(Schedulers.computation())
    }

    /**
     * Returns the custom unlock zones of the group whose sn equals the aircraft serial number from
     * serialNumberProcessor. It emits an empty list when no group matches.
     */
    fun getCustomUnlockZonesFromServer(): Single<MutableList<CustomUnlockZone>> {
        return Single.create<MutableList<CustomUnlockZone>> { singleEmitter ->
            if (getFlyZoneManager() == null) {
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.getLoadedUnlockedZoneGroups(
                object : CommonCallbacks.CompletionCallbackWith<List<UnlockedZoneGroup>> {
                    override fun onSuccess(unlockedZoneGroups: List<UnlockedZoneGroup>) {
                        //get the custom unlocked group associated with the aircraft
                        for (unlockedZoneGroup in unlockedZoneGroups) {
                            // After onSuccess the Rx emitter counts as disposed. This guard, and
                            // the one before the fallback below, therefore let only the first
                            // emission through.
                            if (serialNumberProcessor.value == unlockedZoneGroup.sn && !singleEmitter.isDisposed) {
                                singleEmitter.onSuccess(unlockedZoneGroup.customUnlockZones)
                                break
                            }
                        }
                        if (!singleEmitter.isDisposed) {
                            val customUnlockZones = ArrayList<CustomUnlockZone>()
                            singleEmitter.onSuccess(customUnlockZones)
                        }
                    }

                    override fun onFailure(djiError: DJIError) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onError(UXSDKError(djiError))
                        }
                    }
                })
        }.subscribeOn(Schedulers.computation())
    }

    /**
     * With no fly-zone manager this resolves to an empty list instead of an error. Otherwise an
     * error from either source Single fails the whole zip.
     */
    fun getFlyZoneList(): Single<List<FlyZoneInformation>> {
        if (getFlyZoneManager() == null) {
            return Single.just(emptyList())
        }
        val flyZoneListSingle: Single<List<FlyZoneInformation>> = Single.zip(
            getFlyZonesInSurroundingArea(),  // Fly zones in the surrounding area
            getSelfUnlockedFlyZones(),  // Fly zones unlocked for the aircraft
            BiFunction { flyZoneInfoList: List<FlyZoneInformation>, flyZoneUnlockList: List<FlyZoneInformation> ->
                Pair(
                    flyZoneInfoList,
                    flyZoneUnlockList.toMutableList()
                )
            }
        ).flatMap { (flyZoneInformation, flyZoneUnlockedList) ->
            if (flyZoneInformation.isNotEmpty()) {
                val flyZoneIdUnlocked = HashSet<Int>()
                for (flyZoneUnlocked in flyZoneUnlockedList) {
                    flyZoneIdUnlocked.add(flyZoneUnlocked.flyZoneID)
                }
                for (flyZoneInfo in flyZoneInformation) {
                    if (!flyZoneIdUnlocked.contains(flyZoneInfo.flyZoneID)) {
                        flyZoneUnlockedList.add(flyZoneInfo)
                    }
                }
                // The merged list is cached in the field as well as emitted. The empty branch
                // leaves the cached list untouched.
                flyZoneList = flyZoneUnlockedList
                Single.just(flyZoneList)
            } else {
                val emptyFlyZoneList: MutableList<FlyZoneInformation> =
                    ArrayList()
                Single.just(emptyFlyZoneList)
            }
        }
        // The first fetch starts only after a delay
        return if (isFirstFlyZoneFetch) {
            isFirstFlyZoneFetch = false
            // The timer runs on the computation scheduler, and the zipped fetch is subscribed only
            // after it fires.
            Single.timer(
                timerDelaySeconds.toLong(),
                TimeUnit.SECONDS,
                Schedulers.computation()
            ).flatMap {
                flyZoneListSingle
            }
        } else {
            // On later calls the fetch is subscribed on the computation scheduler with no delay.
            flyZoneListSingle.subscribeOn(
                Schedulers.computation()
            )
        }
    }

    fun getFlyZonesInSurroundingArea(): Single<ArrayList<FlyZoneInformation>> {
        return Single.create<ArrayList<FlyZoneInformation>> { singleEmitter ->
            if (getFlyZoneManager() == null) {
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.getFlyZonesInSurroundingArea(
                object : CommonCallbacks.CompletionCallbackWith<java.util.ArrayList<FlyZoneInformation>> {
                    override fun onSuccess(flyZoneInfoList: ArrayList<FlyZoneInformation>) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onSuccess(flyZoneInfoList)
                        }
                    }

                    override fun onFailure(djiError: DJIError) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onError(UXSDKError(djiError))
                        }
                    }
                })
        }.subscribeOn(Schedulers.computation())
    }

    fun getSelfUnlockedFlyZones(): Single<List<FlyZoneInformation>> {
        return Single.create<List<FlyZoneInformation>> { singleEmitter ->
            if (getFlyZoneManager() == null) {
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.getUnlockedFlyZonesForAircraft(
                object : CommonCallbacks.CompletionCallbackWith<List<FlyZoneInformation>> {
                    override fun onSuccess(list: List<FlyZoneInformation>) {
                        if (!singleEmitter.isDisposed) {
                            singleEmitter.onSuccess(list)
                        }
                    }

                    override fun onFailure(djiError: DJIError) {
                        // A login or authorization failure is turned into an empty list, so
                        // getFlyZoneList can still show surrounding zones. Any other error fails
                        // the Single.
                        if (djiError == DJIFlySafeError.ACCOUNT_NOT_LOGGED_IN_OR_NOT_AUTHORIZED) {
                            if (!singleEmitter.isDisposed) {
                                singleEmitter.onSuccess(ArrayList())
                            }
                        } else if (!singleEmitter.isDisposed) {
                            singleEmitter.onError(UXSDKError(djiError))
                        }
                    }
                })
        }.subscribeOn(Schedulers.computation())
    }

    override fun inSetup() {
        val aircraftLocationKey = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION)
        bindDataProcessor(aircraftLocationKey, aircraftLocationProcessor)

        val homeLocationLatitudeKey =
            FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LATITUDE)

        // The lambda runs with each new latitude and pairs it with the longitude last seen. For
        // example, latitude 22.5 arriving before any longitude emits (22.5, 181.0) until the
        // longitude key fires.
        bindDataProcessor(homeLocationLatitudeKey, homeLatitudeProcessor) {
            homeLocationProcessor.onNext(
                LocationCoordinate2D(
                    it as Double,
                    homeLongitudeProcessor.value
                )
            )
        }
        val homeLocationLongitudeKey =
            FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LONGITUDE)
        bindDataProcessor(homeLocationLongitudeKey, homeLongitudeProcessor) {
            homeLocationProcessor.onNext(
                LocationCoordinate2D(
                    homeLatitudeProcessor.value,
                    it as Double
                )
            )
        }

        val gimbalYawKey = GimbalKey.create(GimbalKey.YAW_ANGLE_WITH_AIRCRAFT_IN_DEGREE)
        bindDataProcessor(gimbalYawKey, gimbalYawProcessor)

        val serialNumberKey = FlightControllerKey.create(FlightControllerKey.SERIAL_NUMBER)
        bindDataProcessor(serialNumberKey, serialNumberProcessor)

        val headingKey = FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING)
        bindDataProcessor(headingKey, aircraftHeadingProcessor)

        val mapTypeKey = UXKeys.create("MapType")
        val mapHomeOrientationKey = UXKeys.create("MapHomeOrientation")

        bindDataProcessor(mapTypeKey, mapTypeProcessor)
        bindDataProcessor(mapHomeOrientationKey, mapHomeOrientationProcessor)

        val droneModeKey = UXKeys.create("DroneMode")

        bindDataProcessor(droneModeKey, droneModeProcessor)

        // These preference values are pushed after the bindings, so the flowables carry the stored
        // settings instead of the processors' constructor defaults.
        mapTypeProcessor.onNext(preferences.appMapType)

        mapHomeOrientationProcessor.onNext(preferences.appMapHomeOrientation)

        droneModeProcessor.onNext(preferences.appDroneMode)
    }

    override fun inCleanup() {
        // No clean up required at the moment
    }

    override fun updateStates() {
        // No update required at the moment
    }

    /**
     * The orientation sensor gives the azimuth in degrees in values[0]. The rotation vector is
     * turned into a rotation matrix, and getOrientation's azimuth in radians (−π to π) is
     * converted to degrees.
     */
    override fun onSensorChanged(event: SensorEvent) {
        var heading = lastHeading
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            heading = event.values[0]
        }

        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            heading = Math.toDegrees(orientation[0].toDouble()).toFloat()
        }
        // Changes of 2 degrees or less are dropped. With lastHeading at 10, a reading of 11.5
        // emits nothing, while 13 is emitted and becomes the new lastHeading.
        if (Math.abs(heading - lastHeading) > 2.0f) {
            lastHeading = heading
            // Offsets are applied only to the emitted value. With the display at ROTATION_270 on a
            // smart controller, a raw heading of 10 becomes 10 + 180 + 90 + 90 = 370, with no wrap
            // to 0–360.
            if (getDisplayRotation() == Surface.ROTATION_270) {
                heading = (heading + 180.0f)
            }
            if (DJIDeviceUtil.isSmartController()) {
                heading = (heading + 90.0f)
            }
            compassHeadingProcessor.onNext(heading + 90)
        }
    }

    /**
     * DJI devices use the orientation sensor, and other devices use the rotation vector sensor.
     * Nothing is registered if the chosen sensor is absent. The sensor is kept in rotationSensor
     * so that unregistering can target it.
     */
    fun registerMobileDeviceSensorListener() {
        if (sensorManager != null) {
            rotationSensor =
                if (DJIDeviceUtil.isDJIDevice()) sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) else sensorManager.getDefaultSensor(
                    Sensor.TYPE_ROTATION_VECTOR
                )
            if (rotationSensor != null) {
                sensorManager.registerListener(
                    this,
                    rotationSensor, SensorManager.SENSOR_DELAY_UI
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Completes when the manager's callback reports a null error and otherwise fails with that
     * error wrapped in UXSDKError.
     */
    fun unlockFlyZone(flyZoneIdList: ArrayList<Int>): Completable {
        return Completable.create { completableEmitter: CompletableEmitter ->
            if (getFlyZoneManager() == null) {
                if (!completableEmitter.isDisposed) {
                    completableEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.unlockFlyZones(
                flyZoneIdList
            ) { djiError: DJIError? ->
                if (djiError == null) {
                    if (!completableEmitter.isDisposed) {
                        completableEmitter.onComplete()
                    }
                } else {
                    if (!completableEmitter.isDisposed) {
                        completableEmitter.onError(UXSDKError(djiError))
                    }
                }
            }
        }.subscribeOn(Schedulers.computation())
    }

    private var orientationValues = FloatArray(5)

    /**
     * Sixteen elements, so getRotationMatrixFromVector fills a 4×4 matrix. getOrientation accepts
     * that layout as well as 3×3. The array is reused on every sensor event.
     */
    private val rotationMatrix = FloatArray(4 * 4)

    /**
     * Should follow registerMobileDeviceSensorListener. It unregisters the listener only for the
     * sensor stored in rotationSensor.
     */
    fun unregisterMobileDeviceSensorListener() {
        sensorManager?.unregisterListener(this, rotationSensor)
    }

    fun disableCustomUnlockZoneOnAircraft(): Completable {
        // Passing null to enableCustomUnlockZone is how the custom zone is turned off on the
        // aircraft.
        return enableDisableFlyZone(null)
    }

    fun enableCustomUnlockZoneOnAircraft(customUnlockZone: CustomUnlockZone): Completable {
        return enableDisableFlyZone(
            customUnlockZone
        )
    }

    /**
     * Unlike the other fly-zone wrappers, this one sets no subscribeOn, so the create block runs
     * on whatever thread subscribes.
     */
    fun enableDisableFlyZone(customUnlockZone: CustomUnlockZone?): Completable {
        return Completable.create { completableEmitter ->
            if (getFlyZoneManager() == null) {
                if (!completableEmitter.isDisposed) {
                    completableEmitter.onError(UXSDKError(UXSDKErrorDescription.FLYZONE_ERROR))
                    return@create
                }
            }
            getFlyZoneManager()?.enableCustomUnlockZone(
                customUnlockZone
            ) { djiError ->
                if (djiError == null) {
                    if (!completableEmitter.isDisposed) {
                        completableEmitter.onComplete()
                    }
                } else {
                    if (!completableEmitter.isDisposed) {
                        completableEmitter.onError(UXSDKError(djiError))
                    }
                }
            }
        }
    }

    /**
     * Looks up the manager from the SDK singleton on every call, so each wrapper checks it and
     * then reads it again before use.
     */
    fun getFlyZoneManager(): FlyZoneManager? {
        return DJISDKManager.getInstance().flyZoneManager
    }
}
