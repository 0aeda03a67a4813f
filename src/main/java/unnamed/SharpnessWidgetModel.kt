/*
 * Mirrors the camera's sharpness key into a processor, exposes it as a Flowable, and steps the
 * value up or down within -3 to 3. inSetup must run before the step and limit checks, because it
 * binds the key and fills the list those methods index into. Requests go straight to the camera
 * through DJIHelper; this class never writes the processor itself, so new values arrive only
 * through the key binding.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class SharpnessWidgetModel(
        djiSdkModel: DJISDKModel,
        keyedStore: ObservableInMemoryKeyedStore,
        customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Starts as ProductDisconnected; updateStates only ever pushes that same state.
     */
    private val stateProcessor: DataProcessor<ModelState> = DataProcessor.create(ModelState.ProductDisconnected)
    private val sharpnessKey: DJIKey = CameraKey.create(CameraKey.SHARPNESS)

    /**
     * Holds 0 until the bound sharpness key reports a value.
     */
    private val cameraCurrentSharpnessProcessor: DataProcessor<Int> = DataProcessor.create(0)

    val sharpnessFlowable: Flowable<Int> = cameraCurrentSharpnessProcessor.toFlowable()

    var sharpnessValues = mutableListOf<Int>()

    override fun inSetup() {
        bindDataProcessor(sharpnessKey, cameraCurrentSharpnessProcessor)
        populateSharpnessValues()
    }

    private fun populateSharpnessValues() {
        sharpnessValues.let {
            it.clear();
            // Fills -3 through 3, seven values, so index 0 is -3 and index 6 is 3; clearing first
            // keeps a repeated setup from adding duplicates.
            for(value in -3..3){
                it.add(value)
            }
        }
    }

    fun isAtMaxSharpness(): Boolean {
        val currentSharpnessValue = cameraCurrentSharpnessProcessor.value;

        val targetIndex = sharpnessValues.indexOf(currentSharpnessValue);

        // A value missing from the list (index -1) counts as at the limit, so 5 gives true here
        // and in isAtMinSharpness; 3 gives index 6, the last, so also true.
        return targetIndex == sharpnessValues.size-1 || targetIndex == -1;
    }

    fun isAtMinSharpness(): Boolean {
        val currentSharpnessValue = cameraCurrentSharpnessProcessor.value;

        val targetIndex = sharpnessValues.indexOf(currentSharpnessValue);

        return targetIndex == 0 || targetIndex == -1;
    }

    fun increaseSharpness() {
        val currentValue = cameraCurrentSharpnessProcessor.value;
        val targetIndex = sharpnessValues.indexOf(currentValue);

        if(targetIndex != -1 && sharpnessValues.indices.contains(targetIndex)){
            // At index 6 (value 3) getOrNull(7) is null, so no request is sent and the error toast
            // below is shown.
            val targetValue = sharpnessValues.getOrNull(targetIndex + 1)

            if(targetValue != null){
                // Only a failed request reports an error to the user
                DJIHelper.cameraInstance?.setSharpness(targetValue) { error: DJIError? ->
                    if(error != null && error.description != null){
                        showToastGlobal(error.description, false);
                    }
                }
                // Returns even when cameraInstance is null, in which case nothing is sent and no
                // toast appears.
                return
            }
        }

        showToastGlobal("Error Set Value", false);
    }

    fun decreaseSharpness() {
        val currentValue = cameraCurrentSharpnessProcessor.value;
        val targetIndex = sharpnessValues.indexOf(currentValue);

        if(targetIndex != -1 && sharpnessValues.indices.contains(targetIndex)){
            // At index 0 (value -3) getOrNull(-1) is null, so this falls through to the error
            // toast.
            val targetValue = sharpnessValues.getOrNull(targetIndex - 1)

            if(targetValue != null){
                // Only a failed request reports an error to the user
                DJIHelper.cameraInstance?.setSharpness(targetValue) { error: DJIError? ->
                    if(error != null && error.description != null){
                        showToastGlobal(error.description, false);
                    }
                }
                return
            }
        }

        showToastGlobal("Error Set Value", false);
    }

    override fun updateStates() {
        // Only the disconnected case publishes a state; a connected product leaves the state
        // processor unchanged.
        if(!productConnectionProcessor.value){
            logMessage("ProductDisconnected", "updateStates");
            stateProcessor.onNext(ModelState.ProductDisconnected);
        }
    }

    override fun inCleanup() {

    }

    fun sendBackToParent() {
        // Writes true to the BackToParent UX key, registering the subscription through
        // addDisposable.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe())
    }

    sealed class ModelState {
        object ProductDisconnected: ModelState()
    }
}
