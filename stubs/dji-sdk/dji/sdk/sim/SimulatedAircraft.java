// Simulated aircraft: the device's stand-in behind the DJI SDK stand-in. It answers the product's keys in
// the key store like a drone would (settings read back, take-off -> flying and climbing, recording,
// photos) and holds the media files on its storage. Tests hand it to the app with connect(), where the
// SDK would after registration and connection (the registration itself is always refused).
package dji.sdk.sim;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import dji.common.camera.ResolutionAndFrameRate;
import dji.common.camera.SettingsDefinitions;
import dji.common.flightcontroller.GPSSignalLevel;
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
import java.util.Locale;

public class SimulatedAircraft extends Aircraft {
    /** Height the aircraft climbs to after take-off (m), and its climb per tick. */
    public static final float TAKE_OFF_HEIGHT = 1.2f;
    private static final float CLIMB_SPEED = 3f;
    private static final float GO_HOME_SPEED = 10f;
    private static final long TICK_MS = 100;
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

    /** Puts a file on the camera's SD card, e.g. a JPEG the test generated; the media manager lists it. */
    public MediaFile addMediaFile(String name, byte[] content) {
        return getCamera().storeFile(name, content, 0f, null);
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
        keys.publish(CameraKey.create(CameraKey.IS_RECORDING), false);
        keys.publish(CameraKey.create(CameraKey.IS_SHOOTING_PHOTO), false);
        keys.handle(CameraKey.create(CameraKey.START_SHOOT_PHOTO), (k, a) -> {
            addMediaFile(String.format(Locale.US, "DJI_%04d.JPG", getCamera().storedFiles().size() + 1), new byte[0]);
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.START_RECORD_VIDEO), (k, a) -> {
            recordingSince = SystemClock.uptimeMillis();
            keys.publish(CameraKey.create(CameraKey.IS_RECORDING), true);
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.STOP_RECORD_VIDEO), (k, a) -> {
            if (Boolean.TRUE.equals(keys.getValue(CameraKey.create(CameraKey.IS_RECORDING)))) {
                Object format = keys.getValue(CameraKey.create(CameraKey.RESOLUTION_FRAME_RATE));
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
        keys.handle(FlightControllerKey.create(FlightControllerKey.START_TAKEOFF), (k, a) -> {
            if (isFlying()) return dji.common.error.DJIError.COMMON_EXECUTION_FAILED;
            flyTo(lat, lon, TAKE_OFF_HEIGHT, CLIMB_SPEED, null);
            return null;
        });
        keys.handle(FlightControllerKey.create(FlightControllerKey.START_LANDING), (k, a) -> {
            if (!isFlying()) return dji.common.error.DJIError.COMMON_EXECUTION_FAILED;
            land();
            return null;
        });
        // battery and remote controller
        keys.publish(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 80);
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.PAIRING_STATE), PairingState.PAIRED);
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
    }

    @Override public void goHome() {
        Object height = keys.getValue(FlightControllerKey.create(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS));
        float h = Math.max(alt, height == null ? alt : ((Number) height).floatValue());
        move(lat, lon, h, CLIMB_SPEED, () -> move(latitude, longitude, h, GO_HOME_SPEED, this::land));
    }

    @Override public void land() {
        move(lat, lon, 0f, CLIMB_SPEED, () -> setFlying(false));
    }

    /** Flies a straight line to the target at that speed (m/s), a step per tick of simulated time. */
    private void move(double toLat, double toLon, float toAlt, float speed, Runnable arrived) {
        hold();
        motion = new Runnable() {
            @Override public void run() {
                double north = (toLat - lat) * METRES_PER_DEGREE;
                double east = (toLon - lon) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
                double up = toAlt - alt;
                double distance = Math.sqrt(north * north + east * east + up * up);
                double step = speed * TICK_MS / 1000.0;
                if (distance <= step) {
                    setPosition(toLat, toLon, toAlt);
                    motion = null;
                    if (arrived != null) arrived.run();
                    return;
                }
                double f = step / distance;
                setPosition(lat + (toLat - lat) * f, lon + (toLon - lon) * f, (float) (alt + up * f));
                main.postDelayed(this, TICK_MS);
            }
        };
        main.postDelayed(motion, TICK_MS);
    }
}
