/*
 * Exposes a drone gimbal's settings (mode, auto-lock, pitch range extension and yaw follow with
 * the aircraft) to the UI as Flowables, and writes user changes back to the aircraft. Mode, lock
 * and pitch extension are bound to SDK keys in inSetup. The yaw-follow value has no key, so it is
 * read once from the gimbal object and then updated by the write callback. Writes go either
 * through djiSdkModel.setValue, with the subscription kept by addDisposable, or straight to the
 * product's gimbal, and errors are shown as toasts.
 */
package com.solrilin.djidrone.ui.drone.setting.gimbal

import com.solrilin.djidrone.management.DJIHelper
import dji.common.error.DJIError
import dji.common.gimbal.GimbalMode
import dji.common.util.CommonCallbacks
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.GimbalKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage
import unnamed.orFalse
import unnamed.showToastGlobal

class DroneGimbalSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {

    /**
     * State the UI renders. GimbalValue is emitted by updateStates while a product is connected,
     * and after a successful setMode.
     */
    sealed class ModelState {
        object ProductDisconnected : ModelState()
        data class GimbalValue(val gimbalMode: GimbalMode) : ModelState()
    }

    /**
     * Starts as ProductDisconnected, so subscribers see the disconnected state until updateStates
     * runs.
     */
    private val gimbalStateProcessor: DataProcessor<ModelState> = DataProcessor.create(ModelState.ProductDisconnected)
    private val gimbalModeKey: DJIKey = GimbalKey.create(GimbalKey.MODE)
    /**
     * Stays FREE until the bound key reports a value. setGimbalMode compares against it to skip
     * redundant writes.
     */
    private val gimbalModeProcessor: DataProcessor<GimbalMode> = DataProcessor.create(GimbalMode.FREE)

    private val lockGimbalKey: DJIKey = CameraKey.create(CameraKey.AUTO_LOCK_GIMBAL_ENABLED)
    private val lockGimbalModeProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    private val pitchRangeExtensionKey: DJIKey = GimbalKey.create(GimbalKey.PITCH_RANGE_EXTENSION_ENABLED)
    private val pitchRangeExtensionProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    /**
     * Not bound to any key. Only loadSyncGimbalState and the setSyncGimbalWithAircraftHeading
     * callback feed it.
     */
    private val syncGimbalWithAircraftHeadingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    // region setter
    fun setGimbalMode(gimbalMode: GimbalMode) {
        // For example, requesting FREE while the key still reports FREE makes no SDK call and
        // emits nothing.
        if (gimbalMode != gimbalModeProcessor.value) {
            val callback = { djiError: DJIError?->
                if (djiError != null && djiError.description != null) {
                    djiError.description.showToastGlobal(false)
                } else {
                    // Publishes the requested mode at once rather than waiting for the key binding
                    // to deliver it.
                    gimbalStateProcessor.onNext(ModelState.GimbalValue(gimbalMode))
                }
            }
            // With no product or no gimbal, the safe calls stop here and the callback never runs.
            DJIHelper.productInstance?.gimbal?.setMode(gimbalMode, callback)
        }
    }

    fun setLockGimbal(lock: Boolean) {
        // Unlike the pitch extension setter, there is no equality check, so every call sends a
        // write.
        val completable = djiSdkModel.setValue(lockGimbalKey, lock)

        // Results are observed on the UI scheduler so the toast and log run on the main thread.
        addDisposable(completable.observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage(lock.toString(), "setLockGimbal")
            }) { throwable ->
                if (throwable is UXSDKError) {
                    throwable.djiError.description.showToastGlobal(false)
                }
                logMessage(throwable.toString(), "setLockGimbal")
            })
    }

    fun setPitchRangeExtensionEnable(enable: Boolean) {
        // Skips the write when the bound key already holds the requested value.
        if (enable == pitchRangeExtensionProcessor.value) {
            return
        }

        val completable = djiSdkModel.setValue(pitchRangeExtensionKey, enable)
        addDisposable(completable
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage("setPitchRangeExtensionEnable: $enable", "DroneGimbalSettingWidgetModel")
            }) { throwable ->
                if (throwable is UXSDKError) {
                    throwable.djiError.description.showToastGlobal(false)
                }
                logMessage("setPitchRangeExtensionEnable: $throwable", "DroneGimbalSettingWidgetModel")
            })
    }

    /**
     * Only failures are reported. A successful calibration produces no toast and no state change.
     */
    fun calibrateGimbal() {
        DJIHelper.productInstance?.gimbal?.startCalibration { t: DJIError? ->
            if (t != null && t.description != null) {
                t.description.showToastGlobal(false)
            }
        }
    }

    fun setSyncGimbalWithAircraftHeading(sync: Boolean) {
        // Sync has no bound key, so this value comes from the setup read or the last write.
        if (sync == syncGimbalWithAircraftHeadingProcessor.value) return

        // If there is no product or gimbal, nothing is sent and the processor keeps its old value.
        DJIHelper.productInstance?.gimbal?.setYawSimultaneousFollowEnabled(sync) { t: DJIError? ->
            // On failure, publish the opposite of the requested value; on success, the value itself
            if (t != null) {
                syncGimbalWithAircraftHeadingProcessor.onNext(!sync)
            } else {
                syncGimbalWithAircraftHeadingProcessor.onNext(sync)
            }
        }
    }

    // endregion

    // region getter

    fun getGimbalStateFlowable(): Flowable<ModelState> =
        gimbalStateProcessor.toFlowable()

    fun getLockGimbalFlowable(): Flowable<Boolean> =
        lockGimbalModeProcessor.toFlowable()

    fun getPitchRangeExtensionFlowable(): Flowable<Boolean> =
        pitchRangeExtensionProcessor.toFlowable()

    fun getSyncGimbalWithAircraftHeadingFlowable(): Flowable<Boolean> =
        syncGimbalWithAircraftHeadingProcessor.toFlowable()
    // endregion

    override fun inSetup() {
        // After binding, each processor follows its key's value. The yaw-follow state is fetched
        // separately because it has no key.
        bindDataProcessor(gimbalModeKey, gimbalModeProcessor)
        bindDataProcessor(lockGimbalKey, lockGimbalModeProcessor)
        bindDataProcessor(pitchRangeExtensionKey, pitchRangeExtensionProcessor)
        loadSyncGimbalState()
    }

    override fun updateStates() {
        // productConnectionProcessor is inherited from WidgetModel and tracks whether an aircraft
        // is connected.
        if (productConnectionProcessor.value) {
            // Re-emits the current value so subscribers refresh whenever updateStates runs.
            lockGimbalModeProcessor.onNext(lockGimbalModeProcessor.value)
            gimbalStateProcessor.onNext(ModelState.GimbalValue(gimbalModeProcessor.value))

        } else {
            gimbalStateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    override fun inCleanup() {
    }

    private fun loadSyncGimbalState() {
        // One-shot read, made only during setup. If the gimbal is unavailable, the processor keeps
        // its initial false.
        DJIHelper.productInstance?.gimbal?.getYawSimultaneousFollowEnabled(object: CommonCallbacks.CompletionCallbackWith<Boolean> {
            override fun onSuccess(enabled: Boolean?) {
                logMessage(enabled.toString(), "getYawSimultaneousFollowEnabled")
                syncGimbalWithAircraftHeadingProcessor.onNext(enabled.orFalse())
            }

            override fun onFailure(error: DJIError?) {
                logMessage(error?.description.toString(), "DJIError")
                // A failed read is published as false, the same as "disabled".
                syncGimbalWithAircraftHeadingProcessor.onNext(false)
            }

        })
    }

    companion object
}
