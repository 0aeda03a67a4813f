// DJI Mobile SDK v4 run-time stand-in: the camera. Each setting is a camera key in the key store, so
// what is set reads back, and the product's device side answers the actions (shoot, record, ...).
package dji.sdk.camera;

import android.graphics.PointF;
import dji.common.camera.ResolutionAndFrameRate;
import dji.common.camera.SettingsDefinitions;
import dji.common.camera.WhiteBalance;
import dji.common.util.CommonCallbacks;
import dji.keysdk.CameraKey;
import dji.keysdk.DJIKey;
import dji.keysdk.KeyManager;
import dji.keysdk.callback.KeyListener;
import dji.sdk.base.BaseComponent;
import dji.sdk.media.MediaFile;
import dji.sdk.media.MediaManager;
import java.util.ArrayList;
import java.util.List;

public class Camera extends BaseComponent {
    private final List<MediaFile> storage = new ArrayList<>();
    private int nextIndex;
    private MediaManager mediaManager;
    private KeyListener histogramListener;

    public interface HistogramCallback {
        void onUpdate(short[] lightValues);
    }

    public Camera() {
        super(0);
    }

    public Camera(int index) {
        super(index);
    }

    @Override public DJIKey key(String param) {
        return CameraKey.create(param, getIndex());
    }

    public String getDisplayName() { return value(CameraKey.DISPLAY_NAME, "Camera"); }

    /**
     * This is true only once some value is stored under the flat camera mode key, unlike the SDK,
     * where support follows from the camera model.
     */
    public boolean isFlatCameraModeSupported() { return value(CameraKey.FLAT_CAMERA_MODE, null) != null; }

    /**
     * This is always true in this stub, unlike the SDK, where cameras that only offer playback
     * report false.
     */
    public boolean isMediaDownloadModeSupported() { return true; }

    /**
     * This is true only once an aperture value is stored, unlike the SDK, where adjustable
     * aperture support follows from the camera model.
     */
    public boolean isAdjustableApertureSupported() { return value(CameraKey.APERTURE, null) != null; }

