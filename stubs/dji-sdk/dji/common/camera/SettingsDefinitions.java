// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.camera;

public class SettingsDefinitions {
    public static class PhotoTimeIntervalSettings {
        private final int captureCount;
        private final int timeIntervalInSeconds;

        public PhotoTimeIntervalSettings(int captureCount, int timeIntervalInSeconds) {
            this.captureCount = captureCount;
            this.timeIntervalInSeconds = timeIntervalInSeconds;
        }

        public int getCaptureCount() { return captureCount; }

        public int getTimeIntervalInSeconds() { return timeIntervalInSeconds; }

        @Override public boolean equals(Object o) {
            return o instanceof PhotoTimeIntervalSettings && ((PhotoTimeIntervalSettings) o).captureCount == captureCount
                    && ((PhotoTimeIntervalSettings) o).timeIntervalInSeconds == timeIntervalInSeconds;
        }

        @Override public int hashCode() { return captureCount * 31 + timeIntervalInSeconds; }
    }

    public static enum AntiFlickerFrequency {
        AUTO(0), MANUAL_60HZ(1), MANUAL_50HZ(2), DISABLED(3), UNKNOWN(255);
        private final int value;
        AntiFlickerFrequency(int value) { this.value = value; }
        public int value() { return value; }
        public static AntiFlickerFrequency find(int value) {
            for (AntiFlickerFrequency v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static AntiFlickerFrequency[] getValues() { return values(); }
    }

    public static enum Aperture {
        F_1(100), F_1_DOT_2(120), F_1_DOT_3(130), F_1_DOT_4(140), F_1_DOT_6(160), F_1_DOT_7(170), F_1_DOT_8(180), F_2(200), F_2_DOT_2(220), F_2_DOT_4(240), F_2_DOT_5(250), F_2_DOT_6(260), F_2_DOT_8(280), F_3_DOT_2(320), F_3_DOT_4(340), F_3_DOT_5(350), F_4(400), F_4_DOT_5(450), F_4_DOT_8(480), F_5(500), F_5_DOT_6(560), F_6_DOT_3(630), F_6_DOT_8(680), F_7_DOT_1(710), F_8(800), F_9(900), F_9_DOT_6(960), F_10(1000), F_11(1100), F_13(1300), F_14(1400), F_16(1600), F_18(1800), F_19(1900), F_20(2000), F_22(2200), F_25(2500), F_28(2800), F_32(3200), F_37(3700), F_41(4100), F_45(4500), F_52(5200), F_58(5800), F_64(6400), UNKNOWN(255);
        private final int value;
        Aperture(int value) { this.value = value; }
        public int value() { return value; }
        public static Aperture find(int value) {
            for (Aperture v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static Aperture[] getValues() { return values(); }
    }

    public static enum CameraColor {
        NONE(0), ART(1), REMINISCENCE(2), INVERSE(3), BLACK_AND_WHITE(4), BRIGHT(5), D_CINELIKE(6), PORTRAIT(7), M_31(14), DELTA(15), K_DX(16), DK79(17), PRISMO(18), JUGO(19), VISION_4(20), VISION_6(21), TRUE_COLOR(22), D_LOG(23), SOLARIZE(38), POSTERIZE(39), WHITEBOARD(40), BLACKBOARD(41), AQUA(42), TRUE_COLOR_EXT(43), FILM_A(45), FILM_B(46), FILM_C(47), FILM_D(48), FILM_E(49), FILM_F(50), FILM_G(51), FILM_H(52), FILM_I(53), HLG(54), UNKNOWN(255);
        private final int value;
        CameraColor(int value) { this.value = value; }
        public int value() { return value; }
        public static CameraColor find(int value) {
            for (CameraColor v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static CameraColor[] getValues() { return values(); }
    }

    public static enum CameraMode {
        SHOOT_PHOTO(0), RECORD_VIDEO(1), PLAYBACK(2), MEDIA_DOWNLOAD(4), BROADCAST(5), UNKNOWN(255);
        private final int value;
        CameraMode(int value) { this.value = value; }
        public int value() { return value; }
        public static CameraMode find(int value) {
            for (CameraMode v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static CameraMode[] getValues() { return values(); }
    }

    public static enum ExposureCompensation {
        N_5_0(1), N_4_7(2), N_4_3(3), N_4_0(4), N_3_7(5), N_3_3(6), N_3_0(7), N_2_7(8), N_2_3(9), N_2_0(10), N_1_7(11), N_1_3(12), N_1_0(13), N_0_7(14), N_0_3(15), N_0_0(16), P_0_3(17), P_0_7(18), P_1_0(19), P_1_3(20), P_1_7(21), P_2_0(22), P_2_3(23), P_2_7(24), P_3_0(25), P_3_3(26), P_3_7(27), P_4_0(28), P_4_3(29), P_4_7(30), P_5_0(31), FIXED(255), UNKNOWN(65535);
        private final int value;
        ExposureCompensation(int value) { this.value = value; }
        public int value() { return value; }
        public static ExposureCompensation find(int value) {
            for (ExposureCompensation v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static ExposureCompensation[] getValues() { return values(); }
    }

    public static enum ExposureMode {
        PROGRAM(1), SHUTTER_PRIORITY(2), APERTURE_PRIORITY(3), MANUAL(4), CINE(7), UNKNOWN(255);
        private final int value;
        ExposureMode(int value) { this.value = value; }
        public int value() { return value; }
        public static ExposureMode find(int value) {
            for (ExposureMode v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static ExposureMode[] getValues() { return values(); }
    }

    public static enum FlatCameraMode {
        SLOW_MOTION(0), VIDEO_NORMAL(1), PHOTO_TIME_LAPSE(2), VIDEO_HDR(3), PHOTO_AEB(4), PHOTO_SINGLE(5), PHOTO_BURST(6), PHOTO_HDR(7), PHOTO_INTERVAL(8), PHOTO_COUNTDOWN(9), PHOTO_HYPER_LAPSE(10), PHOTO_HYPER_LIGHT(11), PHOTO_PANORAMA(12), VIDEO_ASTEROID(13), PHOTO_EHDR(14), VIDEO_ROCKET(15), VIDEO_DRONIE(16), VIDEO_CIRCLE(17), VIDEO_HELIX(18), VIDEO_BOOMERANG(19), VIDEO_DOLLY_ZOOM(20), PHOTO_HIGH_RESOLUTION(21), PHOTO_SUPER_RESOLUTION(22), PHOTO_SMART(23), INTERNAL_AI_SPOT_CHECKING(27), UNKNOWN(255);
        private final int value;
        FlatCameraMode(int value) { this.value = value; }
        public int value() { return value; }
        public static FlatCameraMode find(int value) {
            for (FlatCameraMode v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static FlatCameraMode[] getValues() { return values(); }
    }

    public static enum FocusMode {
        MANUAL(0), AUTO(1), AFC(2), UNKNOWN(255);
        private final int value;
        FocusMode(int value) { this.value = value; }
        public int value() { return value; }
        public static FocusMode find(int value) {
            for (FocusMode v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static FocusMode[] getValues() { return values(); }
    }

    public static enum ISO {
        AUTO(0), ISO_50(2), ISO_100(3), ISO_200(4), ISO_400(5), ISO_800(6), ISO_1600(7), ISO_3200(8), ISO_6400(9), ISO_12800(10), ISO_25600(11), ISO_51200(12), ISO_102400(13), FIXED(255), UNKNOWN(65535);
        private final int value;
        ISO(int value) { this.value = value; }
        public int value() { return value; }
        public static ISO find(int value) {
            for (ISO v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static ISO[] getValues() { return values(); }
    }

    public static enum Orientation {
        LANDSCAPE(0), PORTRAIT(1), UNKNOWN(255);
        private final int value;
        Orientation(int value) { this.value = value; }
        public int value() { return value; }
        public static Orientation find(int value) {
            for (Orientation v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static Orientation[] getValues() { return values(); }
    }

    public static enum PhotoAEBCount {
        AEB_COUNT_3(3), AEB_COUNT_5(5), AEB_COUNT_7(7), UNKNOWN(255);
        private final int value;
        PhotoAEBCount(int value) { this.value = value; }
        public int value() { return value; }
        public static PhotoAEBCount find(int value) {
            for (PhotoAEBCount v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static PhotoAEBCount[] getValues() { return values(); }
    }

    public static enum PhotoAspectRatio {
        RATIO_4_3(0), RATIO_16_9(1), RATIO_3_2(2), RATIO_1_1(3), RATIO_18_9(4), RATIO_5_4(5), UNKNOWN(255);
        private final int value;
        PhotoAspectRatio(int value) { this.value = value; }
        public int value() { return value; }
        public static PhotoAspectRatio find(int value) {
            for (PhotoAspectRatio v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static PhotoAspectRatio[] getValues() { return values(); }
    }

    public static enum PhotoBurstCount {
        BURST_COUNT_2(2), BURST_COUNT_3(3), BURST_COUNT_5(5), BURST_COUNT_7(7), BURST_COUNT_10(10), BURST_COUNT_14(14), CONTINUOUS(255), UNKNOWN(241);
        private final int value;
        PhotoBurstCount(int value) { this.value = value; }
        public int value() { return value; }
        public static PhotoBurstCount find(int value) {
            for (PhotoBurstCount v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static PhotoBurstCount[] getValues() { return values(); }
    }

    public static enum PhotoFileFormat {
        RAW(0), JPEG(1), RAW_AND_JPEG(2), TIFF_8_BIT(3), TIFF_14_BIT(4), TIFF_14_BIT_LINEAR_LOW_TEMP_RESOLUTION(5), TIFF_14_BIT_LINEAR_HIGH_TEMP_RESOLUTION(6), RADIOMETRIC_JPEG(7), RADIOMETRIC_JPEG_LOW(8), RADIOMETRIC_JPEG_HIGH(9), UNKNOWN(255);
        private final int value;
        PhotoFileFormat(int value) { this.value = value; }
        public int value() { return value; }
        public static PhotoFileFormat find(int value) {
            for (PhotoFileFormat v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static PhotoFileFormat[] getValues() { return values(); }
    }

    public static enum SDCardOperationState {
        NORMAL(0), NOT_INSERTED(1), INVALID(2), READ_ONLY(3), FORMAT_NEEDED(4), FORMATTING(5), INVALID_FILE_SYSTEM(6), BUSY(7), FULL(8), SLOW(9), UNKNOWN_ERROR(10), NO_REMAIN_FILE_INDICES(11), INITIALIZING(12), FORMAT_RECOMMENDED(13), RECOVERING_FILES(14), WRITING_SLOWLY(15), USB_CONNECTED(99), UNKNOWN(100);
        private final int value;
        SDCardOperationState(int value) { this.value = value; }
        public int value() { return value; }
        public static SDCardOperationState find(int value) {
            for (SDCardOperationState v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static SDCardOperationState[] getValues() { return values(); }
    }

    public static enum ShootPhotoMode {
        SINGLE(0), HDR(1), BURST(2), AEB(3), INTERVAL(4), TIME_LAPSE(5), PANORAMA(6), RAW_BURST(7), SHALLOW_FOCUS(8), EHDR(9), HYPER_LIGHT(10), HYPER_LAPSE(11), SUPER_RESOLUTION(13), HIGH_RESOLUTION(14), UNKNOWN(255);
        private final int value;
        ShootPhotoMode(int value) { this.value = value; }
        public int value() { return value; }
        public static ShootPhotoMode find(int value) {
            for (ShootPhotoMode v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static ShootPhotoMode[] getValues() { return values(); }
    }

    public static enum ShutterSpeed {
        SHUTTER_SPEED_1_20000, SHUTTER_SPEED_1_16000, SHUTTER_SPEED_1_12800, SHUTTER_SPEED_1_10000, SHUTTER_SPEED_1_8000, SHUTTER_SPEED_1_6400, SHUTTER_SPEED_1_6000, SHUTTER_SPEED_1_5000, SHUTTER_SPEED_1_4000, SHUTTER_SPEED_1_3200, SHUTTER_SPEED_1_3000, SHUTTER_SPEED_1_2500, SHUTTER_SPEED_1_2000, SHUTTER_SPEED_1_1600, SHUTTER_SPEED_1_1500, SHUTTER_SPEED_1_1250, SHUTTER_SPEED_1_1000, SHUTTER_SPEED_1_800, SHUTTER_SPEED_1_725, SHUTTER_SPEED_1_640, SHUTTER_SPEED_1_500, SHUTTER_SPEED_1_400, SHUTTER_SPEED_1_350, SHUTTER_SPEED_1_320, SHUTTER_SPEED_1_250, SHUTTER_SPEED_1_240, SHUTTER_SPEED_1_200, SHUTTER_SPEED_1_180, SHUTTER_SPEED_1_160, SHUTTER_SPEED_1_125, SHUTTER_SPEED_1_120, SHUTTER_SPEED_1_100, SHUTTER_SPEED_1_90, SHUTTER_SPEED_1_80, SHUTTER_SPEED_1_60, SHUTTER_SPEED_1_50, SHUTTER_SPEED_1_40, SHUTTER_SPEED_1_30, SHUTTER_SPEED_1_25, SHUTTER_SPEED_1_20, SHUTTER_SPEED_1_15, SHUTTER_SPEED_1_12_DOT_5, SHUTTER_SPEED_1_10, SHUTTER_SPEED_1_8, SHUTTER_SPEED_1_6_DOT_25, SHUTTER_SPEED_1_5, SHUTTER_SPEED_1_4, SHUTTER_SPEED_1_3, SHUTTER_SPEED_1_2_DOT_5, SHUTTER_SPEED_1_2, SHUTTER_SPEED_1_1_DOT_67, SHUTTER_SPEED_1_1_DOT_25, AUTO, SHUTTER_SPEED_1, SHUTTER_SPEED_1_DOT_3, SHUTTER_SPEED_1_DOT_6, SHUTTER_SPEED_2, SHUTTER_SPEED_2_DOT_5, SHUTTER_SPEED_3, SHUTTER_SPEED_3_DOT_2, SHUTTER_SPEED_4, SHUTTER_SPEED_5, SHUTTER_SPEED_6, SHUTTER_SPEED_7, SHUTTER_SPEED_8, SHUTTER_SPEED_9, SHUTTER_SPEED_10, SHUTTER_SPEED_13, SHUTTER_SPEED_15, SHUTTER_SPEED_20, SHUTTER_SPEED_25, SHUTTER_SPEED_30, UNKNOWN;
        public static ShutterSpeed[] getValues() { return values(); }
        /** The exposure time in seconds that the name tells (SHUTTER_SPEED_1_12_DOT_5 is 1/12.5); 0 for AUTO and UNKNOWN. */
        public float value() {
            if (!name().startsWith("SHUTTER_SPEED_")) return 0f;
            String time = name().substring("SHUTTER_SPEED_".length()).replace("_DOT_", ".");
            return time.startsWith("1_") ? 1f / Float.parseFloat(time.substring(2)) : Float.parseFloat(time);
        }
    }

    public static enum StorageLocation {
        SDCARD(0), INTERNAL_STORAGE(1), UNKNOWN(255);
        private final int value;
        StorageLocation(int value) { this.value = value; }
        public int value() { return value; }
        public static StorageLocation find(int value) {
            for (StorageLocation v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static StorageLocation[] getValues() { return values(); }
    }

    public static enum VideoFileCompressionStandard {
        H264(0), H265(1), Unknown(255);
        private final int value;
        VideoFileCompressionStandard(int value) { this.value = value; }
        public int value() { return value; }
        public static VideoFileCompressionStandard find(int value) {
            for (VideoFileCompressionStandard v : values()) if (v.value == value) return v;
            return null;
        }
        public static VideoFileCompressionStandard[] getValues() { return values(); }
    }

    public static enum VideoFileFormat {
        MOV(0), MP4(1), TIFF_SEQ(2), SEQ(3), UNKNOWN(255);
        private final int value;
        VideoFileFormat(int value) { this.value = value; }
        public int value() { return value; }
        public static VideoFileFormat find(int value) {
            for (VideoFileFormat v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static VideoFileFormat[] getValues() { return values(); }
    }

    public static enum VideoFrameRate {
        FRAME_RATE_23_DOT_976_FPS(0), FRAME_RATE_24_FPS(1), FRAME_RATE_25_FPS(2), FRAME_RATE_29_DOT_970_FPS(3), FRAME_RATE_30_FPS(4), FRAME_RATE_47_DOT_950_FPS(5), FRAME_RATE_48_FPS(6), FRAME_RATE_50_FPS(7), FRAME_RATE_59_DOT_940_FPS(8), FRAME_RATE_60_FPS(9), FRAME_RATE_96_FPS(10), FRAME_RATE_100_FPS(11), FRAME_RATE_120_FPS(12), FRAME_RATE_240_FPS(13), FRAME_RATE_7_DOT_5_FPS(14), FRAME_RATE_90_FPS(15), FRAME_RATE_8_DOT_7_FPS(16), UNKNOWN(255);
        private final int value;
        VideoFrameRate(int value) { this.value = value; }
        public int value() { return value; }
        public static VideoFrameRate find(int value) {
            for (VideoFrameRate v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static VideoFrameRate[] getValues() { return values(); }
    }

    public static enum VideoResolution {
        RESOLUTION_640x480(0), RESOLUTION_640x512(1), RESOLUTION_1280x720(2), RESOLUTION_1920x1080(3), RESOLUTION_2704x1520(4), RESOLUTION_2720x1530(5), RESOLUTION_3840x1572(6), RESOLUTION_3840x2160(7), RESOLUTION_4096x2160(8), RESOLUTION_4608x2160(9), RESOLUTION_4608x2592(10), RESOLUTION_5280x2160(11), RESOLUTION_MAX(12), NO_SSD_VIDEO(13), RESOLUTION_5760X3240(14), RESOLUTION_6016X3200(15), RESOLUTION_2048x1080(16), RESOLUTION_5280x2972(17), RESOLUTION_336x256(18), RESOLUTION_3712x2088(19), RESOLUTION_3944x2088(20), RESOLUTION_2688x1512(21), RESOLUTION_640x360(22), RESOLUTION_720x576(23), RESOLUTION_7680x4320(23), RESOLUTION_5472x3078(24), UNKNOWN(255);
        private final int value;
        VideoResolution(int value) { this.value = value; }
        public int value() { return value; }
        public static VideoResolution find(int value) {
            for (VideoResolution v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static VideoResolution[] getValues() { return values(); }
    }

    public static enum VideoStandard {
        PAL(0), NTSC(1), UNKNOWN(255);
        private final int value;
        VideoStandard(int value) { this.value = value; }
        public int value() { return value; }
        public static VideoStandard find(int value) {
            for (VideoStandard v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static VideoStandard[] getValues() { return values(); }
    }

    public static enum WhiteBalancePreset {
        AUTO(0), SUNNY(1), CLOUDY(2), WATER_SURFACE(3), INDOOR_INCANDESCENT(4), INDOOR_FLUORESCENT(5), CUSTOM(6), PRESET_NEUTRAL(7), UNKNOWN(255);
        private final int value;
        WhiteBalancePreset(int value) { this.value = value; }
        public int value() { return value; }
        public static WhiteBalancePreset find(int value) {
            for (WhiteBalancePreset v : values()) if (v.value == value) return v;
            return UNKNOWN;
        }
        public static WhiteBalancePreset[] getValues() { return values(); }
    }
}
