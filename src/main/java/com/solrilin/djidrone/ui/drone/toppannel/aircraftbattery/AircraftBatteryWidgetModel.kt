/*
 * Binds the battery's charge and cell-voltage keys and the show-voltage UX key into processors in
 * inSetup. updateStates turns them into one BatteryState: Level while the product is connected,
 * Disconnected otherwise. The show-voltage flag starts true, is replaced by the saved preference
 * when preferences exist, and then follows its UX key.
 */
package com.solrilin.djidrone.ui.drone.toppannel.aircraftbattery

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import dji.keysdk.BatteryKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

/**
 * The aircraft battery's charge and voltage (the sum of its cell voltages), and whether the voltage
 * is shown on the main screen (UX key ShowVoltageOnMainScreen, saved in the preferences).
 */
class AircraftBatteryWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val chargeRemainingProcessor = DataProcessor.create(0)
    /**
     * Starts empty, so a connected battery shows 0 V until cell voltages arrive.
     */
    private val cellVoltagesProcessor = DataProcessor.create(arrayOf<Int>())
    private val showVoltageProcessor = DataProcessor.create(true)
    private val batteryStateProcessor: DataProcessor<BatteryState> = DataProcessor.create(BatteryState.Disconnected)

    val batteryState: Flowable<BatteryState>
        get() = batteryStateProcessor.toFlowable()

    fun voltageVisibility(): Flowable<Boolean> = showVoltageProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), chargeRemainingProcessor)
        bindDataProcessor(BatteryKey.create(BatteryKey.CELL_VOLTAGES), cellVoltagesProcessor)
        bindDataProcessor(UXKeys.create("ShowVoltageOnMainScreen"), showVoltageProcessor)
        preferences?.let { showVoltageProcessor.onNext(it.getAppShowVoltage()) }
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // The cell millivolts are summed as integers and divided once, so cells of 4200, 4150 and
        // 4180 give 12530 / 1000 = 12.53 V. The charge passes through as its percent.
        batteryStateProcessor.onNext(
            if (productConnectionProcessor.value) {
                // Cell voltages come in millivolts.
                BatteryState.Level(chargeRemainingProcessor.value, cellVoltagesProcessor.value.sum() / 1000f)
            } else {
                BatteryState.Disconnected
            }
        )
    }

    sealed class BatteryState {
        data class Level(val percent: Int, val voltage: Float) : BatteryState()
        object Disconnected : BatteryState()
    }
}
