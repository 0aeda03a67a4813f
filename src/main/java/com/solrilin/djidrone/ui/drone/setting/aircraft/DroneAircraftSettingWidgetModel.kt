/*
 * Exposes aircraft flight-limit and safety settings from the flight controller to a settings
 * widget and writes the user's changes back. inSetup binds each FlightControllerKey, plus a UX key
 * for the unit type, to a DataProcessor that caches its latest value. The getters and updateStates
 * read those cached values, convert distances through UnitFormatUtils with the current unit, and
 * publish a ModelState snapshot. The set* methods convert display values back with the unit held
 * by AppGlobalPreferences, write them through djiSdkModel.setValue, and handle the result on the
 * UI scheduler. inSetup has to run before any reads, so that the unit type and the preference
 * listener are in place.
 */
package com.solrilin.djidrone.ui.drone.setting.aircraft

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.common.flightcontroller.ConnectionFailSafeBehavior
import dji.common.util.DJIParamMinMaxCapability
import dji.keysdk.DJIKey
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor
import unnamed.UnitFormatUtils
import unnamed.logMessage
import unnamed.showToastGlobal

/**
 * djiSdkModel and keyedStore go to WidgetModel. appGlobalPreferences supplies the unit used for
 * writes, and it is set up and cleaned up together with this model.
 */
class DroneAircraftSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val appGlobalPreferences: AppGlobalPreferences,
    customKeyManager: CustomKeyManager,
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Fallback altitude bounds, in the raw units of MAX_FLIGHT_HEIGHT_RANGE. minLimit and maxLimit
     * use them whenever the reported range is not supported.
     */
    private val defaultMinLimit = 20
    private val defaultMaxLimit = 500
    /**
     * Fallback bounds for MAX_FLIGHT_RADIUS. minFlightDistance and maxFlightDistance use them
     * whenever MAX_FLIGHT_RADIUS_RANGE is not supported.
     */
    private val defaultMinFlightDistance = 15
    private val defaultMaxFlightDistance = 8000

    /**
     * Starts as ProductDisconnected, so a subscriber has a state to show before the first
     * updateStates call.
     */
    private val maxAltitudeStateProcessor: DataProcessor<ModelState> = DataProcessor.create<ModelState>(ModelState.ProductDisconnected)
    /**
     * Key for the altitude limit. It is read through its bound processor and written by
     * setMaxFlightValue.
     */
    private val currentMaxFlightValueProcessor: DJIKey =
        FlightControllerKey.create(FlightControllerKey.MAX_FLIGHT_HEIGHT)
    /**
     * The seed value 0 is what currentMaxFlightValue converts until the bound key delivers a real
     * value.
     */
    private val currentMaxFlightDataProcessor: DataProcessor<Int> = DataProcessor.create(0)
    /**
     * Seeded with METRIC_MS, then overwritten in inSetup with the unit stored in the preferences.
     */
    private val unitTypeDataProcessor: DataProcessor<AppUnitType> = DataProcessor.create(AppUnitType.METRIC_MS)
    private val maxFlightRangeValueProcessor: FlightControllerKey =
        FlightControllerKey.create(FlightControllerKey.MAX_FLIGHT_HEIGHT_RANGE)
    /**
     * The seed capability is unsupported with 0/0 bounds, so minLimit and maxLimit fall back to 20
     * and 500 until the aircraft reports a range.
     */
    private val maxFlightRangeDataProcessor: DataProcessor<DJIParamMinMaxCapability> =
        DataProcessor.create(DJIParamMinMaxCapability(false, 0, 0))

    /**
     * MAX_FLIGHT_RADIUS key. Its value becomes flightDistance in updateStates, and
     * setMaxFlightDistanceValue writes it.
     */
    private val maxReturnHomeHeightProcessor: DJIKey = FlightControllerKey.create(FlightControllerKey.MAX_FLIGHT_RADIUS)
    private val maxReturnHomeHeightDataProcessor: DataProcessor<Int> = DataProcessor.create(0)
    /**
     * Range capability for MAX_FLIGHT_RADIUS, read by minFlightDistance and maxFlightDistance.
     */
    private val maxRtHHeightRangeValueDataProcessor: FlightControllerKey =
        FlightControllerKey.create(FlightControllerKey.MAX_FLIGHT_RADIUS_RANGE)
    private val maxRtHHeightRangeDataProcessor: DataProcessor<DJIParamMinMaxCapability> =
        DataProcessor.create(DJIParamMinMaxCapability(false, 0, 0))

    /**
     * Go-home height key. It is shown through returnHomeHeightByUnit and written by
     * setReturnHomeAltitudeValue.
     */
    private val returnHomeHeightProcessor: DJIKey = FlightControllerKey.create(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS)
    private val returnHomeHeightDataProcessor: DataProcessor<Int> = DataProcessor.create(0)

    /**
     * Flag for whether the flight-radius limit is on. It is exposed as maxFlightDistanceEnable and
     * passed into the snapshot as needFlightLimit.
     */
    private val needFlightLimitRangeValueProcessor: FlightControllerKey =
        FlightControllerKey.create(FlightControllerKey.MAX_FLIGHT_RADIUS_ENABLED)
    private val needFlightLimitRangeDataProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    /**
     * Fail-safe action on signal loss. HOVER is the cached value until the key reports, and
     * setConnectionFailSafeBehavior compares against that cached value.
     */
    private val connectionFailSafeBehaviorValueProcessor: FlightControllerKey =
        FlightControllerKey.create(FlightControllerKey.CONNECTION_FAIL_SAFE_BEHAVIOR)
    private val connectionFailSafeBehaviorDataProcessor: DataProcessor<ConnectionFailSafeBehavior> =
        DataProcessor.create(ConnectionFailSafeBehavior.HOVER)

    /**
     * Read-only capability flag; this class only exposes it and has no setter for it.
     */
    private val flightAssistantValueProcessor: FlightControllerKey =
        FlightControllerKey.create(FlightControllerKey.IS_FLIGHT_ASSISTANT_SUPPORTED)
    private val flightAssistantDataProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)

    /**
     * Smart return-to-home switch. Unlike the other switches, its processor is also updated
     * locally after a successful write.
     */
    private val smartReturnToHomeValueProcessor: DJIKey =
        FlightControllerKey.create(FlightControllerKey.SMART_RETURN_TO_HOME_ENABLED)

    private val smartReturnToHomeDataProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)

    /**
     * Built with createFlightAssistantKey instead of create, so the key addresses the flight
     * assistant component rather than the flight controller itself.
     */
    private val visionPositionValueProcessor: FlightControllerKey =
        FlightControllerKey.createFlightAssistantKey(FlightControllerKey.VISION_ASSISTED_POSITIONING_ENABLED)
    private val visionPositionDataProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)

    //region Lifecycle
    override fun inSetup() {
        // Until a bound key delivers a value, its processor keeps the default it was seeded with
        // above.
        bindDataProcessor(currentMaxFlightValueProcessor, currentMaxFlightDataProcessor)
        // The unit type comes from the in-memory keyed store under the UX key "AppUnitType", not
        // from the aircraft.
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeDataProcessor)
        bindDataProcessor(maxFlightRangeValueProcessor, maxFlightRangeDataProcessor)
        bindDataProcessor(returnHomeHeightProcessor, returnHomeHeightDataProcessor)
        bindDataProcessor(needFlightLimitRangeValueProcessor, needFlightLimitRangeDataProcessor)
        bindDataProcessor(maxRtHHeightRangeValueDataProcessor, maxRtHHeightRangeDataProcessor)
        bindDataProcessor(maxReturnHomeHeightProcessor, maxReturnHomeHeightDataProcessor)
        bindDataProcessor(connectionFailSafeBehaviorValueProcessor, connectionFailSafeBehaviorDataProcessor)
        bindDataProcessor(smartReturnToHomeValueProcessor, smartReturnToHomeDataProcessor)
        bindDataProcessor(flightAssistantValueProcessor, flightAssistantDataProcessor)
        bindDataProcessor(visionPositionValueProcessor, visionPositionDataProcessor)

        // The listener is started before the unit is pushed, and the current preference value is
        // emitted at once, so conversions already use the right unit before the keyed store emits.
        appGlobalPreferences.setUpListener()
        unitTypeDataProcessor.onNext(appGlobalPreferences.appUnitType)
    }

    override fun inCleanup() {
        appGlobalPreferences.cleanup()
    }

    override fun updateStates() {
        // Every field is recomputed from the processors' current values on each call. All derived
        // values are converted with the unit held at that moment.
        if (productConnectionProcessor.value) {
            val minLimit = minLimit
            val maxLimit = maxLimit
            val currentMaxFlightValue = currentMaxFlightValue
            val unitType = unitTypeDataProcessor.value
            val needFlightLimit = needFlightLimitRangeDataProcessor.value
            val returnToHomeHeight = returnHomeHeightByUnit
            val minFlightDistance = minFlightDistance
            val maxFlightDistance = maxFlightDistance
            // flightDistance has no getter of its own. It is converted inline from the
            // MAX_FLIGHT_RADIUS value.
            val flightDistance = UnitFormatUtils.toDisplayUnitRounded(unitType, maxReturnHomeHeightDataProcessor.value)
            maxAltitudeStateProcessor.onNext(
                ModelState.AircraftSettingValue(
                    currentMaxFlightValue,
                    minLimit,
                    maxLimit,
                    unitType,
                    needFlightLimit,
                    returnToHomeHeight,
                    minFlightDistance,
                    maxFlightDistance,
                    flightDistance
                )
            )
        } else {
            // While disconnected, a bare marker is published instead of a snapshot, so the widget
            // never sees stale values.
            maxAltitudeStateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }
    //endregion

    //region Data
    val connectionFailSafeBehavior: Flowable<ConnectionFailSafeBehavior>
        get() = connectionFailSafeBehaviorDataProcessor.toFlowable()

    /**
     * A fixed set of three choices, built as a new list on every access.
     */
    val connectionFailSafeBehaviorOptions: List<ConnectionFailSafeBehavior>
        get() = listOf(
            ConnectionFailSafeBehavior.HOVER,
            ConnectionFailSafeBehavior.LANDING,
            ConnectionFailSafeBehavior.GO_HOME
        )

    /**
     * Converts the raw altitude limit for display with the current unit, for example the seed
     * value 0 before the key reports.
     */
    val currentMaxFlightValue: Int
        get() = UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, currentMaxFlightDataProcessor.value)

    val returnHomeHeightByUnit: Int
        get() = UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, returnHomeHeightDataProcessor.value)

    val flightAssistantSupported: Flowable<Boolean>
        get() = flightAssistantDataProcessor.toFlowable()

    val visionPositionEnabled: Flowable<Boolean>
        get() = visionPositionDataProcessor.toFlowable()

    val smartReturnToHome: Flowable<Boolean>
        get() = smartReturnToHomeDataProcessor.toFlowable()

    val maxAltitudeState: Flowable<ModelState>
        get() = maxAltitudeStateProcessor.toFlowable()

    val maxFlightDistanceEnable: Flowable<Boolean>
        get() = needFlightLimitRangeDataProcessor.toFlowable()

    val unitType: Flowable<AppUnitType>
        get() = unitTypeDataProcessor.toFlowable()

    val maxLimit: Int
        get() {
            // Example: if the range is supported with max 500.0, toInt gives 500 and that value is
            // converted. If it is unsupported, 500 comes from defaultMaxLimit instead. toInt
            // truncates a fractional bound, so 30.7 becomes 30.
            val maxValue = if (maxFlightRangeDataProcessor.value.isSupported) {
                maxFlightRangeDataProcessor.value.max.toInt()
            } else {
                defaultMaxLimit
            }
            return UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, maxValue)
        }

    val minLimit: Int
        get() {
            // Mirrors maxLimit, using the lower bound or defaultMinLimit (20).
            val minValue = if (maxFlightRangeDataProcessor.value.isSupported) {
                maxFlightRangeDataProcessor.value.min.toInt()
            } else {
                defaultMinLimit
            }
            return UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, minValue)
        }


    /**
     * Private, because it is only consumed by the updateStates snapshot. The pattern matches
     * minLimit, but it uses the radius range and a fallback of 15.
     */
    private val minFlightDistance: Int
        get() {
            val minValue = if (maxRtHHeightRangeDataProcessor.value.isSupported) {
                maxRtHHeightRangeDataProcessor.value.min.toInt()
            } else {
                defaultMinFlightDistance
            }
            return UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, minValue)
        }

    /**
     * The upper radius bound, or 8000 when the range is unsupported, converted with the current
     * unit.
     */
    private val maxFlightDistance: Int
        get() {
            val maxValue = if (maxRtHHeightRangeDataProcessor.value.isSupported) {
                maxRtHHeightRangeDataProcessor.value.max.toInt()
            } else {
                defaultMaxFlightDistance
            }
            return UnitFormatUtils.toDisplayUnitRounded(unitTypeDataProcessor.value, maxValue)
        }
    // endregion

    fun setMultipleFlightModeEnable(enabled: Boolean) {
        // With no aircraft or no flight controller, the chain yields null and nothing is sent.
        // Success is silent; the callback logs only an error that has a description.
        val flightController = DJIHelper.Factory.getAircraftInstance()?.flightController
        flightController?.setMultipleFlightModeEnabled(enabled) {
            if (it != null && it.description != null) {
                logMessage("setMultipleFlightModeEnable: ${it.description}", TAG)
            }
        }
    }

    //region Actions
    fun setMaxFlightValue(value: Int) {
        // The display value is converted with the unit read from appGlobalPreferences at call
        // time. The result is observed on the UI scheduler, because the error path shows a toast.
        addDisposable(djiSdkModel.setValue(currentMaxFlightValueProcessor, UnitFormatUtils.fromDisplayUnitToMs(appGlobalPreferences.appUnitType, value))
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage(value.toString(), "setMaxFlightValue")
            }, { throwable: Throwable ->
                if (throwable is UXSDKError) {
                    showToastGlobal(throwable.djiError.description, false)
                }
                logMessage(throwable.toString(), "setMaxFlightValue")
            }))
    }

    fun setReturnHomeAltitudeValue(value: Int) {
        // Same flow as setMaxFlightValue, but it targets the go-home height key. The cached
        // processor is left to the key binding to update.
        addDisposable(djiSdkModel.setValue(returnHomeHeightProcessor, UnitFormatUtils.fromDisplayUnitToMs(appGlobalPreferences.appUnitType, value))
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage(value.toString(), "setReturnHomeAltitudeValue")
            }, { throwable: Throwable ->
                if (throwable is UXSDKError) {
                    showToastGlobal(throwable.djiError.description, false)
                }
                logMessage(throwable.toString(), "setReturnHomeAltitudeValue")
            }))
    }

    fun setMaxFlightDistanceValue(value: Int) {
        // Writes the MAX_FLIGHT_RADIUS key, after converting from display units with the
        // preference unit.
        addDisposable(djiSdkModel.setValue(maxReturnHomeHeightProcessor, UnitFormatUtils.fromDisplayUnitToMs(appGlobalPreferences.appUnitType, value))
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage("setMaxFlightDistanceValue: $value", TAG)
            }, { throwable: Throwable ->
                if (throwable is UXSDKError) {
                    showToastGlobal(throwable.djiError.description, false)
                }
                logMessage("setMaxFlightDistanceValue: $throwable", TAG)
            }))
    }

    fun setEnableMaxDistanceValue(value: Boolean) {
        // A Boolean needs no unit conversion, so the value is written as given.
        addDisposable(djiSdkModel.setValue(needFlightLimitRangeValueProcessor, value)
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage(value.toString(), "setEnableMaxDistanceValue")
            }, { throwable: Throwable ->
                if (throwable is UXSDKError) {
                    showToastGlobal(throwable.djiError.description, false)
                }
                logMessage(throwable.toString(), "setEnableMaxDistanceValue")
            }))
    }

    fun setConnectionFailSafeBehavior(connectionFailSafeBehavior: ConnectionFailSafeBehavior) {
        // A choice equal to the cached value skips the SDK write entirely. If the cache still
        // holds the HOVER seed, selecting HOVER sends nothing.
        if (connectionFailSafeBehavior == connectionFailSafeBehaviorDataProcessor.value) {
            return
        }
        // On success, nothing is pushed locally; the bound key is what refreshes
        // connectionFailSafeBehavior.
        addDisposable(
            djiSdkModel.setValue(connectionFailSafeBehaviorValueProcessor, connectionFailSafeBehavior)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    logMessage("setConnectionFailSafeBehavior: $connectionFailSafeBehavior", TAG)
                }, { throwable: Throwable ->
                    if (throwable is UXSDKError) {
                        showToastGlobal(throwable.djiError.description, false)
                    }
                    logMessage("setConnectionFailSafeBehavior: $throwable", TAG)
                })
        )
    }

    fun setVisionPositionSystemEnable(value: Boolean) {
        // Compares against VISION_ASSISTED_POSITIONING_ENABLED, the same key that is written below.
        if (value == visionPositionDataProcessor.value) {
            return
        }
        // As with the fail-safe setter, success leaves the cache to the key binding.
        addDisposable(
            djiSdkModel.setValue(visionPositionValueProcessor, value)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    logMessage("setVisionPositionSystemEnable: $value", TAG)
                }, { throwable: Throwable ->
                    if (throwable is UXSDKError) {
                        showToastGlobal(throwable.djiError.description, false)
                    }
                    logMessage("setVisionPositionSystemEnable: $throwable", TAG)
                })
        )
    }

    fun setSmartReturnToHome(value: Boolean) {
        if (value == smartReturnToHomeDataProcessor.value) return
        addDisposable(
            djiSdkModel.setValue(smartReturnToHomeValueProcessor, value)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    logMessage("setSmartReturnToHome: $value", TAG)
                    // Updates the cache at once, so the smartReturnToHome stream reflects the
                    // change without waiting for the bound key.
                    smartReturnToHomeDataProcessor.onNext(value)
                }, { throwable: Throwable ->
                    if (throwable is UXSDKError) {
                        showToastGlobal(throwable.djiError.description, false)
                    }
                    logMessage("setSmartReturnToHome: $throwable", TAG)
                })
        )
    }

    /**
     * ProductDisconnected carries no values. AircraftSettingValue holds values already converted
     * to display units.
     */
    sealed class ModelState {
        /**
         * Singleton marker, so comparisons and when-branches need no fields.
         */
        object ProductDisconnected : ModelState()
        /**
         * Fields follow the constructor order used in updateStates, so adding a field means
         * updating that call in order.
         */
        data class AircraftSettingValue(
            val altitudeLimit: Int,
            val minAltitudeLimit: Int,
            val maxAltitudeLimit: Int,
            val appUnitType: AppUnitType,
            val needFlightLimit: Boolean,
            val returnToHomeHeight: Int,
            val minFlightDistance: Int,
            val maxFlightDistance: Int,
            val flightDistance: Int,
        ) : ModelState()
    }

    companion object {
        /**
         * Used as the log tag by some setters; others pass their own method name as the tag
         * instead.
         */
        private const val TAG = "DroneAircraftSettingWidgetModel"
    }
}
