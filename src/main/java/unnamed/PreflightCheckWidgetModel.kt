/*
 * Exposes preflight status to a widget as three Flowable streams fed by DataProcessors. GPS signal
 * level comes from the bound flight controller key, while camera overheating and other diagnostics
 * come from the product's diagnostics callback. inSetup binds the key and registers the callback,
 * and inCleanup clears that callback, so the two must be paired over the model's lifetime.
 * Overheat codes collapse into one error code, and every other diagnostic becomes a text line.
 */
package unnamed

import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.ERROR_CODE_CAMERA_OVERHEAT
import dji.common.flightcontroller.GPSSignalLevel
import dji.internal.diagnostics.DiagnosticsBaseHandler
import dji.keysdk.FlightControllerKey
import dji.sdk.base.DJIDiagnostics
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class PreflightCheckWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {

    private val modelTag = "PreflightCheckWidgetModel"
    private val gpsSignalKey = FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL)
    private val gpsSignalLevelProcessor: DataProcessor<GPSSignalLevel> =
        DataProcessor.create(GPSSignalLevel.NONE)
    /**
     * Starts at 0, so subscribers see 0 until an overheat diagnostic arrives; nothing here resets
     * it.
     */
    private val cameraOverHeatingProcessor: DataProcessor<Int> = DataProcessor.create(0)
    private val diagnosticsProcessor: DataProcessor<String> = DataProcessor.create("")

    val gpsSignalQualityFlowable: Flowable<GPSSignalLevel> = gpsSignalLevelProcessor.toFlowable()
    val cameraOverHeatingFlowable: Flowable<Int> = cameraOverHeatingProcessor.toFlowable()
    /**
     * distinctUntilChanged drops an identical consecutive message, so a diagnostic repeated across
     * callbacks reaches subscribers once.
     */
    val diagnosticsFlowable: Flowable<String> = diagnosticsProcessor.toFlowable().distinctUntilChanged()

    override fun inSetup() {
        bindDataProcessor(gpsSignalKey, gpsSignalLevelProcessor)
        registerDiagnosticsCallback()
    }

    override fun inCleanup() {
        // If no product instance is available, the callback is neither set in setup nor cleared
        // here.
        DJIHelper.getProductInstance()?.setDiagnosticsInformationCallback(null)
    }

    override fun updateStates() {

    }

    private fun registerDiagnosticsCallback() {
        DJIHelper.getProductInstance()?.setDiagnosticsInformationCallback { djiDiagnostics: kotlin.collections.List<DJIDiagnostics> ->
            djiDiagnostics.forEach {
                // Each diagnostic in a batch is checked separately, so one callback may emit
                // several values on either processor.
                if (it.code == DiagnosticsBaseHandler.DJIDiagnosticsError.CAMERA_OVER_HEAT.value()
                    || it.code == DiagnosticsBaseHandler.DJIDiagnosticsError.CAMERA_CHIP_OVER_HEAT_STOP_RECORD_WARNING.value()
                    || it.code == DiagnosticsBaseHandler.DJIDiagnosticsError.CAMERA_TemperaturesTooHighToStopRecord.value()
                ) {
                    cameraOverHeatingProcessor.onNext(ERROR_CODE_CAMERA_OVERHEAT)
                } else {
                    // Any code outside the three overheat codes lands here, including unknown
                    // ones.
                    diagnosticsProcessor.onNext("code: ${it.code}, reason: ${it.reason}, solution: ${it.solution}")
                }
            }
        }
    }
}
