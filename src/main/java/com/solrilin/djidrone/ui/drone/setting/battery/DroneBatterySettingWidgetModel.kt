/*
 * Exposes a drone's battery and flight-controller readings and settings to a battery settings
 * widget as RxJava Flowables. During setup, each DJI key is bound to its own DataProcessor. Each
 * public flowable therefore replays that processor's latest value, which is its creation default
 * until the key reports, and then follows updates. Writes go the other way. The threshold and
 * self-discharge setters call the aircraft's flight controller or battery directly and toast any
 * error description returned. The show-voltage flag is saved to preferences and pushed to a UX
 * key, and that key is bound back into showVoltageProcessor.
 */
package com.solrilin.djidrone.ui.drone.setting.battery

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper

import dji.common.error.DJIError
import dji.keysdk.BatteryKey
import dji.keysdk.DJIKey
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

import unnamed.logMessage
import unnamed.showToastGlobal

class DroneBatterySettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val appGlobalPreferences: AppGlobalPreferences,
    customKeyManager: CustomKeyManager,
) : WidgetModel(djiSdkModel, keyedStore) {

    // Initial value of the warning threshold processors
    private var defaultBattery: Int = 0

    /**
     * Starts as ProductDisconnected, so a subscriber receives a state immediately, before setup or
     * any connection check has run.
     */
    private val batteryStateProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected)
    private val lowBatteryKey: DJIKey =
        FlightControllerKey.create(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD)
    /**
     * Seeded with defaultBattery's value at construction time. Property initializers run top to
     * bottom, so defaultBattery must stay declared above this line, and reassigning it later does
     * not change this processor.
     */
    private val lowBatteryWarningProcessor: DataProcessor<Int> =
        DataProcessor.create(defaultBattery)
    private val seriousLowBatteryKey: DJIKey =
        FlightControllerKey.create(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD)
    private val criticallyLowBatteryWarningProcessor: DataProcessor<Int> =
        DataProcessor.create(defaultBattery)
    private val temperatureKey: DJIKey = BatteryKey.create(BatteryKey.TEMPERATURE)
    private val batteryTemperatureProcessor: DataProcessor<Float> = DataProcessor.create(0f)
    private val chargeRemainingKey: DJIKey = BatteryKey.create(BatteryKey.CHARGE_REMAINING)
    private val batteryRemainingProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val fullChargeCapacityKey: DJIKey = BatteryKey.create(BatteryKey.FULL_CHARGE_CAPACITY)
    private val batteryCapacityProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val lifetimeRemainingKey: DJIKey = BatteryKey.create(BatteryKey.LIFETIME_REMAINING)
    private val batteryLifetimeProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val numberOfDischargesKey: DJIKey =
        BatteryKey.create(BatteryKey.NUMBER_OF_DISCHARGES)
    private val batteryNumberOfDischargeProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val cellVoltagesKey: DJIKey = BatteryKey.create(BatteryKey.CELL_VOLTAGES)
    /**
     * Starts as an empty array, so a subscriber sees zero cells until the CELL_VOLTAGES key
     * reports.
     */
    private val batteryCellVoltagesProcessor: DataProcessor<Array<Int>> =
        DataProcessor.create(arrayOf())
    /**
     * Unlike the other battery keys, this one passes an explicit index 0 to create.
     */
    private val chargeRemainingInPercentKey: BatteryKey =
        BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT, 0)
    private val batteryPercentageProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val flyTimeKey: DJIKey =
        FlightControllerKey.create(FlightControllerKey.FLY_TIME_IN_SECONDS)
    private val flyTimeProcessor: DataProcessor<Int> = DataProcessor.create(0)

    /**
     * Defaults to true only until inSetup replaces it with the value stored in preferences.
     */
    private val showVoltageProcessor: DataProcessor<Boolean> = DataProcessor.create(true)
    /**
     * Holds this default until the SELF_DISCHARGE_IN_DAYS key bound in inSetup reports a value.
     */
    private val timeToDischargeProcessor: DataProcessor<Int> = DataProcessor.create(1)
    private val selfDischargeKey: DJIKey = BatteryKey.create(BatteryKey.SELF_DISCHARGE_IN_DAYS)

    val showVoltageFlowable: Flowable<Boolean>
        get() = showVoltageProcessor.toFlowable()

    val timeToDischargeFlowable: Flowable<Int>
        get() = timeToDischargeProcessor.toFlowable()

    //region Getter Flowables of Model states
    fun batteryStateFlowable(): Flowable<ModelState> {
        // Only ProductDisconnected is pushed into this processor by this class, both initially and
        // from updateStates.
        return batteryStateProcessor.toFlowable()
    }

    fun lowBatteryWarningFlowable(): Flowable<Int> {
        return lowBatteryWarningProcessor.toFlowable()
    }

    fun criticallyLowBatteryWarningFlowable(): Flowable<Int> {
        return criticallyLowBatteryWarningProcessor.toFlowable()
    }

    fun batteryTemperatureFlowable(): Flowable<Float> {
        return batteryTemperatureProcessor.toFlowable()
    }

    fun batteryRemainingFlowable(): Flowable<Int> {
        return batteryRemainingProcessor.toFlowable()
    }

    fun batteryCapacityFlowable(): Flowable<Int> {
        return batteryCapacityProcessor.toFlowable()
    }

    fun batteryLifetimeFlowable(): Flowable<Int> {
        return batteryLifetimeProcessor.toFlowable()
    }

    fun batteryNumberOfDischargeFlowable(): Flowable<Int> {
        return batteryNumberOfDischargeProcessor.toFlowable()
    }

    fun batteryCellVoltagesFlowable(): Flowable<Array<Int>> {
        return batteryCellVoltagesProcessor.toFlowable()
    }

    fun batteryPercentageFlowable(): Flowable<Int> {
        return batteryPercentageProcessor.toFlowable()
    }

    fun flyTimeFlowable(): Flowable<Int> {
        return flyTimeProcessor.toFlowable()
    }
    //endregion

    fun setSeriousLowBatteryThreshold(value: Int) {
        // If there is no aircraft or flight controller, the safe-call chain skips the write
        // without any callback or toast. On success the new value is not pushed here; it reaches
        // criticallyLowBatteryWarningProcessor through the key bound in inSetup.
        DJIHelper.Factory.getAircraftInstance()?.flightController?.setSeriousLowBatteryWarningThreshold(value) {
            onSeriousLowBatteryError(it)
        }
    }

    fun setLowBatteryThreshold(value: Int) {
        // Same pattern as the serious threshold. A confirmed value comes back through
        // lowBatteryKey, not from this call.
        DJIHelper.Factory.getAircraftInstance()?.flightController?.setLowBatteryWarningThreshold(value) {
            onLowBatteryError(it)
        }
    }

    fun setIsShowVoltage(value: Boolean) {
        // Saved before the UX key write, so the choice persists even if that write fails.
        appGlobalPreferences.setAppShowVoltage(value)
        // addDisposable ties the subscription to the model's lifetime. Setting the UX key also
        // feeds showVoltageProcessor through its binding, so no onNext is needed here.
        addDisposable(
            uxKeyManager.setValue(UXKeys.create("ShowVoltageOnMainScreen"), value)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    logMessage(value.toString(), "setIsShowVoltage")
                }, { error ->
                    logMessage(error.toString(), "setIsShowVoltage")
                })
        )
    }

    fun setSelfDischargeDays(value: Int) {
        // A null aircraft or battery skips the call. The new value returns through
        // selfDischargeKey into timeToDischargeProcessor.
        DJIHelper.Factory.getAircraftInstance()?.battery?.setSelfDischargeInDays(value) { djiError: DJIError? ->
            onSelfDischargeError(djiError)
        }
    }

    /**
     * Each binding feeds key updates into the paired processor. The bindings are independent of
     * one another, so their order does not matter.
     */
    override fun inSetup() {
        bindDataProcessor(selfDischargeKey, timeToDischargeProcessor)
        bindDataProcessor(lowBatteryKey, lowBatteryWarningProcessor)
        bindDataProcessor(seriousLowBatteryKey, criticallyLowBatteryWarningProcessor)
        bindDataProcessor(temperatureKey, batteryTemperatureProcessor)
        bindDataProcessor(chargeRemainingKey, batteryRemainingProcessor)
        bindDataProcessor(fullChargeCapacityKey, batteryCapacityProcessor)
        bindDataProcessor(lifetimeRemainingKey, batteryLifetimeProcessor)
        bindDataProcessor(numberOfDischargesKey, batteryNumberOfDischargeProcessor)
        bindDataProcessor(cellVoltagesKey, batteryCellVoltagesProcessor)
        bindDataProcessor(chargeRemainingInPercentKey, batteryPercentageProcessor)
        bindDataProcessor(flyTimeKey, flyTimeProcessor)
        bindDataProcessor(UXKeys.create("ShowVoltageOnMainScreen"), showVoltageProcessor)
        // Runs after the binding so the flow starts from the saved preference rather than the
        // default true. Any later emission from the UX key replaces it.
        showVoltageProcessor.onNext(appGlobalPreferences.getAppShowVoltage())
    }

    override fun inCleanup() {
        appGlobalPreferences.cleanup()
    }

    override fun updateStates() {
        // productConnectionProcessor comes from WidgetModel. Only the disconnected case is
        // handled; when connected, the state is left unchanged.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            batteryStateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    companion object {
        /**
         * A null error means the SDK call succeeded, so nothing is shown. An error with a null
         * description is also dropped silently.
         */
        private fun onSelfDischargeError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }

        private fun onLowBatteryError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }

        private fun onSeriousLowBatteryError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }
    }

    /**
     * ProductConnected carries both warning thresholds, and the two warning variants carry a
     * single percent.
     */
    sealed class ModelState {
        object ProductDisconnected : ModelState()
        data class ProductConnected(
            val lowBatteryWarning: Int,
            val criticallyLowBattery: Int,
        ) : ModelState()

        data class LowBatteryWarning(
            val percent: Int,
        ) : ModelState()

        data class CriticallyLowBatteryWarning(
            val percent: Int,
        ) : ModelState()
    }
}
