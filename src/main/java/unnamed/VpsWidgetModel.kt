/*
 * Binds the ultrasonic height, whether that sensor is in use, the ShowVPSHeight UX key and the
 * unit type. updateStates turns them into one state: Unset while disconnected, Reset while the
 * sensor is not in use, or Distance with the height converted to the current unit. Visibility is
 * published as its own stream and does not affect the state. Saved preferences seed the unit and
 * visibility at setup.
 */
package unnamed

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

/**
 * Publishes the height measured by the vision positioning sensors while they are in use, and
 * whether the reading is to be shown (UX key ShowVPSHeight).
 */
class VpsWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val heightProcessor = DataProcessor.create(0f)
    private val isBeingUsedProcessor = DataProcessor.create(false)
    /**
     * Defaults to shown until the UX key or preferences say otherwise.
     */
    private val visibleProcessor = DataProcessor.create(true)
    private val unitTypeDataProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    private val vpsStateProcessor: DataProcessor<State> = DataProcessor.create(State.Unset(AppUnitType.METRIC_MS))

    val vpsState: Flowable<State>
        get() = vpsStateProcessor.toFlowable()

    val visible: Flowable<Boolean>
        get() = visibleProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.ULTRASONIC_HEIGHT_IN_METERS), heightProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_ULTRASONIC_BEING_USED), isBeingUsedProcessor)
        // The visibility toggle comes from the shared UX key, so a change made in settings
        // elsewhere reaches this widget while it runs.
        bindDataProcessor(UXKeys.create("ShowVPSHeight"), visibleProcessor)
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeDataProcessor)
        // Seeds both the unit and the visibility from stored preferences, so the first state does
        // not fall back to the processor defaults. Without preferences, those defaults stand.
        preferences?.let {
            unitTypeDataProcessor.onNext(it.appUnitType)
            visibleProcessor.onNext(it.appShowVPSHeight)
        }
    }

    override fun inCleanup() {
    }

    /**
     * Connection is checked first, then sensor use. A stale height is never shown while
     * disconnected or while the sensor is idle.
     */
    override fun updateStates() {
        val unit = unitTypeDataProcessor.value
        vpsStateProcessor.onNext(
            when {
                !productConnectionProcessor.value -> State.Unset(unit)
                !isBeingUsedProcessor.value -> State.Reset(unit)
                else -> State.Distance(UnitFormatUtils.convertDistanceForUnit(heightProcessor.value, unit), unit)
            }
        )
    }

    /**
     * The state always carries the unit, so a view can label even an empty reading; only Distance
     * has a value, already converted to that unit.
     */
    sealed class State {
        data class Unset(val unit: AppUnitType) : State()
        data class Reset(val unit: AppUnitType) : State()
        data class Distance(val distance: Float, val unit: AppUnitType) : State()
    }
}
