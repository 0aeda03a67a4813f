/*
 * Works out whether the camera is in picture mode, and whether switching is allowed, from bound
 * camera keys plus the camera mode held by a FlatCameraModule. It asks that module to flip the
 * mode. updateStates recomputes both flags from the processors' current values; the public
 * flowables only ever show those results.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photovideoswitch

import dji.common.camera.SettingsDefinitions.CameraMode
import dji.common.camera.SettingsDefinitions.FlatCameraMode
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.extension.isPictureMode
import dji.ux.beta.core.module.FlatCameraModule
import dji.ux.beta.core.util.DataProcessor

/**
 * Switches the camera between photo and video mode (flat camera mode where the camera has it). The
 * switch is offered while a product is connected and the camera is neither shooting nor recording.
 */
class PhotoVideoSwitchWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Added as a module in init, before any setup, so its camera mode processor is available to
     * updateStates and toggleCameraMode.
     */
    private val flatCameraModule = FlatCameraModule()
    private val flatCameraModeProcessor = DataProcessor.create(FlatCameraMode.UNKNOWN)
    private val isFlatSupportedProcessor = DataProcessor.create(false)
    private val isShootingPhotoProcessor = DataProcessor.create(false)
    private val isRecordingProcessor = DataProcessor.create(false)
    /**
     * Starts true, so before any update toggleCameraMode asks for RECORD_VIDEO.
     */
    private val isPictureModeProcessor = DataProcessor.create(true)
    private val enableModeProcessor = DataProcessor.create(false)

    init {
        addModule(flatCameraModule)
    }

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.FLAT_CAMERA_MODE), flatCameraModeProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_FLAT_CAMERA_MODE_SUPPORTED), isFlatSupportedProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_SHOOTING_PHOTO), isShootingPhotoProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_RECORDING), isRecordingProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // When flat mode is supported, the flat mode decides. Otherwise only
        // CameraMode.SHOOT_PHOTO counts as picture mode, so every other camera mode reads as
        // video.
        isPictureModeProcessor.onNext(
            if (isFlatSupportedProcessor.value) flatCameraModeProcessor.value.isPictureMode()
            else flatCameraModule.cameraModeDataProcessor.value == CameraMode.SHOOT_PHOTO
        )
        // Switching is allowed only with a product connected and neither a photo nor a recording
        // in progress.
        enableModeProcessor.onNext(
            productConnectionProcessor.value && !isShootingPhotoProcessor.value && !isRecordingProcessor.value
        )
    }

    fun isPictureMode(): Flowable<Boolean> = isPictureModeProcessor.toFlowable()

    fun enableModeState(): Flowable<Boolean> = enableModeProcessor.toFlowable()

    /**
     * The target is the opposite of the last published mode: picture gives RECORD_VIDEO, video
     * gives SHOOT_PHOTO. This method does not check enableModeState.
     */
    fun toggleCameraMode(): Completable = flatCameraModule.setCameraMode(
        djiSdkModel,
        if (isPictureModeProcessor.value) CameraMode.RECORD_VIDEO else CameraMode.SHOOT_PHOTO
    )
}
