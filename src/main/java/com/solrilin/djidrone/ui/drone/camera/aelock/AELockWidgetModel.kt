/*
 * Wraps the camera's AE_LOCK key for the AE lock view. inSetup binds the key to a boolean
 * processor, which getAeLockFlowable exposes as a stream. setAELock writes a new value to the key
 * through the SDK model. Write results are handled on the UI scheduler: a success is logged, and a
 * failure is logged and, for UXSDK errors, also shown as a toast.
 */
package com.solrilin.djidrone.ui.drone.camera.aelock

import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage
import unnamed.showToastGlobal

class AELockWidgetModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
    WidgetModel(djiSdkModel, keyedStore) {
    companion object {
        private const val TAG = "AELockWidgetModel"
    }

    override fun inSetup() {
        bindDataProcessor(aeLockKey, aeLockProcessor)
    }

    override fun inCleanup() {
        //Stub implementation
    }

    override fun updateStates() {
        //Stub implementation
    }

    /**
     * Starts as false, so until the camera reports a value the lock is taken to be off and
     * setAELock(false) does nothing.
     */
    private val aeLockProcessor = DataProcessor.create(false)
    private val aeLockKey = CameraKey.create(CameraKey.AE_LOCK)

    fun getAeLockFlowable(): Flowable<Boolean> {
        return aeLockProcessor.toFlowable()
    }

    fun setAELock(enabled: Boolean) {
        // Skips the write when the requested value equals the last known one. For example, with
        // the processor at true, setAELock(true) sends nothing. This method does not change the
        // processor itself.
        if (aeLockProcessor.value != enabled) {
            addDisposable(djiSdkModel.setValue(aeLockKey, enabled)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    logMessage("setAELock: $enabled", TAG)
                }, { e ->
                    logMessage("setAELock: ${e.message}", TAG)
                    // Errors of other types are only logged, with no toast.
                    if (e is UXSDKError) {
                        val errorMessage: String = e.djiError.description
                        showToastGlobal(errorMessage, false)
                    }
                })
            )
        }
    }
}
