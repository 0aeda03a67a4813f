/*
 * Widget model that tracks the camera's shoot-photo mode and lets the UI switch to burst, interval
 * or AEB shooting with a chosen count. inSetup binds the mode key to shootPhotoModeProcessor,
 * keeps the app's supported modes that also appear in the camera's reported range, and primes a
 * cache of burst, interval and AEB settings read from KeyManager. Each setter first requests a
 * mode change if the processor shows another mode, then writes its setting. On success it updates
 * the cache and pushes the matching mode to the processor; on error it shows a toast. updateStates
 * empties the cache whenever the product is disconnected.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions.PhotoAEBCount
import dji.common.camera.SettingsDefinitions.PhotoBurstCount
import dji.common.camera.SettingsDefinitions.PhotoTimeIntervalSettings
import dji.common.camera.SettingsDefinitions.ShootPhotoMode
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.extension.toFlatCameraMode
import dji.ux.beta.core.util.DataProcessor

class PhotoShootingModeModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    private var photoTimeIntervalSettings: PhotoTimeIntervalSettings? = null
    private var photoBurstCount: PhotoBurstCount? = null
    private var photoAEBCount: PhotoAEBCount? = null
    val shootPhotoModeKey: DJIKey = CameraKey.create(CameraKey.SHOOT_PHOTO_MODE)
    val shootPhotoModeRangeKey: DJIKey = CameraKey.create(CameraKey.SHOOT_PHOTO_MODE_RANGE)
    /**
     * Starts at UNKNOWN until the bound key delivers a value; the setters compare against it to
     * decide whether a mode switch is needed.
     */
    val shootPhotoModeProcessor: DataProcessor<ShootPhotoMode> = DataProcessor.create(ShootPhotoMode.UNKNOWN)
    val shootPhotoModeFlowable: Flowable<ShootPhotoMode> = shootPhotoModeProcessor.toFlowable()
    val supportedPhotoModes: MutableList<ShootPhotoMode>

    init {
        supportedPhotoModes = mutableListOf()
    }

    override fun inSetup() {
        bindDataProcessor(shootPhotoModeKey, shootPhotoModeProcessor)
        // Stays empty if KeyManager is unavailable or the range key yields no array, which leaves
        // supportedPhotoModes empty.
        var currentModeRanges: List<ShootPhotoMode> = emptyList()
        KeyManager.getInstance()?.let { keyManager ->
            currentModeRanges = (keyManager.getValue(shootPhotoModeRangeKey) as? Array<ShootPhotoMode>)?.toList().orEmpty()
        }

        // The result follows the order of UnitFormatUtils' list, not the camera's range.
        for (mode in UnitFormatUtils.getSupportedShootPhotoModes()) {
            if (currentModeRanges.contains(mode)) {
                supportedPhotoModes.add(mode)
            }
        }

        // Clearing first makes the three getters below read fresh values from KeyManager instead
        // of returning cached ones.
        clearCachedSettings()
        getPhotoTimeIntervalSettings()
        getPhotoBurstCount()
        getPhotoAEBCount()
    }

    fun setBurstCount(burstCount: PhotoBurstCount){
        // The mode request is asynchronous, and the count is sent right after it without waiting
        // for its callback.
        if (shootPhotoModeProcessor.value != ShootPhotoMode.BURST) {
            setShootPhotoMode(ShootPhotoMode.BURST)
        }

        DJIHelper.getCameraInstance()?.setPhotoBurstCount(burstCount) { error ->
            if (error != null && error.description != null) {
                showToastGlobal(error.description, false)
            } else {
                photoBurstCount = burstCount
                shootPhotoModeProcessor.onNext(ShootPhotoMode.BURST)
            }
        }
    }

    fun setTimeInterval(value: Int){
        // Read before the write so the existing capture count is kept; with nothing cached or
        // readable the count defaults to 1.
        val photoTimeIntervalSettings = getPhotoTimeIntervalSettings()
        if (shootPhotoModeProcessor.value != ShootPhotoMode.INTERVAL) {
            setShootPhotoMode(ShootPhotoMode.INTERVAL)
        }

        DJIHelper.getCameraInstance()?.setPhotoTimeIntervalSettings(
            PhotoTimeIntervalSettings(
                photoTimeIntervalSettings?.captureCount ?: 1,
                value
            )
        ) { error ->
            if (error != null && error.description != null) {
                showToastGlobal(error.description, false)
            } else {
                // Built with the same captureCount as the request so the cache matches what was
                // sent, e.g. a cached count of 5 and a value of 3 gives
                // PhotoTimeIntervalSettings(5, 3).
                this.photoTimeIntervalSettings = PhotoTimeIntervalSettings(
                    photoTimeIntervalSettings?.captureCount ?: 1, value
                )
                shootPhotoModeProcessor.onNext(ShootPhotoMode.INTERVAL)
            }
        }
    }

    override fun inCleanup() {
        // none
    }

    /**
     * Publishes true under the BackToParent UX key, and the subscription is registered with
     * addDisposable.
     */
    fun sendBackToParent() {
        addDisposable(
            uxKeyManager.setValue(
                UXKeys.create("BackToParent"),
                true
            ).subscribe()
        )
    }

    override fun updateStates() {
        // Dropping the cache on disconnect means the next getter call reads its value from
        // KeyManager again.
        if (!productConnectionProcessor.value) {
            clearCachedSettings()
        }
    }

    fun clearCachedSettings() {
        photoTimeIntervalSettings = null
        photoBurstCount = null
        photoAEBCount = null
    }

    /**
     * Lazy cache that reads PHOTO_AEB_COUNT only while nothing is cached, so a null read is
     * retried on the next call.
     */
    fun getPhotoAEBCount(): PhotoAEBCount? {
        if (photoAEBCount == null) {
            photoAEBCount =
                KeyManager.getInstance()?.getValue(CameraKey.create(CameraKey.PHOTO_AEB_COUNT)) as? PhotoAEBCount
        }
        return photoAEBCount
    }

    /**
     * Same lazy cache pattern as getPhotoAEBCount, for PHOTO_BURST_COUNT.
     */
    fun getPhotoBurstCount(): PhotoBurstCount? {
        if (photoBurstCount == null) {
            photoBurstCount =
                KeyManager.getInstance()?.getValue(CameraKey.create(CameraKey.PHOTO_BURST_COUNT)) as? PhotoBurstCount
        }
        return photoBurstCount
    }

    /**
     * Same lazy cache pattern, for PHOTO_TIME_INTERVAL_SETTINGS; setTimeInterval relies on it for
     * the capture count.
     */
    fun getPhotoTimeIntervalSettings(): PhotoTimeIntervalSettings? {
        if (photoTimeIntervalSettings == null) {
            photoTimeIntervalSettings =
                KeyManager.getInstance()?.getValue(CameraKey.create(CameraKey.PHOTO_TIME_INTERVAL_SETTINGS)) as? PhotoTimeIntervalSettings
        }
        return photoTimeIntervalSettings
    }

    fun setAEBCount(value: PhotoAEBCount) {
        if (shootPhotoModeProcessor.value != ShootPhotoMode.AEB) {
            setShootPhotoMode(ShootPhotoMode.AEB)
        }

        DJIHelper.getCameraInstance()?.setPhotoAEBCount(value) { error ->
            if (error != null && error.description != null) {
                showToastGlobal(error.description, false)
            } else {
                photoAEBCount = value
                shootPhotoModeProcessor.onNext(ShootPhotoMode.AEB)
            }
        }
    }

    fun setShootPhotoMode(shootPhotoMode: ShootPhotoMode) {
        val camera = DJIHelper.getCameraInstance()
        // Cameras that support flat camera mode receive the mode converted to a flat mode, and
        // other cameras receive it directly; with no camera nothing is sent.
        if (camera != null && camera.isFlatCameraModeSupported) {
            // The callback only reports errors; the processor changes only through the bound key
            // or the setters' success callbacks.
            camera.setFlatMode(shootPhotoMode.toFlatCameraMode()) { error ->
                if (error != null && error.description != null) {
                    showToastGlobal(error.description, false)
                }
            }
        } else {
            if (camera != null) {
                camera.setShootPhotoMode(shootPhotoMode) { error ->
                    if (error != null && error.description != null) {
                        showToastGlobal(error.description, false)
                    }
                }
            }
        }
    }

    companion object
}
