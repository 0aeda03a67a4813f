// Simulated aircraft: the device's stand-in behind the DJI SDK stand-in. It answers the product's keys in
// the key store like a drone would: settings read back (range-checked where the aircraft reports a
// range; battery warnings within the device's ranges), take-off -> flying and climbing, landing, go
// home, recording, photos onto the camera's storage,
// waypoint missions flown at their speed, gimbal rotation and reset, virtual stick yaw and throttle,
// IMU / compass / gimbal calibrations and reboot, each in simulated time on the main looper (a tick is
// 100 ms). Tests hand it to the app with connect(), where the SDK would after registration and
// connection (the registration itself is always refused), give it files with addMediaFile() (listed by
// getMediaFiles(), taken off with removeMediaFile()), set what the device reports with report() or
// reportDiagnostics(), place fly zones around it with addFlyZone(), and press the remote controller's
// C1/C2 with pressCustomButton(). Photos are a plain grey JPEG unless the test gives the camera a view
// with setCameraView() (the picture it sees at a heading and gimbal pitch).
package dji.sdk.sim;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import dji.common.camera.ResolutionAndFrameRate;
import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJIError;
import dji.common.flightcontroller.CalibrationOrientation;
import dji.common.flightcontroller.CompassCalibrationState;
import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.GPSSignalLevel;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.imu.CalibrationState;
import dji.common.flightcontroller.imu.IMUState;
import dji.common.flightcontroller.imu.MultipleOrientationCalibrationHint;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.flightcontroller.virtualstick.VerticalControlMode;
import dji.common.flightcontroller.virtualstick.YawControlMode;
import dji.common.gimbal.Attitude;
import dji.common.gimbal.CapabilityKey;
import dji.common.gimbal.GimbalMode;
import dji.common.gimbal.Rotation;
import dji.common.gimbal.RotationMode;
import dji.common.remotecontroller.BatteryState;
import dji.common.remotecontroller.CustomButtonTags;
import dji.common.remotecontroller.GPSData;
import dji.common.remotecontroller.HardwareState;
import dji.common.util.DJIParamMinMaxCapability;
import dji.keysdk.AirLinkKey;
import dji.keysdk.GimbalKey;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.product.Model;
import dji.common.remotecontroller.PairingState;
import dji.keysdk.BatteryKey;
import dji.keysdk.CameraKey;
import dji.keysdk.DJIKey;
import dji.keysdk.FlightControllerKey;
import dji.keysdk.KeyManager;
import dji.keysdk.ProductKey;
import dji.keysdk.RemoteControllerKey;
import dji.sdk.base.BaseProduct;
import dji.sdk.battery.Battery;
import dji.sdk.camera.Camera;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.gimbal.Gimbal;
import dji.sdk.media.MediaFile;
import dji.sdk.products.Aircraft;
import dji.sdk.remotecontroller.RemoteController;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.base.DJIDiagnostics;
import dji.common.flightcontroller.flyzone.FlyZoneCategory;
import dji.common.flightcontroller.flyzone.FlyZoneInformation;
import dji.common.model.LocationCoordinate2D;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

public class SimulatedAircraft extends Aircraft {
    /** Height the aircraft climbs to after take-off (m), and its climb per tick. */
    public static final float TAKE_OFF_HEIGHT = 1.2f;
    private static final float CLIMB_SPEED = 3f;
    private static final float GO_HOME_SPEED = 10f;
    private static final long TICK_MS = 100;
    /** Photos that fit on the empty SD card; ultrasonic height is measured below this height (m). */
    private static final long SD_CARD_PHOTOS = 1000;
    private static final float ULTRASONIC_RANGE = 10f;
    private static final long CALIBRATION_STEP_MS = 2000;
    private static final String FIRMWARE = "01.00.0000";
    private static final double METRES_PER_DEGREE = 111320.0;

    private final KeyManager keys = KeyManager.getInstance();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long recordingSince;
    private final double latitude;
    private final double longitude;
    private double lat;
    private double lon;
    private float alt;
    private Runnable motion;
    private final List<FlyZoneInformation> flyZones = new ArrayList<>();
    private BiFunction<Float, Float, byte[]> cameraView;

    private SimulatedAircraft(double latitude, double longitude) {
        super(null);
        this.latitude = latitude;
        this.longitude = longitude;
        this.lat = latitude;
        this.lon = longitude;
        setModel(Model.MAVIC_2_PRO);
        componentMap.put(ComponentKey.CAMERA, new Camera());
        componentMap.put(ComponentKey.GIMBAL, new Gimbal());
        componentMap.put(ComponentKey.FLIGHT_CONTROLLER, new FlightController());
        componentMap.put(ComponentKey.BATTERY, new Battery());
        componentMap.put(ComponentKey.REMOTE_CONTROLLER, new RemoteController());
    }

    /** Connects a simulated aircraft at that place, on the ground, as the SDK would hand it over. */
    public static SimulatedAircraft connect(double latitude, double longitude) {
        SimulatedAircraft aircraft = new SimulatedAircraft(latitude, longitude);
        aircraft.powerOn();
        DJISDKManager.getInstance().connectProduct(aircraft);
        return aircraft;
    }

    /** The aircraft disconnects (powered off, out of range). */
    public void disconnect() {
        hold();
        DJISDKManager.getInstance().connectProduct(null);
    }

    /** Puts a file on the camera's storage (the SD card unless set otherwise), e.g. a JPEG the test generated; the media manager lists it. */
    public MediaFile addMediaFile(String name, byte[] content) {
        return getCamera().storeFile(name, content, 0f, null);
    }

