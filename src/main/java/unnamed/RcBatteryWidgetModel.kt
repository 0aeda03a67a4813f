/*
 * Combines two remote-controller keys into one battery state stream for a widget. inSetup binds
 * the connection and battery keys to their processors; when the base WidgetModel calls
 * updateStates, the current values are read and one RcBatteryState is pushed, tagged Connected for
 * the first reading after Unavailable and Updated after that.
 */
package unnamed

import dji.common.remotecontroller.BatteryState
import dji.keysdk.RemoteControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * The remote controller's battery: unavailable while the controller is not connected, then its
 * first reading after connecting and every update after that.
 */
class RcBatteryWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val rcConnectionProcessor = DataProcessor.create(false)
    private val batteryStateProcessor: DataProcessor<BatteryState?> = DataProcessor.create(null)
    /**
     * Starts at Unavailable, which also marks the first valid reading as Connected.
     */
    private val rcBatteryStateProcessor: DataProcessor<RcBatteryState> = DataProcessor.create(RcBatteryState.Unavailable)

    val rcBatteryState: Flowable<RcBatteryState>
        get() = rcBatteryStateProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(RemoteControllerKey.create(RemoteControllerKey.CONNECTION), rcConnectionProcessor)
        bindDataProcessor(RemoteControllerKey.create(RemoteControllerKey.BATTERY_STATE), batteryStateProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        val batteryState = batteryStateProcessor.value
        rcBatteryStateProcessor.onNext(
            when {
                !rcConnectionProcessor.value || batteryState == null -> RcBatteryState.Unavailable
                // Comparing with the last emitted state means any drop to Unavailable, by
                // disconnect or a null battery, makes the next reading Connected again; e.g.
                // Unavailable, then a reading gives Connected, and the next gives Updated.
                rcBatteryStateProcessor.value == RcBatteryState.Unavailable -> RcBatteryState.Connected(batteryState)
                else -> RcBatteryState.Updated(batteryState)
            }
        )
    }

    sealed class RcBatteryState {
        object Unavailable : RcBatteryState()
        data class Connected(val batteryState: BatteryState) : RcBatteryState()
        data class Updated(val batteryState: BatteryState) : RcBatteryState()
    }
}
