package unnamed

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

class CameraContrastModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
    WidgetModel(
        djiSdkModel,
        keyedStore
    ) {
    /**
     * Processor that provides updates for the widget's widget model "state".
     * Override updateStates() to update this processor.
     * @see updateStates
     */
    private val modelStateProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected.disconnectedState)

    /**
     * The [DJIKey] key used to request updates and change contrast.
     */
    private val contrastKey: DJIKey = CameraKey.create(CameraKey.CONTRAST)

    /**
     * DataProcessor containing the value of the current contrast
     */
    private val contrastProcessor: DataProcessor<Int> = DataProcessor.create(0)

    /**
     * A flowable that provides updates to the current contrast
     */
    val contrastFlowable: Flowable<Int> = contrastProcessor.toFlowable()

    /**
     * Object to store contrast values
     */
    private var evRanges: MutableList<Int> = mutableListOf()


    /**
     * Clean up the widget model. Called when the widget's view is detached from
     * the window, and provides a hook for cleaning up receivers, services, etc.
     * Override this method to provide the clean-up functionality for your model.
     */
    override fun inCleanup() {
        // NOP
    }

    /**
     * Setup the widget model. The widget is sometimes set up when the product is disconnected. If
     * you need to check the product's connection state or interact with the hardware, do so when
     * this model is setup (i.e. in this method or on the reactive chain triggered by
     * productConnectionProcessor).
     *
     * Override this method to provide the setup functionality for your model.
     */
    override fun inSetup() {
        // Until the key reports a value, contrastProcessor holds 0, the middle entry, so both
        // directions start enabled.
        bindDataProcessor(contrastKey, contrastProcessor)
        initEvRanges()
    }

    private fun initEvRanges() {
        // Clearing first keeps the list at seven entries if setup runs again; duplicates would
        // skew indexOf and the size-based maximum check.
        evRanges.clear()
        for (index in -3..3) {
            evRanges.add(index)
        } // Produce [-3, -2, -1,  0, 1, 2, 3]
        logMessage(evRanges.size.toString(), "getEVRanges")
    }

    fun isMaxContrast(): Boolean {
        var index: Int? =
            evRanges.firstOrNull { contrastProcessor.value == it }?.let { evRanges.indexOf(it) }
        // A contrast outside evRanges (index null) also counts as maximum, so increasing is
        // reported as unavailable. For example, 3 sits at index 6 == size - 1, so it is the
        // maximum.
        return index == evRanges.size - 1 || index == null
    }

    fun isMinContrast(): Boolean {
        var index: Int? = evRanges.firstOrNull { contrastProcessor.value == it }?.let {
            evRanges.indexOf(
                it
            )
        }
        // As with isMaxContrast, an unmatched contrast counts as minimum. Only -3 (index 0)
        // matches otherwise.
        return index == 0 || index == null
    }

    // ============= DATA IN ===================
    fun increaseContrast() {
        var index: Int? =
            evRanges.firstOrNull { contrastProcessor.value == it }?.let { evRanges.indexOf(it) }
        if (index != null && index in evRanges.indices) {
            // At the last index this is null, so the toast below is shown instead. For example,
            // contrast 1 is at index 4, so 2 is requested.
            val evIncreaseValue = evRanges.elementAtOrNull(index + 1)
            evIncreaseValue?.let {
                DJIHelper.Factory.getCameraInstance()
                    ?.setContrast(it) { onIncreaseContrastError(it) }
                // Returns even when no camera instance is available, so that case shows no toast.
                return
            }
        }
        showToastGlobal("Error Set Value", false)
    }

    fun decreaseContrast() {
        var index: Int? =
            evRanges.firstOrNull { contrastProcessor.value == it }?.let { evRanges.indexOf(it) }
        if (index != null && index in evRanges.indices) {
            // At index 0 this is null, so the toast below is shown instead. For example, contrast
            // 0 is at index 3, so -1 is requested.
            val evDecreaseValue = evRanges.elementAtOrNull(index - 1)
            evDecreaseValue?.let {
                DJIHelper.Factory.getCameraInstance()
                    ?.setContrast(it) { onDecreaseContrastError(it) }
                return
            }
        }
        showToastGlobal("Error Set Value", false)
    }

    // ============================================================

    // ============= DATA OUT ===================

    fun goBackToParent() {
        addDisposable(
            uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe()
        )
    }
    // ============================================================

    // ========= Base =============
    override fun updateStates() {
        val productConnected = productConnectionProcessor.value as Boolean
        // Only the disconnected state is pushed; a connected product leaves the previous state
        // unchanged.
        if (!productConnected) {
            logMessage("ProductDisconnected", "updateStates")
            modelStateProcessor.onNext(ModelState.ProductDisconnected.disconnectedState)
        }
    }
    // ============================

    // ============= Model State ===================
    abstract class ModelState {
        class ProductDisconnected : ModelState() {
            companion object {
                val disconnectedState: ProductDisconnected = ProductDisconnected()
            }
        }
    }
    // ============================================================

    companion object {
        private fun onIncreaseContrastError(e: DJIError?) {
            // Nothing is shown when the error or its description is null.
            e?.description?.let { showToastGlobal(it, false) }
        }

        private fun onDecreaseContrastError(e: DJIError?) {
            e?.description?.let { showToastGlobal(it, false) }
        }
    }
}