    /** The same, a file taken at [timeCreated] (ms since the epoch), e.g. on an earlier day. */
    public MediaFile addMediaFile(String name, byte[] content, long timeCreated) {
        return getCamera().storeFile(name, content, 0f, null, timeCreated);
    }

    /** What the camera sees: the picture (e.g. a JPEG the test generated) at a heading and gimbal pitch (degrees). */
    public void setCameraView(BiFunction<Float, Float, byte[]> view) {
        cameraView = view;
    }

    /** The file goes from the SD card on the device's side (e.g. the card was edited elsewhere). */
    public void removeMediaFile(String name) {
        for (MediaFile f : getCamera().storedFiles()) if (f.getFileName().equals(name)) getCamera().deleteStored(f);
    }

    /** The files on the camera's SD card (those added and those the camera took). */
    public List<MediaFile> getMediaFiles() {
        return getCamera().storedFiles();
    }

    /** The fly-safe database holds a circular zone of that category there (radius in m). */
    public FlyZoneInformation addFlyZone(int id, String name, FlyZoneCategory category, double latitude, double longitude,
            double radius) {
        FlyZoneInformation zone = new FlyZoneInformation(id, name, category, new LocationCoordinate2D(latitude, longitude), radius);
        flyZones.add(zone);
        return zone;
    }

    @Override public List<FlyZoneInformation> flyZonesAround() {
        return new ArrayList<>(flyZones);
    }

    /** The aircraft reports diagnostics (e.g. camera overheating) to the diagnostics callback. */
    @Override public void reportDiagnostics(List<DJIDiagnostics> diagnostics) {
        super.reportDiagnostics(diagnostics);
    }

    /** Device side: sets a value the aircraft reports (e.g. battery level, GPS signal). */
    public void report(DJIKey key, Object value) {
        keys.publish(key, value);
    }

