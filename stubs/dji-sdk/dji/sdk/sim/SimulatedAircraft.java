// Simulated aircraft: the device's stand-in behind the DJI SDK stand-in. It answers the product's keys in
// the key store like a drone would (settings read back, take-off -> flying and climbing, recording,
// photos) and holds the media files on its storage. Tests hand it to the app with connect(), where the
// SDK would after registration and connection (the registration itself is always refused).
package dji.sdk.sim;

import android.os.Handler;
import android.os.Looper;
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
import dji.sdk.products.Aircraft;
import dji.sdk.remotecontroller.RemoteController;
import dji.sdk.sdkmanager.DJISDKManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimulatedAircraft extends Aircraft {
    /** Height the aircraft climbs to after take-off (m), and its climb per tick. */
    public static final float TAKE_OFF_HEIGHT = 1.2f;
    private static final float CLIMB_STEP = 0.3f;
    private static final long TICK_MS = 100;

    /** A file on the aircraft's storage. */
    public static final class StoredFile {
        public final String name;
        public final byte[] content;
        public final long createdAt;

        StoredFile(String name, byte[] content, long createdAt) {
            this.name = name;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    private final KeyManager keys = KeyManager.getInstance();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<StoredFile> files = Collections.synchronizedList(new ArrayList<>());
    private final double latitude;
    private final double longitude;

    private SimulatedAircraft(double latitude, double longitude) {
        super(null);
        this.latitude = latitude;
        this.longitude = longitude;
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
        main.removeCallbacksAndMessages(null);
        DJISDKManager.getInstance().connectProduct(null);
    }

    /** Puts a file on the aircraft's storage, e.g. a JPEG the test generated. */
    public void addMediaFile(String name, byte[] content) {
        files.add(new StoredFile(name, content, System.currentTimeMillis()));
    }

    public List<StoredFile> getMediaFiles() {
        synchronized (files) {
            return new ArrayList<>(files);
        }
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
            addMediaFile(String.format("DJI_%04d.JPG", files.size() + 1), new byte[0]);
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.START_RECORD_VIDEO), (k, a) -> {
            keys.publish(CameraKey.create(CameraKey.IS_RECORDING), true);
            return null;
        });
        keys.handle(CameraKey.create(CameraKey.STOP_RECORD_VIDEO), (k, a) -> {
            if (Boolean.TRUE.equals(keys.getValue(CameraKey.create(CameraKey.IS_RECORDING)))) {
                addMediaFile(String.format("DJI_%04d.MP4", files.size() + 1), new byte[0]);
            }
            keys.publish(CameraKey.create(CameraKey.IS_RECORDING), false);
            return null;
        });
        // flight controller: on the ground at the given place, take-off climbs, landing descends
        keys.publish(FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL), GPSSignalLevel.LEVEL_5);
        keys.publish(FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LATITUDE), latitude);
        keys.publish(FlightControllerKey.create(FlightControllerKey.HOME_LOCATION_LONGITUDE), longitude);
        keys.publish(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING), 0f);
        setAltitude(0f);
        keys.publish(FlightControllerKey.create(FlightControllerKey.IS_FLYING), false);
        keys.publish(FlightControllerKey.create(FlightControllerKey.ARE_MOTOR_ON), false);
        keys.handle(FlightControllerKey.create(FlightControllerKey.START_TAKEOFF), (k, a) -> {
            if (isFlying()) return dji.common.error.DJIError.COMMON_EXECUTION_FAILED;
            keys.publish(FlightControllerKey.create(FlightControllerKey.ARE_MOTOR_ON), true);
            keys.publish(FlightControllerKey.create(FlightControllerKey.IS_FLYING), true);
            moveTo(TAKE_OFF_HEIGHT, false);
            return null;
        });
        keys.handle(FlightControllerKey.create(FlightControllerKey.START_LANDING), (k, a) -> {
            if (!isFlying()) return dji.common.error.DJIError.COMMON_EXECUTION_FAILED;
            moveTo(0f, true);
            return null;
        });
        // battery and remote controller
        keys.publish(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 80);
        keys.publish(RemoteControllerKey.create(RemoteControllerKey.PAIRING_STATE), PairingState.PAIRED);
    }

    private boolean isFlying() {
        return Boolean.TRUE.equals(keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)));
    }

    private float altitude() {
        Object v = keys.getValue(FlightControllerKey.create(FlightControllerKey.ALTITUDE));
        return v == null ? 0f : (Float) v;
    }

    private void setAltitude(float altitude) {
        keys.publish(FlightControllerKey.create(FlightControllerKey.ALTITUDE), altitude);
        keys.publish(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION),
                new LocationCoordinate3D(latitude, longitude, altitude));
    }

    /** Climbs or descends a step per tick to the target; on reaching the ground after landing, stops. */
    private void moveTo(float target, boolean landing) {
        main.removeCallbacksAndMessages(null);
        main.postDelayed(new Runnable() {
            @Override public void run() {
                float now = altitude();
                float next = now < target ? Math.min(target, now + CLIMB_STEP) : Math.max(target, now - CLIMB_STEP);
                setAltitude(next);
                if (next != target) main.postDelayed(this, TICK_MS);
                else if (landing) {
                    keys.publish(FlightControllerKey.create(FlightControllerKey.IS_FLYING), false);
                    keys.publish(FlightControllerKey.create(FlightControllerKey.ARE_MOTOR_ON), false);
                }
            }
        }, TICK_MS);
    }
}
