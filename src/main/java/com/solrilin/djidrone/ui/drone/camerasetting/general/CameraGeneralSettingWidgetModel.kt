/*
 * Backs a camera general-settings panel. It mirrors camera states (photo, interval, burst,
 * recording, AE lock) and three grid-line toggles into processors, which the view reads as
 * flowables, and it writes changes back. Camera values come from SDK keys and grid toggles come
 * from in-memory UX keys, all bound in inSetup, which must run before the processors show anything
 * but their false defaults. Setters compare against the processor's current value, then write
 * through the SDK or the UX key store and rely on the bound key to push the new value back. Grid
 * choices are also saved in app preferences and reloaded at setup.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage
import unnamed.showToastGlobal

/**
 * appPreferences may be null; then the grid toggles neither load at setup nor persist when
 * changed.
 */
class CameraGeneralSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    val appPreferences: AppGlobalPreferences?,
    val customKeyManager: CustomKeyManager
) :
    WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Emits true after each successful factory reset and is never set back to false here.
     */
    private val resetCameraSettingProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)
    val resetCameraSettingFlowable: Flowable<Boolean> = resetCameraSettingProcessor.toFlowable()
    /**
     * Fed only by the BackToParent UX key bound in inSetup; this model never writes to it.
     */
    private val backToParentProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)
    val backToParentFlowable: Flowable<Boolean> = backToParentProcessor.toFlowable()
    private val isShootingPhotoKey: DJIKey = CameraKey.create(CameraKey.IS_SHOOTING_PHOTO)
    /**
     * Like the other camera-state processors, holds false until the bound camera key reports a
     * value.
     */
    private val isShootingPhotoProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    private val aeLockKey: DJIKey = CameraKey.create(CameraKey.AE_LOCK)
    /**
     * This starts as false, so setAELock(false) does nothing until the camera reports its AE lock
     * value.
     */
    private val aeLockProcessor = DataProcessor.create(false)

    private val isShootingIntervalPhotoKey: DJIKey = CameraKey.create(CameraKey.IS_SHOOTING_INTERVAL_PHOTO)
    private val isShootingIntervalPhotoProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val isShootingBurstPhotoKey: DJIKey = CameraKey.create(CameraKey.IS_SHOOTING_BURST_PHOTO)
    private val isShootingBurstPhotoProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val isRecordingKey: DJIKey = CameraKey.create(CameraKey.IS_RECORDING)
    private val isRecordingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    /**
     * Grid processors start false, then take the saved preferences at setup when appPreferences is
     * present.
     */
    private val showGridParallelProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val showGridParallelDiagonalProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val showGridFocusProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    val isShootingPhotoFlowable: Flowable<Boolean> = isShootingPhotoProcessor.toFlowable()
    val isRecordingFlowable: Flowable<Boolean> = isRecordingProcessor.toFlowable()
    val isShootingIntervalPhotoFlowable: Flowable<Boolean> = isShootingIntervalPhotoProcessor.toFlowable()
    val isShootingBurstPhotoFlowable: Flowable<Boolean> = isShootingBurstPhotoProcessor.toFlowable()
    val showGridParallelFlowable: Flowable<Boolean> = showGridParallelProcessor.toFlowable()
    val showGridParallelDiagonalFlowable: Flowable<Boolean> = showGridParallelDiagonalProcessor.toFlowable()
    val showGridFocusFlowable: Flowable<Boolean> = showGridFocusProcessor.toFlowable()
    val aeLockFlowable: Flowable<Boolean> = aeLockProcessor.toFlowable()

    private val logTag = "CameraGeneralSettingWidgetModel"

    override fun inSetup() {
        // These string keys must match the ones each setter builds, or a setter would write to a
        // key that no processor is bound to.
        val backToParent = UXKeys.create("BackToParent")
        val showGridParallel = UXKeys.create("ShowGridLineParallel")
        val showGridParallelDiagonal = UXKeys.create("ShowGridLineParallelDiagonal")
        val showGridFocus = UXKeys.create("ShowGridLineFocus")
        bindDataProcessor(backToParent, backToParentProcessor)
        bindDataProcessor(isShootingPhotoKey, isShootingPhotoProcessor)
        bindDataProcessor(isRecordingKey, isRecordingProcessor)
        bindDataProcessor(isShootingIntervalPhotoKey, isShootingIntervalPhotoProcessor)
        bindDataProcessor(isShootingBurstPhotoKey, isShootingBurstPhotoProcessor)
        bindDataProcessor(showGridParallel, showGridParallelProcessor)
        bindDataProcessor(showGridParallelDiagonal, showGridParallelDiagonalProcessor)
        bindDataProcessor(showGridFocus, showGridFocusProcessor)
        bindDataProcessor(aeLockKey, aeLockProcessor)
        // Pushed after binding so the stored choice replaces the default false; the processor's
        // value is what the setters compare against.
        appPreferences?.let {
            showGridParallelProcessor.onNext(it.getAppGridLineParallelType())
            showGridParallelDiagonalProcessor.onNext(it.getAppGridLineParallelDiagonalType())
            showGridFocusProcessor.onNext(it.getAppGridLineFocusType())
        }
    }

    fun setAELock(isAELock: Boolean) {
        // Skipping equal values avoids a redundant SDK write; the processor updates only from the
        // bound AE lock key, not in this method.
        if (aeLockProcessor.value == isAELock) {
            return
        }
        // The write runs on io and results return on the UI thread, where the toast for a
        // UXSDKError is shown; other errors are only logged.
        addDisposable(djiSdkModel.setValue(aeLockKey, isAELock)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                logMessage("setAELock: $isAELock", logTag)
            }) { throwable: Throwable ->
                logMessage("setAELock: " + throwable.message, logTag)
                if (throwable is UXSDKError) {
                    showToastGlobal(throwable.djiError.description, false)
                }
            })
    }

    // Restores the camera's factory settings and, on success, hides all grid lines
    fun resetCameraSettings() {
        // If no camera instance is available, nothing happens and no reset signal is emitted.
        DJIHelper.getCameraInstance()?.restoreFactorySettings { djiError: DJIError? ->
            if (djiError != null) {
                logMessage("restoreFactorySettings: " + djiError.description, logTag)
            }
            else {
                // Each call skips lines already hidden, so only lines that were on are written and
                // saved as off.
                setShowGridParallelDiagonal(false)
                setShowGridParallel(false)
                setShowGridFocus(false)
                resetCameraSettingProcessor.onNext(true)
            }
        }
    }

    fun setShowGridFocus(isShow: Boolean) {
        // The processor is not set here; it changes when the in-memory key bound in inSetup
        // reports the new value, so repeated calls made before that still write again.
        if (showGridFocusProcessor.value == isShow) {
            return
        }

        val key = UXKeys.create("ShowGridLineFocus")
        // The preference is saved before the key write and whatever its outcome.
        appPreferences?.setAppGridLineFocusType(isShow)

        addDisposable(uxKeyManager.setValue(key, isShow)
            .observeOn(SchedulerProvider.io())
            .subscribe({
                logMessage("showGridFocus: $isShow", logTag)
            }, { throwable: Throwable ->
                logMessage("showGridFocus: " + throwable.message, logTag)
            }))
    }


    fun setShowGridParallel(isShow: Boolean) {
        if (showGridParallelProcessor.value == isShow) {
            return
        }

        // Same order as the other grid setters: persist the choice, then write the UX key whose
        // binding updates the processor.
        appPreferences?.setAppGridLineParallelType(isShow)
        val key = UXKeys.create("ShowGridLineParallel")

        addDisposable(uxKeyManager.setValue(key, isShow)
            .observeOn(SchedulerProvider.io())

            .subscribe({
                logMessage("showGridParallel: $isShow", logTag)
            }, { throwable: Throwable ->
                logMessage("showGridParallel: " + throwable.message, logTag)
            }))
    }

    /**
     * The diagonal variant has its own key and preference, separate from the plain parallel lines,
     * so the two can be on or off independently.
     */
    fun setShowGridParallelDiagonal(isShow: Boolean) {
        if (showGridParallelDiagonalProcessor.value == isShow) {
            return
        }

        appPreferences?.setAppGridLineParallelDiagonalType(isShow)
        val key = UXKeys.create("ShowGridLineParallelDiagonal")

        addDisposable(uxKeyManager.setValue(key, isShow)
            .observeOn(SchedulerProvider.io())

            .subscribe({
                logMessage("showGridParallelDiagonal: $isShow", logTag)
            }, { throwable: Throwable ->
                logMessage("showGridParallelDiagonal: " + throwable.message, logTag)
            }))
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
    }
}