    private void powerOn() {
        for (BaseProduct.ComponentKey k : componentMap.keySet()) {
            keys.publish(componentMap.get(k).key(CameraKey.CONNECTION), true);
        }
        keys.publish(ProductKey.create(ProductKey.HAS_REMOTE_CONTROLLER), true);
        // camera settings: stored as set, read back as set
        String[] settings = {CameraKey.MODE, CameraKey.SHOOT_PHOTO_MODE, CameraKey.CAMERA_STORAGE_LOCATION, CameraKey.ISO,
                CameraKey.SHUTTER_SPEED, CameraKey.EXPOSURE_MODE, CameraKey.EXPOSURE_COMPENSATION, CameraKey.FOCUS_MODE,
                CameraKey.AE_LOCK, CameraKey.WHITE_BALANCE, CameraKey.PHOTO_FILE_FORMAT, CameraKey.PHOTO_ASPECT_RATIO,
                CameraKey.VIDEO_FILE_FORMAT, CameraKey.VIDEO_STANDARD, CameraKey.RESOLUTION_FRAME_RATE,
                CameraKey.ANTI_FLICKER_FREQUENCY, CameraKey.SHARPNESS, CameraKey.CONTRAST, CameraKey.SATURATION};
        Object[] initial = {SettingsDefinitions.CameraMode.SHOOT_PHOTO, SettingsDefinitions.ShootPhotoMode.SINGLE,
                SettingsDefinitions.StorageLocation.SDCARD, SettingsDefinitions.ISO.AUTO, SettingsDefinitions.ShutterSpeed.AUTO,
                SettingsDefinitions.ExposureMode.PROGRAM, SettingsDefinitions.ExposureCompensation.N_0_0,
                SettingsDefinitions.FocusMode.AFC, false,
                new dji.common.camera.WhiteBalance(SettingsDefinitions.WhiteBalancePreset.AUTO),
                SettingsDefinitions.PhotoFileFormat.JPEG, SettingsDefinitions.PhotoAspectRatio.RATIO_4_3,
                SettingsDefinitions.VideoFileFormat.MP4, SettingsDefinitions.VideoStandard.PAL,
                new dji.common.camera.ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.RESOLUTION_3840x2160,
                        SettingsDefinitions.VideoFrameRate.FRAME_RATE_30_FPS),
                SettingsDefinitions.AntiFlickerFrequency.AUTO, 0, 0, 0};
        for (int i = 0; i < settings.length; i++) keys.publish(CameraKey.create(settings[i]), initial[i]);
        cameraOffers();
        keys.handle(CameraKey.create(CameraKey.RESTORE_FACTORY_SETTINGS), (k, a) -> {
            for (int i = 0; i < settings.length; i++) keys.publish(CameraKey.create(settings[i]), initial[i]);
            cameraOffers();
            return null;
        });
        // the camera times the exposure itself only in program mode; in the others the shutter leaves AUTO for a speed
        keys.handle(CameraKey.create(CameraKey.EXPOSURE_MODE), (k, a) -> {
            keys.publish(k, a[0]);
            DJIKey shutter = CameraKey.create(CameraKey.SHUTTER_SPEED);
            boolean auto = a[0] == SettingsDefinitions.ExposureMode.PROGRAM;
            if (auto || keys.getValue(shutter) == SettingsDefinitions.ShutterSpeed.AUTO) keys.publish(shutter,
                    auto ? SettingsDefinitions.ShutterSpeed.AUTO : SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_100);
            return null;
        });
        keys.publish(CameraKey.create(CameraKey.IS_FLAT_CAMERA_MODE_SUPPORTED), false);
        keys.publish(CameraKey.create(CameraKey.IS_RECORDING), false);
        keys.publish(CameraKey.create(CameraKey.IS_SHOOTING_PHOTO), false);
        keys.publish(CameraKey.create(CameraKey.SDCARD_STATE), SettingsDefinitions.SDCardOperationState.NORMAL);
        // beside the SD card, 8 GB of internal storage; formatting one deletes the files stored there
        keys.publish(CameraKey.create(CameraKey.IS_INTERNAL_STORAGE_SUPPORTED), true);
        keys.publish(CameraKey.create(CameraKey.INNERSTORAGE_STATE), SettingsDefinitions.SDCardOperationState.NORMAL);
        keys.handle(CameraKey.create(CameraKey.FORMAT_SD_CARD), (k, a) -> format(SettingsDefinitions.StorageLocation.SDCARD));
        keys.handle(CameraKey.create(CameraKey.FORMAT_INTERNAL_STORAGE), (k, a) -> format(SettingsDefinitions.StorageLocation.INTERNAL_STORAGE));
        keys.publish(CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT), SD_CARD_PHOTOS);
        keys.handle(CameraKey.create(CameraKey.START_SHOOT_PHOTO), (k, a) -> {
            // Each shot stores exactly one picture, named from the stored-file count plus one
            // (DJI_0001.JPG on an empty card), whatever SHOOT_PHOTO_MODE holds, so burst, AEB and
            // interval modes give a single file where a real camera takes several.
            // IS_SHOOTING_PHOTO stays false throughout. The capture count is then 1000 minus the
            // stored files, e.g. 997 with three files.
            float pitch = ((Attitude) keys.getValue(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES))).getPitch();
            addMediaFile(String.format(Locale.US, "DJI_%04d.JPG", getCamera().storedFiles().size() + 1),
                    cameraView == null ? photo() : cameraView.apply(heading(), pitch));
            keys.publish(CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT), SD_CARD_PHOTOS - getCamera().storedFiles().size());
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.START_RECORD_VIDEO), (k, a) -> {
            recordingSince = SystemClock.uptimeMillis();
            keys.publish(CameraKey.create(CameraKey.IS_RECORDING), true);
            recordingTime(0);
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.STOP_RECORD_VIDEO), (k, a) -> {
            if (Boolean.TRUE.equals(keys.getValue(CameraKey.create(CameraKey.IS_RECORDING)))) {
                Object format = keys.getValue(CameraKey.create(CameraKey.RESOLUTION_FRAME_RATE));
                // The stored video has no content, only its length in seconds from uptime (e.g.
                // 4.5 for 4500 ms) and the frame rate, unlike a real recording. A stop without a
                // running recording stores nothing and still succeeds.
                getCamera().storeFile(String.format(Locale.US, "DJI_%04d.MP4", getCamera().storedFiles().size() + 1), new byte[0],
                        (SystemClock.uptimeMillis() - recordingSince) / 1000f,
                        format == null ? null : ((ResolutionAndFrameRate) format).getFrameRate());
            }
            keys.publish(CameraKey.create(CameraKey.IS_RECORDING), false);
            return null;
        });
        // flight controller: on the ground at the given place, take-off climbs, landing descends
        keys.publish(FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL), GPSSignalLevel.LEVEL_5);
        keys.publish(FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LATITUDE), latitude);
        keys.publish(FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LONGITUDE), longitude);
        keys.publish(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING), 0f);
        setPosition(latitude, longitude, 0f);
        setFlying(false);
        for (String takeOff : new String[]{FlightControllerKey.TAKE_OFF, FlightControllerKey.PRECISION_TAKE_OFF}) {
            keys.handle(FlightControllerKey.create(takeOff), (k, a) -> {
                if (isFlying()) return DJIError.COMMON_EXECUTION_FAILED;
                flyTo(lat, lon, TAKE_OFF_HEIGHT, CLIMB_SPEED, null);
                return null;
            });
        }
        keys.publish(fc(FlightControllerKey.IS_PRECISION_TAKE_OFF_SUPPORTED), false);
        keys.publish(fc(FlightControllerKey.IS_LANDING_CONFIRMATION_NEEDED), false);
        keys.publish(fc(FlightControllerKey.IS_CANCEL_AUTO_LANDING_DISABLED), false);
        keys.publish(fc(FlightControllerKey.IS_GOING_HOME), false);
        keys.publish(fc(FlightControllerKey.IS_LANDING), false);
        keys.handle(FlightControllerKey.create(FlightControllerKey.START_LANDING), (k, a) -> {
            if (!isFlying()) return DJIError.COMMON_EXECUTION_FAILED;
            land();
            return null;
        });
        // the aircraft asks for no confirmation near the ground: confirming fails, cancelling hovers
        keys.handle(fc(FlightControllerKey.CONFIRM_LANDING), (k, a) -> DJIError.COMMON_EXECUTION_FAILED);
        keys.handle(fc(FlightControllerKey.CANCEL_LANDING), (k, a) -> {
            if (!Boolean.TRUE.equals(keys.getValue(fc(FlightControllerKey.IS_LANDING)))) return DJIError.COMMON_EXECUTION_FAILED;
            hold();
            return null;
        });
        flightControllerSettings();
        gimbal();
        // battery (4 cells), remote controller, video link
        keys.publish(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 80);
        keys.publish(BatteryKey.create(BatteryKey.FULL_CHARGE_CAPACITY), 3850);
        keys.publish(BatteryKey.create(BatteryKey.CHARGE_REMAINING), 3080);
        keys.publish(BatteryKey.create(BatteryKey.CELL_VOLTAGES), new Integer[]{3900, 3900, 3900, 3900});
        keys.publish(BatteryKey.create(BatteryKey.LIFETIME_REMAINING), 100);
        keys.publish(BatteryKey.create(BatteryKey.NUMBER_OF_DISCHARGES), 0);
        keys.publish(BatteryKey.create(BatteryKey.SELF_DISCHARGE_IN_DAYS), 10);
        keys.publish(BatteryKey.create(BatteryKey.TEMPERATURE), 25f);
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.PAIRING_STATE), PairingState.PAIRED);
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.FIRMWARE_VERSION), FIRMWARE);
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.CUSTOM_BUTTON_TAGS), new CustomButtonTags.Builder().build());
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.BATTERY_STATE), new BatteryState(4000, 90));
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.GPS_DATA), new GPSData.Builder()
                .location(new GPSData.GPSLocation(latitude, longitude)).satelliteCount(12).isValid(true).build());
        keys.publish(AirLinkKey.create(AirLinkKey.DOWNLINK_SIGNAL_QUALITY), 100);
        keys.publish(AirLinkKey.create(AirLinkKey.UPLINK_SIGNAL_QUALITY), 100);
    }

    /** The pilot presses a custom button (1 = C1, 2 = C2) on the remote controller. */
    public void pressCustomButton(int number) {
        RemoteController rc = getRemoteController();
        rc.reportHardwareState(new HardwareState.Builder().c1Button(new HardwareState.Button(true, number == 1))
                .c2Button(new HardwareState.Button(true, number == 2)).build());
        rc.reportHardwareState(new HardwareState.Builder().c1Button(new HardwareState.Button(true, false))
                .c2Button(new HardwareState.Button(true, false)).build());
    }

    private static FlightControllerKey fc(String param) {
        return FlightControllerKey.create(param);
    }

    /** Settings read back as set (ranges checked); calibrations, reboot and virtual stick run in simulated time. */
    private void flightControllerSettings() {
        keys.publish(fc(FlightControllerKey.SERIAL_NUMBER), "SIM0000000001");
        keys.publish(fc(FlightControllerKey.FIRMWARE_VERSION), FIRMWARE);
        keys.publish(fc(FlightControllerKey.FLY_TIME_IN_SECONDS), 0);
        keys.publish(fc(FlightControllerKey.IS_FLIGHT_ASSISTANT_SUPPORTED), true);
        keys.publish(fc(FlightControllerKey.LEDS_ENABLED_SETTINGS), new LEDsSettings.Builder().frontLEDsOn(true)
                .rearLEDsOn(true).statusIndicatorOn(true).beaconsOn(false).build());
        keys.publish(fc(FlightControllerKey.MULTI_MODE_OPEN), false);
        keys.publish(fc(FlightControllerKey.FLIGHT_ORIENTATION_MODE), FlightOrientationMode.AIRCRAFT_HEADING);
        keys.publish(fc(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED), false);
        keys.publish(fc(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD), 30);
        keys.publish(fc(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD), 15);
        keys.publish(fc(FlightControllerKey.CONNECTION_FAIL_SAFE_BEHAVIOR), ConnectionFailSafeBehavior.GO_HOME);
        keys.publish(fc(FlightControllerKey.SMART_RETURN_TO_HOME_ENABLED), true);
        keys.publish(fc(FlightControllerKey.VISION_ASSISTED_POSITIONING_ENABLED), true);
        keys.publish(fc(FlightControllerKey.MAX_FLIGHT_HEIGHT_RANGE), new DJIParamMinMaxCapability(true, 20, 500));
        keys.publish(fc(FlightControllerKey.MAX_FLIGHT_HEIGHT), 120);
        keys.publish(fc(FlightControllerKey.MAX_FLIGHT_RADIUS_RANGE), new DJIParamMinMaxCapability(true, 15, 8000));
        keys.publish(fc(FlightControllerKey.MAX_FLIGHT_RADIUS), 500);
        keys.publish(fc(FlightControllerKey.MAX_FLIGHT_RADIUS_ENABLED), false);
        keys.publish(fc(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS), 30);
        keys.publish(fc(FlightControllerKey.IMU_STATE), new IMUState());
        keys.publish(fc(FlightControllerKey.COMPASS_CALIBRATION_STATUS), CompassCalibrationState.NOT_CALIBRATING);
        keys.publish(fc(FlightControllerKey.COMPASS_IS_CALIBRATING), false);
        keys.handle(fc(FlightControllerKey.MAX_FLIGHT_HEIGHT), (k, a) ->
                inRange(k, a[0], FlightControllerKey.MAX_FLIGHT_HEIGHT_RANGE, null));
        keys.handle(fc(FlightControllerKey.MAX_FLIGHT_RADIUS), (k, a) ->
                inRange(k, a[0], FlightControllerKey.MAX_FLIGHT_RADIUS_RANGE, null));
        keys.handle(fc(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS), (k, a) ->
                inRange(k, a[0], FlightControllerKey.MAX_FLIGHT_HEIGHT_RANGE, (Number) keys.getValue(fc(FlightControllerKey.MAX_FLIGHT_HEIGHT))));
        keys.handle(fc(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD), (k, a) -> within(k, a[0], 15, 50));
        keys.handle(fc(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD), (k, a) -> within(k, a[0], 10, 45));
        keys.handle(fc(FlightControllerKey.START_GO_HOME), (k, a) -> {
            if (!isFlying()) return DJIError.COMMON_EXECUTION_FAILED;
            goHome();
            return null;
        });
        keys.handle(fc(FlightControllerKey.START_IMU_CALIBRATION), (k, a) -> {
            if (isFlying()) return DJIError.COMMON_EXECUTION_FAILED;
            imuCalibrationStep(0);
            return null;
        });
        keys.handle(fc(FlightControllerKey.COMPASS_START_CALIBRATION), (k, a) -> {
            keys.publish(fc(FlightControllerKey.COMPASS_IS_CALIBRATING), true);
            keys.publish(fc(FlightControllerKey.COMPASS_CALIBRATION_STATUS), CompassCalibrationState.HORIZONTAL);
            // The compass calibration advances on a timer, to vertical after 2 s and to successful
            // after 4 s, and never fails, where a real aircraft waits for the pilot to rotate it.
            main.postDelayed(() -> keys.publish(fc(FlightControllerKey.COMPASS_CALIBRATION_STATUS), CompassCalibrationState.VERTICAL), CALIBRATION_STEP_MS);
            main.postDelayed(() -> {
                keys.publish(fc(FlightControllerKey.COMPASS_CALIBRATION_STATUS), CompassCalibrationState.SUCCESSFUL);
                keys.publish(fc(FlightControllerKey.COMPASS_IS_CALIBRATING), false);
            }, 2 * CALIBRATION_STEP_MS);
            return null;
        });
        keys.handle(fc(FlightControllerKey.REBOOT), (k, a) -> {
            if (isFlying()) return DJIError.COMMON_EXECUTION_FAILED;
            keys.publish(fc(FlightControllerKey.CONNECTION), false);
            main.postDelayed(() -> {
                keys.publish(fc(FlightControllerKey.IMU_STATE), new IMUState());
                keys.publish(fc(FlightControllerKey.CONNECTION), true);
            }, CALIBRATION_STEP_MS);
            return null;
        });
        keys.handle(fc(FlightControllerKey.SEND_VIRTUAL_STICK_FLIGHT_CONTROL_DATA), (k, a) -> {
            if (!Boolean.TRUE.equals(keys.getValue(fc(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED)))) {
                return DJIError.COMMON_EXECUTION_FAILED;
            }
            FlightControlData data = (FlightControlData) a[0];
            // Each call turns the heading only once, by the yaw rate times one 100 ms tick (30 °/s
            // gives 3°), whatever time has passed since the previous call. Pitch and roll are
            // ignored, so the aircraft never moves sideways, unlike a real aircraft under virtual
            // stick. The result is wrapped into -180..180, e.g. 170 + 15 = 185 becomes -175.
            float heading = a[1] == YawControlMode.ANGLE ? data.getYaw()
                    : heading() + data.getYaw() * TICK_MS / 1000f;
            setHeading(heading > 180 ? heading - 360 : heading < -180 ? heading + 360 : heading);
            if (a[2] == VerticalControlMode.VELOCITY && isFlying()) {
                // Throttle likewise moves the altitude once per call by one tick's worth (2 m/s
                // gives 0.2 m), never below the ground. It is applied only in velocity mode while
                // flying; other vertical modes change nothing.
                setPosition(lat, lon, Math.max(0f, alt + data.getVerticalThrottle() * TICK_MS / 1000f));
            }
            return null;
        });
    }

    /** IMU calibration: each side in turn (a step of simulated time each), then successful. */
    private void imuCalibrationStep(int done) {
        CalibrationOrientation[] sides = {CalibrationOrientation.BOTTOM_DOWN, CalibrationOrientation.TOP_DOWN,
                CalibrationOrientation.NOSE_DOWN, CalibrationOrientation.TAIL_DOWN, CalibrationOrientation.LEFT_DOWN,
                CalibrationOrientation.RIGHT_DOWN};
        IMUState state = new IMUState();
        MultipleOrientationCalibrationHint hint = new MultipleOrientationCalibrationHint();
        for (int i = 0; i < sides.length; i++) (i < done ? hint.getOrientationsCalibrated() : hint.getOrientationsToCalibrate()).add(sides[i]);
        state.setMultiOrientationCalibrationHint(hint);
        state.setCalibrationProgress(done * 100 / sides.length);
        state.setCalibrationState(done == sides.length ? CalibrationState.SUCCESSFUL : CalibrationState.CALIBRATING);
        keys.publish(fc(FlightControllerKey.IMU_STATE), state);
        // Each side counts as done after 2 s on its own, where a real IMU calibration waits for
        // the pilot to set the aircraft on each side. Progress runs 0, 16, 33, 50, 66, 83, 100 by
        // integer division.
        if (done < sides.length) main.postDelayed(() -> imuCalibrationStep(done + 1), CALIBRATION_STEP_MS);
    }

    private DJIError inRange(DJIKey key, Object value, String rangeParam, Number ceiling) {
        DJIParamMinMaxCapability range = (DJIParamMinMaxCapability) keys.getValue(fc(rangeParam));
        int max = ceiling == null ? range.getMax().intValue() : Math.min(range.getMax().intValue(), ceiling.intValue());
        return within(key, value, range.getMin().intValue(), max);
    }

    /** The device's own refusal of a value outside min..max. */
    private DJIError within(DJIKey key, Object value, int min, int max) {
        int v = ((Number) value).intValue();
        if (v < min || v > max) return DJIError.COMMON_PARAM_INVALID;
        keys.publish(key, v);
        return null;
    }

    private DJIError format(SettingsDefinitions.StorageLocation storage) {
        for (MediaFile f : getCamera().storedFiles()) if (f.getStorageLocation() == storage) getCamera().deleteStored(f);
        keys.publish(CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT), SD_CARD_PHOTOS - getCamera().storedFiles().size());
        return null;
    }

    private float heading() {
        Object v = keys.getValue(fc(FlightControllerKey.COMPASS_HEADING));
        return v == null ? 0f : (Float) v;
    }

    private void setHeading(float heading) {
        keys.publish(fc(FlightControllerKey.COMPASS_HEADING), heading);
        Attitude a = (Attitude) keys.getValue(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES));
        if (a != null) keys.publish(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES), new Attitude(a.getPitch(), 0f, heading));
    }

    /** Gimbal: pitch from -90 up to 0 (30 with the pitch range extension); yaw follows the aircraft. */
    private void gimbal() {
        Map<CapabilityKey, DJIParamMinMaxCapability> capabilities = new EnumMap<>(CapabilityKey.class);
        capabilities.put(CapabilityKey.ADJUST_PITCH, new DJIParamMinMaxCapability(true, -90, 30));
        capabilities.put(CapabilityKey.PITCH_RANGE_EXTENSION, new DJIParamMinMaxCapability(true, 0, 0));
        keys.publish(GimbalKey.create(GimbalKey.CAPABILITIES), capabilities);
        keys.publish(GimbalKey.create(GimbalKey.PITCH_RANGE_EXTENSION_ENABLED), false);
        keys.publish(GimbalKey.create(GimbalKey.MODE), GimbalMode.YAW_FOLLOW);
        keys.publish(GimbalKey.create(GimbalKey.YAW_SIMULTANEOUS_FOLLOW_ENABLED), false);
        keys.publish(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES), new Attitude(0f, 0f, 0f));
        keys.publish(GimbalKey.create(GimbalKey.YAW_ANGLE_WITH_AIRCRAFT_IN_DEGREE), 0f);
        keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATING), false);
        keys.publish(GimbalKey.create(GimbalKey.CALIBRATION_PROGRESS), 0);
        keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATION_SUCCESSFUL), false);
        keys.publish(CameraKey.create(CameraKey.AUTO_LOCK_GIMBAL_ENABLED), false);
        keys.handle(GimbalKey.create(GimbalKey.ROTATE), (k, a) -> {
            Rotation r = (Rotation) a[0];
            if (r.getPitch() == Rotation.NO_ROTATION) return null;
            float pitch = ((Attitude) keys.getValue(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES))).getPitch();
            // Only the pitch is applied, and at once: the rotation's roll, yaw and time are
            // ignored. A speed-mode rotation moves just one tick's worth per call (10 °/s gives
            // 1°) rather than turning over time as a real gimbal does. The target is then clamped
            // to -90..0, or to -90..30 with the range extension enabled.
            float target = r.getMode() == RotationMode.ABSOLUTE_ANGLE ? r.getPitch()
                    : r.getMode() == RotationMode.RELATIVE_ANGLE ? pitch + r.getPitch() : pitch + r.getPitch() * TICK_MS / 1000f;
            boolean extended = Boolean.TRUE.equals(keys.getValue(GimbalKey.create(GimbalKey.PITCH_RANGE_EXTENSION_ENABLED)));
            setGimbalPitch(Math.max(-90f, Math.min(extended ? 30f : 0f, target)));
            return null;
        });
        keys.handle(GimbalKey.create(GimbalKey.RESET_GIMBAL), (k, a) -> {
            setGimbalPitch(0f);
            return null;
        });
        keys.handle(GimbalKey.create(GimbalKey.START_CALIBRATION), (k, a) -> {
            keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATION_SUCCESSFUL), false);
            keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATING), true);
            for (int p = 0; p <= 100; p += 20) {
                int progress = p;
                // The calibration always succeeds, posting progress 0, 20, … 100 at 0, 400, … 2000
                // ms, whatever the aircraft is doing.
                main.postDelayed(() -> {
                    keys.publish(GimbalKey.create(GimbalKey.CALIBRATION_PROGRESS), progress);
                    if (progress == 100) {
                        keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATION_SUCCESSFUL), true);
                        keys.publish(GimbalKey.create(GimbalKey.IS_CALIBRATING), false);
                    }
                }, p * CALIBRATION_STEP_MS / 100);
            }
            return null;
        });
    }

    private void setGimbalPitch(float pitch) {
        keys.publish(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES), new Attitude(pitch, 0f, heading()));
    }

    private boolean isFlying() {
        return Boolean.TRUE.equals(keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)));
    }

    private void setPosition(double lat, double lon, float alt) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        keys.publish(FlightControllerKey.create(FlightControllerKey.ALTITUDE), alt);
        keys.publish(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE), lat);
        keys.publish(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LONGITUDE), lon);
        keys.publish(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION), new LocationCoordinate3D(lat, lon, alt));
        keys.publish(fc(FlightControllerKey.IS_ULTRASONIC_BEING_USED), alt > 0f && alt < ULTRASONIC_RANGE);
        keys.publish(fc(FlightControllerKey.ULTRASONIC_HEIGHT_IN_METERS), alt);
    }

    private void setFlying(boolean flying) {
        keys.publish(FlightControllerKey.create(FlightControllerKey.ARE_MOTOR_ON), flying);
        keys.publish(FlightControllerKey.create(FlightControllerKey.IS_FLYING), flying);
    }

    @Override public void flyTo(double latitude, double longitude, float altitude, float speed, Runnable arrived) {
        if (!isFlying()) setFlying(true);
        move(latitude, longitude, altitude, speed, arrived);
    }

    @Override public void hold() {
        main.removeCallbacks(motion);
        motion = null;
        setVelocity(0f, 0f, 0f);
        keys.publish(fc(FlightControllerKey.IS_LANDING), false);
    }

    /** Velocity north, east and down (m/s), as the flight controller reports it. */
    private void setVelocity(float north, float east, float down) {
        keys.publish(fc(FlightControllerKey.VELOCITY_X), north);
        keys.publish(fc(FlightControllerKey.VELOCITY_Y), east);
        keys.publish(fc(FlightControllerKey.VELOCITY_Z), down);
    }

    /** A picture as the camera takes it (4:3 JPEG); no scene is simulated, so it is one plain colour. */
    private static byte[] photo() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        return out.toByteArray();
    }

    /** Seconds since the recording started, every second while it lasts. */
    private void recordingTime(int seconds) {
        if (!Boolean.TRUE.equals(keys.getValue(CameraKey.create(CameraKey.IS_RECORDING)))) return;
        keys.publish(CameraKey.create(CameraKey.CURRENT_VIDEO_RECORDING_TIME_IN_SECONDS), seconds);
        main.postDelayed(() -> recordingTime(seconds + 1), 1000);
    }

    @Override public void goHome() {
        Object height = keys.getValue(FlightControllerKey.create(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS));
        float h = Math.max(alt, height == null ? alt : ((Number) height).floatValue());
        keys.publish(fc(FlightControllerKey.IS_GOING_HOME), true);
        move(lat, lon, h, CLIMB_SPEED, () -> move(latitude, longitude, h, GO_HOME_SPEED, this::land));
    }

    @Override public void land() {
        move(lat, lon, 0f, CLIMB_SPEED, () -> {
            setFlying(false);
            keys.publish(fc(FlightControllerKey.IS_LANDING), false);
            keys.publish(fc(FlightControllerKey.IS_GOING_HOME), false);
        });
        keys.publish(fc(FlightControllerKey.IS_LANDING), true);
    }

    /** Flies a straight line to the target at that speed (m/s), a step per tick of simulated time. */
    private void move(double toLat, double toLon, float toAlt, float speed, Runnable arrived) {
        hold();
        motion = new Runnable() {
            @Override public void run() {
                // Distances use a flat approximation: 111320 m per degree of latitude, and that
                // scaled by the cosine of the current latitude for longitude. A step is speed ×
                // 0.1 s, e.g. 0.3 m at the 3 m/s climb speed.
                double north = (toLat - lat) * METRES_PER_DEGREE;
                double east = (toLon - lon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
                double up = toAlt - alt;
                double distance = Math.sqrt(north * north + east * east + up * up);
                double step = speed * TICK_MS / 1000.0;
                // The aircraft snaps onto the target once it is within one step. At 1.2 m take-off
                // height and 3 m/s, that takes four ticks: 0.3, 0.6 and 0.9 m, then the snap to
                // 1.2 m.
                if (distance <= step) {
                    setPosition(toLat, toLon, toAlt);
                    setVelocity(0f, 0f, 0f);
                    motion = null;
                    if (arrived != null) arrived.run();
                    return;
                }
                double f = step / distance;
                setVelocity((float) (north / distance * speed), (float) (east / distance * speed), (float) (-up / distance * speed));
                setPosition(lat + (toLat - lat) * f, lon + (toLon - lon) * f, (float) (alt + up * f));
                main.postDelayed(this, TICK_MS);
            }
        };
        main.postDelayed(motion, TICK_MS);
    }

    /** What the camera offers for each setting (the ranges its settings screens list), and those settings' defaults. */
    private void cameraOffers() {
        keys.publish(CameraKey.create(CameraKey.EXPOSURE_MODE_RANGE), new SettingsDefinitions.ExposureMode[]{
                SettingsDefinitions.ExposureMode.PROGRAM, SettingsDefinitions.ExposureMode.SHUTTER_PRIORITY,
                SettingsDefinitions.ExposureMode.APERTURE_PRIORITY, SettingsDefinitions.ExposureMode.MANUAL});
        keys.publish(CameraKey.create(CameraKey.ISO_RANGE), new SettingsDefinitions.ISO[]{SettingsDefinitions.ISO.AUTO,
                SettingsDefinitions.ISO.ISO_100, SettingsDefinitions.ISO.ISO_200, SettingsDefinitions.ISO.ISO_400,
                SettingsDefinitions.ISO.ISO_800, SettingsDefinitions.ISO.ISO_1600, SettingsDefinitions.ISO.ISO_3200});
        keys.publish(CameraKey.create(CameraKey.SHUTTER_SPEED_RANGE), new SettingsDefinitions.ShutterSpeed[]{
                SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_8000, SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_1000,
                SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_500, SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_100,
                SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_60, SettingsDefinitions.ShutterSpeed.SHUTTER_SPEED_1_30});
        keys.publish(CameraKey.create(CameraKey.EXPOSURE_COMPENSATION_RANGE), new SettingsDefinitions.ExposureCompensation[]{
                SettingsDefinitions.ExposureCompensation.N_1_0, SettingsDefinitions.ExposureCompensation.N_0_7,
                SettingsDefinitions.ExposureCompensation.N_0_3, SettingsDefinitions.ExposureCompensation.N_0_0,
                SettingsDefinitions.ExposureCompensation.P_0_3, SettingsDefinitions.ExposureCompensation.P_0_7,
                SettingsDefinitions.ExposureCompensation.P_1_0});
        keys.publish(CameraKey.create(CameraKey.WHITE_BALANCE_PRESENT_RANGE), new SettingsDefinitions.WhiteBalancePreset[]{
                SettingsDefinitions.WhiteBalancePreset.AUTO, SettingsDefinitions.WhiteBalancePreset.SUNNY,
                SettingsDefinitions.WhiteBalancePreset.CLOUDY, SettingsDefinitions.WhiteBalancePreset.INDOOR_INCANDESCENT,
                SettingsDefinitions.WhiteBalancePreset.INDOOR_FLUORESCENT, SettingsDefinitions.WhiteBalancePreset.CUSTOM});
        keys.publish(CameraKey.create(CameraKey.CAMERA_COLOR_RANGE), new SettingsDefinitions.CameraColor[]{
                SettingsDefinitions.CameraColor.NONE, SettingsDefinitions.CameraColor.ART,
                SettingsDefinitions.CameraColor.BLACK_AND_WHITE, SettingsDefinitions.CameraColor.D_LOG});
        keys.publish(CameraKey.create(CameraKey.VIDEO_RESOLUTION_FRAME_RATE_RANGE), new ResolutionAndFrameRate[]{
                new ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.RESOLUTION_3840x2160, SettingsDefinitions.VideoFrameRate.FRAME_RATE_30_FPS),
                new ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.RESOLUTION_3840x2160, SettingsDefinitions.VideoFrameRate.FRAME_RATE_24_FPS),
                new ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.RESOLUTION_1920x1080, SettingsDefinitions.VideoFrameRate.FRAME_RATE_60_FPS),
                new ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.RESOLUTION_1920x1080, SettingsDefinitions.VideoFrameRate.FRAME_RATE_30_FPS)});
        keys.publish(CameraKey.create(CameraKey.VIDEO_FILE_FORMAT_RANGE), new SettingsDefinitions.VideoFileFormat[]{
                SettingsDefinitions.VideoFileFormat.MOV, SettingsDefinitions.VideoFileFormat.MP4});
        keys.publish(CameraKey.create(CameraKey.VIDEO_COMPRESSION_STANDARD_RANGE), new SettingsDefinitions.VideoFileCompressionStandard[]{
                SettingsDefinitions.VideoFileCompressionStandard.H264, SettingsDefinitions.VideoFileCompressionStandard.H265});
        keys.publish(CameraKey.create(CameraKey.VIDEO_STANDARD_RANGE), new SettingsDefinitions.VideoStandard[]{
                SettingsDefinitions.VideoStandard.PAL, SettingsDefinitions.VideoStandard.NTSC});
        keys.publish(CameraKey.create(CameraKey.ANTI_FLICKER_RANGE), new SettingsDefinitions.AntiFlickerFrequency[]{
                SettingsDefinitions.AntiFlickerFrequency.AUTO, SettingsDefinitions.AntiFlickerFrequency.MANUAL_50HZ,
                SettingsDefinitions.AntiFlickerFrequency.MANUAL_60HZ});
        keys.publish(CameraKey.create(CameraKey.PHOTO_FILE_FORMAT_RANGE), new SettingsDefinitions.PhotoFileFormat[]{
                SettingsDefinitions.PhotoFileFormat.RAW, SettingsDefinitions.PhotoFileFormat.JPEG,
                SettingsDefinitions.PhotoFileFormat.RAW_AND_JPEG});
        keys.publish(CameraKey.create(CameraKey.PHOTO_ASPECT_RATIO_RANGE), new SettingsDefinitions.PhotoAspectRatio[]{
                SettingsDefinitions.PhotoAspectRatio.RATIO_4_3, SettingsDefinitions.PhotoAspectRatio.RATIO_16_9,
                SettingsDefinitions.PhotoAspectRatio.RATIO_3_2});
        keys.publish(CameraKey.create(CameraKey.SHOOT_PHOTO_MODE_RANGE), new SettingsDefinitions.ShootPhotoMode[]{
                SettingsDefinitions.ShootPhotoMode.SINGLE, SettingsDefinitions.ShootPhotoMode.HDR,
                SettingsDefinitions.ShootPhotoMode.BURST, SettingsDefinitions.ShootPhotoMode.AEB,
                SettingsDefinitions.ShootPhotoMode.INTERVAL});
        keys.publish(CameraKey.create(CameraKey.HISTOGRAM_ENABLED), false);
        keys.publish(CameraKey.create(CameraKey.FOCUS_TARGET), new android.graphics.PointF(0.5f, 0.5f));
        keys.publish(CameraKey.create(CameraKey.VIDEO_CAPTION_ENABLED), false);
        keys.publish(CameraKey.create(CameraKey.CAMERA_COLOR), SettingsDefinitions.CameraColor.NONE);
        keys.publish(CameraKey.create(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD), SettingsDefinitions.VideoFileCompressionStandard.H264);
        keys.publish(CameraKey.create(CameraKey.PHOTO_BURST_COUNT), SettingsDefinitions.PhotoBurstCount.BURST_COUNT_3);
        keys.publish(CameraKey.create(CameraKey.PHOTO_AEB_COUNT), SettingsDefinitions.PhotoAEBCount.AEB_COUNT_3);
        keys.publish(CameraKey.create(CameraKey.PHOTO_TIME_INTERVAL_SETTINGS), new SettingsDefinitions.PhotoTimeIntervalSettings(255, 5));
        keys.publish(CameraKey.create(CameraKey.IS_SHOOTING_INTERVAL_PHOTO), false);
        keys.publish(CameraKey.create(CameraKey.IS_SHOOTING_BURST_PHOTO), false);
    }
}
