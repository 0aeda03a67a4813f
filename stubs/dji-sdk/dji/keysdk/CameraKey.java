// DJI Mobile SDK v4 run-time stand-in: the Camera keys the app reads, sets and acts on.
package dji.keysdk;

public class CameraKey extends DJIKey {
    public static final String CURRENT_VIDEO_RECORDING_TIME_IN_SECONDS = "CURRENT_VIDEO_RECORDING_TIME_IN_SECONDS";
    public static final String SDCARD_AVAILABLE_CAPTURE_COUNT = "SDCARD_AVAILABLE_CAPTURE_COUNT";
    public static final String INNERSTORAGE_STATE = "INNERSTORAGE_STATE";
    public static final String SDCARD_STATE = "SDCARD_STATE";
    public static final String AE_LOCK = "AE_LOCK";
    public static final String ANTI_FLICKER_FREQUENCY = "ANTI_FLICKER_FREQUENCY";
    public static final String ANTI_FLICKER_RANGE = "ANTI_FLICKER_RANGE";
    public static final String APERTURE = "APERTURE";
    public static final String APERTURE_RANGE = "APERTURE_RANGE";
    public static final String AUTO_LOCK_GIMBAL_ENABLED = "AUTO_LOCK_GIMBAL_ENABLED";
    public static final String CAMERA_STORAGE_LOCATION = "CAMERA_STORAGE_LOCATION";
    public static final String CONTRAST = "CONTRAST";
    public static final String DISPLAY_NAME = "DISPLAY_NAME";
    public static final String EXPOSURE_COMPENSATION = "EXPOSURE_COMPENSATION";
    public static final String EXPOSURE_COMPENSATION_RANGE = "EXPOSURE_COMPENSATION_RANGE";
    public static final String EXPOSURE_MODE = "EXPOSURE_MODE";
    public static final String EXPOSURE_MODE_RANGE = "EXPOSURE_MODE_RANGE";
    public static final String FLAT_CAMERA_MODE = "FLAT_CAMERA_MODE";
    public static final String FOCUS_MODE = "FOCUS_MODE";
    public static final String FOCUS_TARGET = "FOCUS_TARGET";
    public static final String FORMAT_INTERNAL_STORAGE = "FORMAT_INTERNAL_STORAGE";
    public static final String FORMAT_SD_CARD = "FORMAT_SD_CARD";
    public static final String HISTOGRAM_ENABLED = "HISTOGRAM_ENABLED";
    public static final String HISTOGRAM_LIGHT_VALUES = "HISTOGRAM_LIGHT_VALUES";
    public static final String ISO = "ISO";
    public static final String ISO_RANGE = "ISO_RANGE";
    public static final String IS_INTERNAL_STORAGE_SUPPORTED = "IS_INTERNAL_STORAGE_SUPPORTED";
    public static final String IS_RECORDING = "IS_RECORDING";
    public static final String IS_SHOOTING_BURST_PHOTO = "IS_SHOOTING_BURST_PHOTO";
    public static final String IS_SHOOTING_INTERVAL_PHOTO = "IS_SHOOTING_INTERVAL_PHOTO";
    public static final String IS_SHOOTING_PHOTO = "IS_SHOOTING_PHOTO";
    public static final String MODE = "MODE";
    public static final String PHOTO_AEB_COUNT = "PHOTO_AEB_COUNT";
    public static final String PHOTO_ASPECT_RATIO = "PHOTO_ASPECT_RATIO";
    public static final String PHOTO_ASPECT_RATIO_RANGE = "PHOTO_ASPECT_RATIO_RANGE";
    public static final String PHOTO_BURST_COUNT = "PHOTO_BURST_COUNT";
    public static final String PHOTO_FILE_FORMAT = "PHOTO_FILE_FORMAT";
    public static final String PHOTO_FILE_FORMAT_RANGE = "PHOTO_FILE_FORMAT_RANGE";
    public static final String PHOTO_TIME_INTERVAL_SETTINGS = "PHOTO_TIME_INTERVAL_SETTINGS";
    public static final String RESOLUTION_FRAME_RATE = "RESOLUTION_FRAME_RATE";
    public static final String SATURATION = "SATURATION";
    public static final String SHARPNESS = "SHARPNESS";
    public static final String SHOOT_PHOTO_MODE = "SHOOT_PHOTO_MODE";
    public static final String SHOOT_PHOTO_MODE_RANGE = "SHOOT_PHOTO_MODE_RANGE";
    public static final String SHUTTER_SPEED = "SHUTTER_SPEED";
    public static final String SHUTTER_SPEED_RANGE = "SHUTTER_SPEED_RANGE";
    public static final String START_RECORD_VIDEO = "START_RECORD_VIDEO";
    public static final String START_SHOOT_PHOTO = "START_SHOOT_PHOTO";
    public static final String STOP_RECORD_VIDEO = "STOP_RECORD_VIDEO";
    public static final String STOP_SHOOT_PHOTO = "STOP_SHOOT_PHOTO";
    public static final String VIDEO_CAPTION_ENABLED = "VIDEO_CAPTION_ENABLED";
    public static final String VIDEO_COMPRESSION_STANDARD_RANGE = "VIDEO_COMPRESSION_STANDARD_RANGE";
    public static final String VIDEO_FILE_COMPRESSION_STANDARD = "VIDEO_FILE_COMPRESSION_STANDARD";
    public static final String VIDEO_FILE_FORMAT = "VIDEO_FILE_FORMAT";
    public static final String VIDEO_FILE_FORMAT_RANGE = "VIDEO_FILE_FORMAT_RANGE";
    public static final String VIDEO_RESOLUTION_FRAME_RATE_RANGE = "VIDEO_RESOLUTION_FRAME_RATE_RANGE";
    public static final String VIDEO_STANDARD = "VIDEO_STANDARD";
    public static final String WHITE_BALANCE = "WHITE_BALANCE";
    public static final String WHITE_BALANCE_PRESENT_RANGE = "WHITE_BALANCE_PRESENT_RANGE";
    public static final String CAMERA_COLOR = "CAMERA_COLOR";
    public static final String CAMERA_COLOR_RANGE = "CAMERA_COLOR_RANGE";
    public static final String VIDEO_STANDARD_RANGE = "VIDEO_STANDARD_RANGE";
    public static final String RESTORE_FACTORY_SETTINGS = "RESTORE_FACTORY_SETTINGS";
    public static final String ORIENTATION = "ORIENTATION";

    public static final String CONNECTION = "CONNECTION";

    public static final String IS_FLAT_CAMERA_MODE_SUPPORTED = "IS_FLAT_CAMERA_MODE_SUPPORTED";
    private CameraKey(String param, int componentIndex) {
        super("Camera", componentIndex, param);
    }

    public static CameraKey create(String param) {
        return new CameraKey(param, 0);
    }

    public static CameraKey create(String param, int componentIndex) {
        return new CameraKey(param, componentIndex);
    }
}
