/*
 * Steps the camera's saturation along a fixed ladder of values from -3 to 3. inSetup binds the
 * saturation key to saturationProcessor and fills the ladder, so the boundary checks and step
 * methods depend on setup having run first. Each step finds the current value's position in the
 * ladder, takes its neighbour and sends that value to the camera; any error is shown as a toast.
 * The step methods never write saturationProcessor themselves; it changes only through the key
 * binding made in inSetup. updateStates publishes ProductDisconnected whenever the product
 * connection is down.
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

class CameraSaturationModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    /**
     * Starts at ProductDisconnected, and within this class it only ever receives that same state.
     */
    val modelStateProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected)

    private val saturationKey: DJIKey = CameraKey.create(CameraKey.SATURATION)
    /**
     * Holds 0, the middle of the ladder, until the bound key delivers a value from the camera.
     */
    private val saturationProcessor = DataProcessor.create(0)
    private val saturationFlowable: Flowable<Int> = saturationProcessor.toFlowable()

    /**
     * Stays empty until inSetup runs. Before then, both boundary checks return true and both step
     * methods show the error toast.
     */
    private var saturationValues = mutableListOf<Int>()


    override fun inSetup() {
        bindDataProcessor(saturationKey, saturationProcessor)
        populateSaturationValues()
    }

    fun populateSaturationValues() {
        // Clearing first stops repeated calls from doubling the ladder to 14 entries.
        saturationValues.clear()
        for (index in -3..3) saturationValues.add(index)
    }

    fun isAtMaxSaturation(): Boolean {
        val getSaturation: Int = saturationProcessor.value

        val size = saturationValues.size

        // Example: a value of 3 sits at index 6 and the size is 7, so 6 == 6 and the result is
        // true. A value of 5 is not found, gives -1, and also counts as a boundary.
        val indexOfSaturation = saturationValues.indexOfFirst { getSaturation == it }

        val isAtMax = indexOfSaturation == size - 1

        // An unknown current value is treated as a boundary
        return isAtMax || indexOfSaturation == -1
    }

    fun isAtMinSaturation(): Boolean {
        val getSaturation: Int = saturationProcessor.value

        val indexOfSaturation = saturationValues.indexOfFirst { getSaturation == it }

        // Index 0 holds -3, the lowest ladder value.
        val isAtMax = indexOfSaturation == 0

        return isAtMax || indexOfSaturation == -1
    }

    fun increaseSaturation() {
        val currentSaturation: Int = saturationProcessor.value
        val currentIndex = saturationValues.indexOfFirst { it == currentSaturation }
        // Example: a current value of 1 is at index 4, so the next index is 5 and 2 is sent. At 3
        // (index 6), getOrNull(7) is null and the else branch shows the toast.
        val nextIndex = currentIndex + 1
        val nextSaturationValue = saturationValues.getOrNull(nextIndex)

        if (currentIndex != -1 && saturationValues.indices.contains(currentIndex) && nextSaturationValue != null) {
            // If no camera instance is available, the call is skipped silently with no toast.
            DJIHelper.getCameraInstance()
                ?.setSaturation(nextSaturationValue) { error ->
                    onIncreaseError(error)
                }
        } else {
            showToastGlobal("Error Set Value", false)
        }
    }

    private fun onIncreaseError(error: DJIError?) {
        // A null error is treated as success, and nothing is shown.
        error?.description?.let {
            showToastGlobal(it, false)
        }
    }

    fun decreaseSaturation() {
        val currentSaturation: Int = saturationProcessor.value
        val currentIndex = saturationValues.indexOfFirst { it == currentSaturation }
        // Example: a current value of -3 is at index 0, giving index -1. getOrNull then returns
        // null and the error toast is shown.
        val nextIndex = currentIndex - 1
        val nextSaturationValue = saturationValues.getOrNull(nextIndex)

        if (currentIndex != -1 && saturationValues.indices.contains(currentIndex) && nextSaturationValue != null) {
            DJIHelper.getCameraInstance()
                ?.setSaturation(nextSaturationValue) { error ->
                    onDecreaseError(error)
                }
        } else {
            showToastGlobal("Error Set Value", false)
        }
    }

    private fun onDecreaseError(error: DJIError?) {
        error?.description?.let {
            showToastGlobal(it, false)
        }
    }

    override fun updateStates() {
        // Only the disconnected case emits a state; a reconnection leaves modelStateProcessor as
        // it was.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            modelStateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    override fun inCleanup() {

    }

    fun sendBackToParent() {
        // The subscription is handed to addDisposable so the model keeps track of it instead of
        // dropping it.
        addDisposable(
            uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe()
        )
    }

    sealed class ModelState {
        object ProductDisconnected : ModelState()
    }

    fun getSaturationFlowable(): Flowable<Int> {
        return saturationFlowable
    }

}