    public void startShootPhoto(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.START_SHOOT_PHOTO, callback);
    }

    public void stopShootPhoto(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.STOP_SHOOT_PHOTO, callback);
    }

    public void startRecordVideo(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.START_RECORD_VIDEO, callback);
    }

    public void stopRecordVideo(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.STOP_RECORD_VIDEO, callback);
    }

    public void formatSDCard(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.FORMAT_SD_CARD, callback);
    }

    public void restoreFactorySettings(CommonCallbacks.CompletionCallback callback) {
        action(CameraKey.RESTORE_FACTORY_SETTINGS, callback);
    }

    public void setMode(SettingsDefinitions.CameraMode value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.MODE, value, callback);
    }

    public void getMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraMode> callback) {
        get(CameraKey.MODE, callback);
    }

    public void setFlatMode(SettingsDefinitions.FlatCameraMode value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.FLAT_CAMERA_MODE, value, callback);
    }

    public void getFlatMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.FlatCameraMode> callback) {
        get(CameraKey.FLAT_CAMERA_MODE, callback);
    }

    public void setShootPhotoMode(SettingsDefinitions.ShootPhotoMode value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.SHOOT_PHOTO_MODE, value, callback);
    }

    public void getShootPhotoMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ShootPhotoMode> callback) {
        get(CameraKey.SHOOT_PHOTO_MODE, callback);
    }

    public void setStorageLocation(SettingsDefinitions.StorageLocation value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.CAMERA_STORAGE_LOCATION, value, callback);
    }

    public void getStorageLocation(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.StorageLocation> callback) {
        get(CameraKey.CAMERA_STORAGE_LOCATION, callback);
    }

    public void setVideoFileFormat(SettingsDefinitions.VideoFileFormat value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.VIDEO_FILE_FORMAT, value, callback);
    }

    public void getVideoFileFormat(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoFileFormat> callback) {
        get(CameraKey.VIDEO_FILE_FORMAT, callback);
    }

    public void setVideoStandard(SettingsDefinitions.VideoStandard value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.VIDEO_STANDARD, value, callback);
    }

    public void getVideoStandard(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoStandard> callback) {
        get(CameraKey.VIDEO_STANDARD, callback);
    }

    public void setPhotoAspectRatio(SettingsDefinitions.PhotoAspectRatio value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.PHOTO_ASPECT_RATIO, value, callback);
    }

    public void getPhotoAspectRatio(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoAspectRatio> callback) {
        get(CameraKey.PHOTO_ASPECT_RATIO, callback);
    }

    public void setPhotoFileFormat(SettingsDefinitions.PhotoFileFormat value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.PHOTO_FILE_FORMAT, value, callback);
    }

    public void getPhotoFileFormat(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoFileFormat> callback) {
        get(CameraKey.PHOTO_FILE_FORMAT, callback);
    }

    public void setPhotoBurstCount(SettingsDefinitions.PhotoBurstCount value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.PHOTO_BURST_COUNT, value, callback);
    }

    public void getPhotoBurstCount(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoBurstCount> callback) {
        get(CameraKey.PHOTO_BURST_COUNT, callback);
    }

    public void setPhotoAEBCount(SettingsDefinitions.PhotoAEBCount value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.PHOTO_AEB_COUNT, value, callback);
    }

    public void getPhotoAEBCount(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoAEBCount> callback) {
        get(CameraKey.PHOTO_AEB_COUNT, callback);
    }

    public void setPhotoTimeIntervalSettings(SettingsDefinitions.PhotoTimeIntervalSettings value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.PHOTO_TIME_INTERVAL_SETTINGS, value, callback);
    }

    public void getPhotoTimeIntervalSettings(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.PhotoTimeIntervalSettings> callback) {
        get(CameraKey.PHOTO_TIME_INTERVAL_SETTINGS, callback);
    }

    public void setExposureMode(SettingsDefinitions.ExposureMode value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.EXPOSURE_MODE, value, callback);
    }

    public void getExposureMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ExposureMode> callback) {
        get(CameraKey.EXPOSURE_MODE, callback);
    }

    public void setISO(SettingsDefinitions.ISO value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.ISO, value, callback);
    }

    public void getISO(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ISO> callback) {
        get(CameraKey.ISO, callback);
    }

    public void setShutterSpeed(SettingsDefinitions.ShutterSpeed value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.SHUTTER_SPEED, value, callback);
    }

    public void getShutterSpeed(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ShutterSpeed> callback) {
        get(CameraKey.SHUTTER_SPEED, callback);
    }

    public void setExposureCompensation(SettingsDefinitions.ExposureCompensation value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.EXPOSURE_COMPENSATION, value, callback);
    }

    public void getExposureCompensation(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.ExposureCompensation> callback) {
        get(CameraKey.EXPOSURE_COMPENSATION, callback);
    }

    public void setAELock(boolean value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.AE_LOCK, value, callback);
    }

    public void getAELock(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(CameraKey.AE_LOCK, callback);
    }

    public void setWhiteBalance(WhiteBalance value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.WHITE_BALANCE, value, callback);
    }

    public void getWhiteBalance(CommonCallbacks.CompletionCallbackWith<WhiteBalance> callback) {
        get(CameraKey.WHITE_BALANCE, callback);
    }

    public void setAntiFlickerFrequency(SettingsDefinitions.AntiFlickerFrequency value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.ANTI_FLICKER_FREQUENCY, value, callback);
    }

    public void getAntiFlickerFrequency(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.AntiFlickerFrequency> callback) {
        get(CameraKey.ANTI_FLICKER_FREQUENCY, callback);
    }

    public void setSharpness(int value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.SHARPNESS, value, callback);
    }

    public void getSharpness(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        get(CameraKey.SHARPNESS, callback);
    }

    public void setContrast(int value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.CONTRAST, value, callback);
    }

    public void getContrast(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        get(CameraKey.CONTRAST, callback);
    }

    public void setSaturation(int value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.SATURATION, value, callback);
    }

    public void getSaturation(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        get(CameraKey.SATURATION, callback);
    }

    public void setColor(SettingsDefinitions.CameraColor value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.CAMERA_COLOR, value, callback);
    }

    public void getColor(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraColor> callback) {
        get(CameraKey.CAMERA_COLOR, callback);
    }

    public void setVideoCaptionEnabled(boolean value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.VIDEO_CAPTION_ENABLED, value, callback);
    }

    public void getVideoCaptionEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(CameraKey.VIDEO_CAPTION_ENABLED, callback);
    }

    public void setHistogramEnabled(boolean value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.HISTOGRAM_ENABLED, value, callback);
    }

    /** The light values the camera reports (HISTOGRAM_LIGHT_VALUES) go to the callback; null stops them. */
    public void setHistogramCallback(HistogramCallback callback) {
        if (histogramListener != null) KeyManager.getInstance().removeListener(histogramListener);
        histogramListener = callback == null ? null : (old, value) -> {
            if (value != null) callback.onUpdate((short[]) value);
        };
        if (histogramListener != null) KeyManager.getInstance().addListener(key(CameraKey.HISTOGRAM_LIGHT_VALUES), histogramListener);
    }

    public void getHistogramEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(CameraKey.HISTOGRAM_ENABLED, callback);
    }

    public void setVideoFileCompressionStandard(SettingsDefinitions.VideoFileCompressionStandard value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD, value, callback);
    }

    public void getVideoFileCompressionStandard(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.VideoFileCompressionStandard> callback) {
        get(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD, callback);
    }

    public void setAperture(SettingsDefinitions.Aperture value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.APERTURE, value, callback);
    }

    public void getAperture(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.Aperture> callback) {
        get(CameraKey.APERTURE, callback);
    }

    public void setFocusTarget(PointF target, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.FOCUS_TARGET, target, callback);
    }

    public void setFocusMode(SettingsDefinitions.FocusMode value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.FOCUS_MODE, value, callback);
    }

    public void getFocusMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.FocusMode> callback) {
        get(CameraKey.FOCUS_MODE, callback);
    }

    public void setOrientation(SettingsDefinitions.Orientation value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.ORIENTATION, value, callback);
    }

    public void getOrientation(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.Orientation> callback) {
        get(CameraKey.ORIENTATION, callback);
    }

    public void setVideoResolutionAndFrameRate(ResolutionAndFrameRate value, CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.RESOLUTION_FRAME_RATE, value, callback);
    }

    public void getVideoResolutionAndFrameRate(CommonCallbacks.CompletionCallbackWith<ResolutionAndFrameRate> callback) {
        get(CameraKey.RESOLUTION_FRAME_RATE, callback);
    }

    public synchronized MediaManager getMediaManager() {
        if (mediaManager == null) mediaManager = new MediaManager(this);
        return mediaManager;
    }

    public void enterPlayback(CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.MODE, SettingsDefinitions.CameraMode.PLAYBACK, callback);
    }

    public void exitPlayback(CommonCallbacks.CompletionCallback callback) {
        set(CameraKey.MODE, SettingsDefinitions.CameraMode.SHOOT_PHOTO, callback);
    }

    // ---- device side (not in the SDK's API): the files on the camera's SD card and internal storage ----

    /** The camera stores a file (a photo or video it took, or one a test puts there) where its storage location points. */
    public MediaFile storeFile(String name, byte[] content, float durationInSeconds,
                               SettingsDefinitions.VideoFrameRate frameRate) {
        return storeFile(name, content, durationInSeconds, frameRate, System.currentTimeMillis());
    }

    /** The same, dated [timeCreated] (ms since the epoch). */
    public synchronized MediaFile storeFile(String name, byte[] content, float durationInSeconds,
                                            SettingsDefinitions.VideoFrameRate frameRate, long timeCreated) {
        MediaFile file = new MediaFile(++nextIndex, name, content, timeCreated, durationInSeconds,
                frameRate, value(CameraKey.CAMERA_STORAGE_LOCATION, SettingsDefinitions.StorageLocation.SDCARD));
        storage.add(file);
        return file;
    }

    public synchronized List<MediaFile> storedFiles() { return new ArrayList<>(storage); }

    public synchronized boolean deleteStored(MediaFile file) { return storage.remove(file); }
}
