/*
 * Widget model for camera white balance. Setup binds the white balance key to a processor that
 * starts at the AUTO preset and reads the supported presets once. Its flowable feeds observers,
 * and getCurrentWhiteBalance reads the latest value. The two setters send either a preset alone or
 * a preset with a color temperature, and only log errors. updateStates pushes a disconnected state
 * into stateProcessor, whose only state is ProductDisconnected.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.camera.WhiteBalance
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class WhiteBalanceModel
   (
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    //region Fields
    private val whiteBalanceProcessor: DataProcessor<WhiteBalance> =
        DataProcessor.create(WhiteBalance(SettingsDefinitions.WhiteBalancePreset.AUTO))
    // This key is bound in inSetup, so camera updates flow into whiteBalanceProcessor.
    private val whiteBalanceKey: DJIKey = CameraKey.create(CameraKey.WHITE_BALANCE)

    // Emits the initial AUTO value first, then each value the bound key delivers.
    val whiteBalanceFlowable: Flowable<WhiteBalance> = whiteBalanceProcessor.toFlowable()
    // Starts as ProductDisconnected; only updateStates pushes to it, and only on a disconnect.
    val stateProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected)

    // Stays empty until inSetup reads the range, and stays empty if that read fails.
    var whiteBalancePresets: List<SettingsDefinitions.WhiteBalancePreset> =
        emptyList()
        private set
    //endregion

    //region Lifecycle
    override fun inSetup() {

        // bind def
        bindDataProcessor(whiteBalanceKey, whiteBalanceProcessor)
        // Read once with a synchronous getValue rather than bound, so later range changes are not
        // picked up.
        val keyRanges = CameraKey.create(CameraKey.WHITE_BALANCE_PRESENT_RANGE)
        KeyManager.getInstance()?.let{
            // The safe cast yields null for a missing or differently typed value, and the fallback
            // then gives an empty list.
            val ranges = it.getValue(keyRanges) as? Array<SettingsDefinitions.WhiteBalancePreset>
            whiteBalancePresets =
                ranges?.toList() ?: emptyArray<SettingsDefinitions.WhiteBalancePreset>()
                    .toList()
        }

        // print
        whiteBalancePresets.size.toString().logMessage("getEVRanges")
    }

    override fun inCleanup() {
        // Nothing to clean up
    }

    override fun updateStates() {
        if (!productConnectionProcessor.value) {
            "ProductDisconnected".logMessage("updateStates")
            // Repeats the same state on every disconnected update.
            stateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }
    //endregion

    //region Helpers
    fun backToParent() {
        // The empty subscribe performs the write, and the subscription is handed to the model
        // through addDisposable.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true)
            .subscribe())
    }

    private fun logWhiteBalanceError(error: DJIError?) {
        // A null error means success, so only failures reach the log.
        val message = error?.description ?: return
        message.logMessage("setWhiteBalance")
    }

    // Kept apart from the plain preset logger so the log tag shows which setter failed.
    private fun logWhiteBalanceCustomError(error: DJIError?) {
        val message = error?.description ?: return
        message.logMessage("setWhiteBalanceWithCustom")
    }
    //endregion

    //region Getters


    fun getCurrentWhiteBalance(): WhiteBalance {
        // The value is never null here, because the processor was created with an AUTO preset.
        return this.whiteBalanceProcessor.value as WhiteBalance
    }
    //endregion

    //region Setters
    fun setWhiteBalancePreset(whiteBalancePreset: SettingsDefinitions.WhiteBalancePreset) {
        // If no camera is available, nothing is sent and nothing is logged.
        DJIHelper.getCameraInstance()?.let { camera ->
            camera.setWhiteBalance(WhiteBalance(whiteBalancePreset), object :
                CommonCallbacks.CompletionCallback<DJIError> {
                override fun onResult(djiError: DJIError?) {
                    logWhiteBalanceError(djiError)
                }
            })
        }
    }
    // Sends the preset together with colorTemperature. The camera's result is only logged on
    // failure, and the processor changes only when the bound key reports back.
    fun setWhiteBalanceWithCustom(whiteBalancePreset: SettingsDefinitions.WhiteBalancePreset, colorTemperature: Int) {
        DJIHelper.getCameraInstance()?.let { camera ->
            camera.setWhiteBalance(WhiteBalance(whiteBalancePreset, colorTemperature), object :
                CommonCallbacks.CompletionCallback<DJIError> {
                override fun onResult(djiError: DJIError?) {
                    logWhiteBalanceCustomError(djiError)
                }
            })
        }
    }
    //endregion

    //region Nested classes
    sealed class ModelState {
        /**
         * Disconnected is the only state, so stateProcessor can only repeat its initial value.
         */
        object ProductDisconnected : ModelState()  }
    //endregion

}
