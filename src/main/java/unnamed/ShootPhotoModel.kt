/*
 * Mirrors the camera's shooting, recording, photo mode, AEB and burst counts, storage location and
 * storage states into processors, and derives from them what the capture button shows. inSetup
 * binds each camera key to its processor, and updateStates reads the latest values to publish four
 * derived streams: storage state, photo state, whether a shot can start and whether an interval
 * shot can stop. Until a key reports, its processor holds the default given at creation, so the
 * derived streams start from SINGLE mode, SD card storage and a NORMAL card. startShootPhoto and
 * stopShootPhoto send the camera actions straight through the SDK model.
 */
package unnamed

import dji.common.camera.SettingsDefinitions
import dji.common.camera.SettingsDefinitions.SDCardOperationState
import dji.common.camera.SettingsDefinitions.ShootPhotoMode
import dji.common.camera.SettingsDefinitions.StorageLocation
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.cameracore.widget.cameracapture.shootphoto.CameraPhotoStorageState
import dji.ux.beta.cameracore.widget.cameracapture.shootphoto.CameraSDPhotoStorageState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * Takes photos with the camera: whether it is shooting, whether a shot can be started or a
 * running interval shot stopped, the photo mode and where photos are stored.
 */
class ShootPhotoModel(
    djiSdkModel: DJISDKModel,
    observableInMemoryKeyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, observableInMemoryKeyedStore) {
    /**
     * Raw camera values, fed only by the key bindings made in inSetup; the defaults here stand
     * until the camera reports.
     */
    private val isShootingPhotoProcessor = DataProcessor.create(false)
    private val isShootingIntervalPhotoProcessor = DataProcessor.create(false)
    private val isRecordingProcessor = DataProcessor.create(false)
    private val shootPhotoModeProcessor = DataProcessor.create(ShootPhotoMode.SINGLE)
    private val aebCountProcessor = DataProcessor.create(SettingsDefinitions.PhotoAEBCount.AEB_COUNT_3)
    private val burstCountProcessor = DataProcessor.create(SettingsDefinitions.PhotoBurstCount.BURST_COUNT_3)
    private val storageLocationProcessor = DataProcessor.create(StorageLocation.SDCARD)
    private val sdCardStateProcessor = DataProcessor.create(SDCardOperationState.NORMAL)
    private val innerStorageStateProcessor = DataProcessor.create(SDCardOperationState.NORMAL)

    /**
     * Derived outputs, written only by updateStates and exposed below as Flowables.
     */
    private val canStartProcessor = DataProcessor.create(false)
    private val canStopProcessor = DataProcessor.create(false)
    private val photoStateProcessor: DataProcessor<PhotoState> = DataProcessor.create(PhotoState.Single(ShootPhotoMode.SINGLE))
    private val storageStateProcessor: DataProcessor<CameraPhotoStorageState> =
        DataProcessor.create(CameraSDPhotoStorageState(StorageLocation.SDCARD, SDCardOperationState.NORMAL))

    val shootingPhotoState: Flowable<Boolean>
        get() = isShootingPhotoProcessor.toFlowable()
    val canStartShootingPhotoState: Flowable<Boolean>
        get() = canStartProcessor.toFlowable()
    val canStopShootingPhotoState: Flowable<Boolean>
        get() = canStopProcessor.toFlowable()
    val cameraPhotoState: Flowable<PhotoState>
        get() = photoStateProcessor.toFlowable()
    val cameraStorageState: Flowable<CameraPhotoStorageState>
        get() = storageStateProcessor.toFlowable()

    /**
     * A processor not bound here keeps its creation default for good, and updateStates would read
     * that default as if it were a live value.
     */
    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.IS_SHOOTING_PHOTO), isShootingPhotoProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_SHOOTING_INTERVAL_PHOTO), isShootingIntervalPhotoProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_RECORDING), isRecordingProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.SHOOT_PHOTO_MODE), shootPhotoModeProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.PHOTO_AEB_COUNT), aebCountProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.PHOTO_BURST_COUNT), burstCountProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.CAMERA_STORAGE_LOCATION), storageLocationProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.SDCARD_STATE), sdCardStateProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.INNERSTORAGE_STATE), innerStorageStateProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        val location = storageLocationProcessor.value
        // The storage state follows the current location: INTERNAL_STORAGE reads the
        // internal-storage state, and SDCARD or any other location reads the SD card state. For
        // example, internal storage that is FULL gives FULL even when the SD card is NORMAL.
        val storage = if (location == StorageLocation.INTERNAL_STORAGE) innerStorageStateProcessor.value else sdCardStateProcessor.value
        storageStateProcessor.onNext(CameraSDPhotoStorageState(location, storage))

        // AEB and BURST carry their count, INTERVAL carries no count, and every other mode falls
        // back to Single with the mode kept.
        val mode = shootPhotoModeProcessor.value
        photoStateProcessor.onNext(
            when (mode) {
                ShootPhotoMode.AEB -> PhotoState.Aeb(mode, aebCountProcessor.value)
                ShootPhotoMode.BURST -> PhotoState.Burst(mode, burstCountProcessor.value)
                ShootPhotoMode.INTERVAL -> PhotoState.Interval(mode)
                else -> PhotoState.Single(mode)
            }
        )

        // A single shot and an interval shot both count as shooting, so neither can be started
        // while the other runs.
        val isShooting = isShootingPhotoProcessor.value || isShootingIntervalPhotoProcessor.value
        // Stopping applies only to interval shooting; while a single shot runs, this stays false.
        canStopProcessor.onNext(isShootingIntervalPhotoProcessor.value)
        // Example: connected, idle, not recording and storage NORMAL gives true; the same with
        // storage FULL or NOT_INSERTED gives false. The check uses the storage state chosen above,
        // so it follows the current location.
        canStartProcessor.onNext(
            productConnectionProcessor.value && !isShooting && !isRecordingProcessor.value
                    && storage != SDCardOperationState.NOT_INSERTED && storage != SDCardOperationState.FULL
        )
    }

    /**
     * No check against canStartShootingPhotoState is made here; callers read that stream before
     * starting a shot.
     */
    fun startShootPhoto(): Completable = djiSdkModel.performAction(CameraKey.create(CameraKey.START_SHOOT_PHOTO))

    fun stopShootPhoto(): Completable = djiSdkModel.performAction(CameraKey.create(CameraKey.STOP_SHOOT_PHOTO))
}
