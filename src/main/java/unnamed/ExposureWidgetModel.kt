/*
 * Tracks the camera's exposure mode and exposure compensation (EV) through data processors bound
 * to camera keys, and exposes both as Flowables. It also steps the EV one entry up or down within
 * the range list the camera reports. inSetup binds the two keys and loads that list, and
 * updateStates reloads it while the product is connected or otherwise pushes ProductDisconnected.
 * isAtMaxEv and isAtMinEv compare the current EV's index in the list with its ends. increaseEv and
 * decreaseEv send the neighbouring value to the camera and show a toast when they cannot.
 */
package unnamed

import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.sdk.camera.Camera
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class ExposureWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) :
    WidgetModel(djiSdkModel, keyedStore) {


    sealed class ModelState {
        object ProductDisconnected: ModelState()
    }

    //region product state
    protected val productStateProcessor =
        DataProcessor.create<ModelState>(ModelState.ProductDisconnected)
    //endregion

    //region exposure mode data processor
    protected val exposureModeKey: DJIKey = CameraKey.create(CameraKey.EXPOSURE_MODE)
    /**
     * Holds PROGRAM until the bound key delivers a value.
     */
    protected val exposureModeProcessor =
        DataProcessor.create(SettingsDefinitions.ExposureMode.PROGRAM)
    //endregion

    //region exposure compensation (EV) data processor
    protected val exposureCompensationKey: DJIKey = CameraKey.create(CameraKey.EXPOSURE_COMPENSATION)
    /**
     * Holds UNKNOWN until the bound key delivers a value. An EV that is not found in evRanges
     * makes both limit checks return true and makes the step methods show the error toast.
     */
    protected val currentEvProcessor = DataProcessor.create(SettingsDefinitions.ExposureCompensation.UNKNOWN)
    //endregion

    //For external communication
    val exposureModeFlowable: Flowable<SettingsDefinitions.ExposureMode> =
        exposureModeProcessor.toFlowable()

    val compensationFlowable: Flowable<SettingsDefinitions.ExposureCompensation> =
        currentEvProcessor.toFlowable()

    // Raw list of all possible EV values
    private var evRanges: List<SettingsDefinitions.ExposureCompensation>
            = listOf()


    //region method override from WidgetModel
    override fun inSetup() {
        bindDataProcessor(exposureModeKey,exposureModeProcessor)
        bindDataProcessor(exposureCompensationKey,currentEvProcessor)
        // The EV range is read here, after the bindings, and again in updateStates.
        refreshEvRanges()
    }

    override fun updateStates() {
        // productConnectionProcessor comes from WidgetModel; while it is false the EV list is left
        // as it was.
        if(!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            productStateProcessor.onNext(ModelState.ProductDisconnected)
        } else {
            refreshEvRanges()
        }
    }

    override fun inCleanup() {
        // Nothing to clean up
    }

    //endregion

    //Region exposure get info
    private fun refreshEvRanges() {
        val keyManager = KeyManager.getInstance()
        if (keyManager != null) {
            val evRange = keyManager.getValue(
                CameraKey.create(CameraKey.EXPOSURE_COMPENSATION_RANGE)
            ) as? Array<SettingsDefinitions.ExposureCompensation>
            // Without a KeyManager the previous list is kept. A null or non-array value gives an
            // empty list, so every index lookup returns -1.
            evRanges = (evRange ?: arrayOf()).toList()
        }
        logMessage(evRanges.size.toString(), "getEVRanges")
    }

    fun isExposureModeAdjustable(exposureMode: SettingsDefinitions.ExposureMode): Boolean {
        // Only MANUAL counts as non-adjustable.
        return exposureMode != SettingsDefinitions.ExposureMode.MANUAL
    }

    val isAtMaxEv: Boolean
        get() {
            val currentMode = exposureModeProcessor.value
            // In MANUAL mode both isAtMaxEv and isAtMinEv return true. The !! throws if the
            // processor holds null.
            if (!isExposureModeAdjustable(currentMode!!)) return true
            val currentEv = currentEvProcessor.value
            val currentIndex = evRanges.indexOfFirst { it == currentEv }
            // With five entries, index 4 gives true and index 2 gives false.
            return currentIndex == evRanges.size - 1 ||
                    currentIndex == -1 // fallback if not found
        }

    val isAtMinEv: Boolean
        get() {
            val currentMode = exposureModeProcessor.value
            if (!isExposureModeAdjustable(currentMode!!)) return true
            val currentEv = currentEvProcessor.value
            val currentIndex = evRanges.indexOfFirst { it == currentEv }
            return currentIndex == 0 || currentIndex == -1
        }

    fun increaseEv() {
        val currentEv = currentEvProcessor.value
        val currentIndex = evRanges.indexOfFirst { it == currentEv }
        // Proceeds only when the current EV is in the list. At index 4 of five entries,
        // getOrNull(5) returns null, so the toast is shown instead.
        if (evRanges.indices.contains(currentIndex) && currentIndex != -1) {
            val nextEv = evRanges.getOrNull(currentIndex + 1)
            if (nextEv != null) {
                // With no camera instance nothing is sent. currentEvProcessor is not changed by
                // this method in either case.
                val camera: Camera? = DJIHelper.Factory.cameraInstance
                // The callback's error goes to onIncreaseError, which shows a toast only when the
                // error and its description are non-null.
                camera?.setExposureCompensation(nextEv) {
                    onIncreaseError(it)
                }
            }else showToastGlobal("Error Set Value",false)
        }else showToastGlobal("Error Set Value",false)
    }

    fun decreaseEv() {
        val currentEv = currentEvProcessor.value
        val currentIndex = evRanges.indexOfFirst { it == currentEv }
        if (evRanges.indices.contains(currentIndex) && currentIndex != -1) {
            // At index 0, getOrNull(-1) returns null, so the lowest EV leads to the toast.
            val nextEv = evRanges.getOrNull(currentIndex - 1)
            if (nextEv != null) {
                val camera: Camera? = DJIHelper.Factory.cameraInstance
                camera?.setExposureCompensation(nextEv) {
                    onDecreaseError(it)
                }
            }else showToastGlobal("Error Set Value",false)
        }else showToastGlobal("Error Set Value",false)
    }








    //endregion




    companion object{
        //Region error increase
        private fun onIncreaseError(e: DJIError?) {
            // Errors without a description are dropped silently.
            if (e != null && e.description != null) {
                showToastGlobal(e.description,false)
            }
        }

        private fun onDecreaseError(e: DJIError?) {
            if (e != null && e.description != null) {
                showToastGlobal(e.description,false)
            }
        }
        //endregion
    }



}
