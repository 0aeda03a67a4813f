/*
 * Binds camera keys for the recording flag, recording time, storage location and the SD and inner
 * storage states to processors. updateStates then derives two outputs from them: a recording state
 * and the storage state of the location in use. Views subscribe to those flowables. Start and stop
 * are separate camera actions returned as Completables.
 */
package com.solrilin.djidrone.ui.drone.cameracapture.recordvideo

import dji.common.camera.SettingsDefinitions.SDCardOperationState
import dji.common.camera.SettingsDefinitions.StorageLocation
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.cameracore.widget.cameracapture.recordvideo.CameraSDVideoStorageState
import dji.ux.beta.cameracore.widget.cameracapture.recordvideo.CameraVideoStorageState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * Records video with the camera: whether it is recording, for how long, and where videos are
 * stored.
 */
class RecordVideoWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Raw key values. They hold their defaults (false, 0, SDCARD, NORMAL) until the camera
     * reports.
     */
    private val isRecordingProcessor = DataProcessor.create(false)
    private val recordingTimeProcessor = DataProcessor.create(0)
    private val storageLocationProcessor = DataProcessor.create(StorageLocation.SDCARD)
    private val sdCardStateProcessor = DataProcessor.create(SDCardOperationState.NORMAL)
    private val innerStorageStateProcessor = DataProcessor.create(SDCardOperationState.NORMAL)
    /**
     * Derived only in updateStates, so it stays UNKNOWN until the first update.
     */
    private val recordingStateProcessor = DataProcessor.create(RecordingState.UNKNOWN)
    private val storageStateProcessor: DataProcessor<CameraVideoStorageState> =
        DataProcessor.create(CameraSDVideoStorageState(StorageLocation.SDCARD, SDCardOperationState.NORMAL))

    val recordingState: Flowable<RecordingState>
        get() = recordingStateProcessor.toFlowable()

    val cameraVideoStorageState: Flowable<CameraVideoStorageState>
        get() = storageStateProcessor.toFlowable()

    fun recordingTime(): Flowable<Int> = recordingTimeProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.IS_RECORDING), isRecordingProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.CURRENT_VIDEO_RECORDING_TIME_IN_SECONDS), recordingTimeProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.CAMERA_STORAGE_LOCATION), storageLocationProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.SDCARD_STATE), sdCardStateProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.INNERSTORAGE_STATE), innerStorageStateProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        recordingStateProcessor.onNext(
            when {
                // Disconnection wins over the recording flag. With no product connected the state
                // is UNKNOWN, even if the last IS_RECORDING value was true.
                !productConnectionProcessor.value -> RecordingState.UNKNOWN
                isRecordingProcessor.value -> RecordingState.RECORDING_IN_PROGRESS
                else -> RecordingState.RECORDING_STOPPED
            }
        )
        val location = storageLocationProcessor.value
        // Only the state of the storage in use is passed on. With INTERNAL_STORAGE the inner
        // storage state is used; with SDCARD or any other location, the SD card state is used.
        val storage = if (location == StorageLocation.INTERNAL_STORAGE) innerStorageStateProcessor.value else sdCardStateProcessor.value
        storageStateProcessor.onNext(CameraSDVideoStorageState(location, storage))
    }

    /**
     * Starting and stopping are separate actions, so the caller has to choose one, for example
     * from recordingState.
     */
    fun startRecordVideo(): Completable = djiSdkModel.performAction(CameraKey.create(CameraKey.START_RECORD_VIDEO))

    fun stopRecordVideo(): Completable = djiSdkModel.performAction(CameraKey.create(CameraKey.STOP_RECORD_VIDEO))

    enum class RecordingState {
        UNKNOWN,
        RECORDING_IN_PROGRESS,
        RECORDING_STOPPED
    }
}
