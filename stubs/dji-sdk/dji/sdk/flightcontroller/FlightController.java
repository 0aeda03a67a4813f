// DJI Mobile SDK v4 run-time stand-in: the flight controller, over the flight controller keys (settings
// read back; actions and virtual stick commands are answered by the product's device side).
package dji.sdk.flightcontroller;

import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.flightcontroller.virtualstick.FlightCoordinateSystem;
import dji.common.flightcontroller.virtualstick.VerticalControlMode;
import dji.common.flightcontroller.virtualstick.YawControlMode;
import dji.common.flightcontroller.GPSSignalLevel;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.FlightControllerKey;
import dji.sdk.base.BaseComponent;

public class FlightController extends BaseComponent {
    private final Compass compass = new Compass(this);
    private VerticalControlMode verticalControlMode = VerticalControlMode.VELOCITY;
    private YawControlMode yawControlMode = YawControlMode.ANGLE;
    private FlightCoordinateSystem rollPitchCoordinateSystem = FlightCoordinateSystem.GROUND;
    private boolean virtualStickAdvancedModeEnabled;

    @Override public DJIKey key(String param) {
        return FlightControllerKey.create(param, getIndex());
    }

    public Compass getCompass() { return compass; }

    /**
     * Only location, flying, motors-on and GPS level are filled from the keys, and every other
     * field keeps its default. This differs from the SDK, where the state carries attitude,
     * velocity and the rest of the aircraft's telemetry.
     */
    public FlightControllerState getState() {
        FlightControllerState state = new FlightControllerState();
        state.setAircraftLocation(value(FlightControllerKey.AIRCRAFT_LOCATION, null));
        state.setFlying(value(FlightControllerKey.IS_FLYING, false));
        state.setMotorsOn(value(FlightControllerKey.ARE_MOTOR_ON, false));
        state.setGPSSignalLevel(value(FlightControllerKey.GPS_SIGNAL_LEVEL, GPSSignalLevel.NONE));
        return state;
    }

    public void startTakeoff(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.TAKE_OFF, callback);
    }

    public void startLanding(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.START_LANDING, callback);
    }

    public void setLEDsEnabledSettings(LEDsSettings settings, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.LEDS_ENABLED_SETTINGS, settings, callback);
    }

    public void getLEDsEnabledSettings(CommonCallbacks.CompletionCallbackWith<LEDsSettings> callback) {
        get(FlightControllerKey.LEDS_ENABLED_SETTINGS, callback);
    }

    public void setMultipleFlightModeEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.MULTI_MODE_OPEN, enabled, callback);
    }

    public void getMultipleFlightModeEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(FlightControllerKey.MULTI_MODE_OPEN, callback);
    }

    public void setLowBatteryWarningThreshold(int percent, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD, percent, callback);
    }

    public void setSeriousLowBatteryWarningThreshold(int percent, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD, percent, callback);
    }

    public void setFlightOrientationMode(FlightOrientationMode mode, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.FLIGHT_ORIENTATION_MODE, mode, callback);
    }

    public void startIMUCalibration(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.START_IMU_CALIBRATION, callback);
    }

    public void reboot(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.REBOOT, callback);
    }

    public VerticalControlMode getVerticalControlMode() { return verticalControlMode; }

    public void setVerticalControlMode(VerticalControlMode mode) { verticalControlMode = mode; }

    public YawControlMode getYawControlMode() { return yawControlMode; }

    public void setYawControlMode(YawControlMode mode) { yawControlMode = mode; }

    public FlightCoordinateSystem getRollPitchCoordinateSystem() { return rollPitchCoordinateSystem; }

    public void setRollPitchCoordinateSystem(FlightCoordinateSystem system) { rollPitchCoordinateSystem = system; }

    /**
     * The flag is stored but never read, so advanced mode changes nothing in this stub, unlike the
     * SDK, where it changes how virtual stick commands are flown.
     */
    public void setVirtualStickAdvancedModeEnabled(boolean enabled) { virtualStickAdvancedModeEnabled = enabled; }

    public void setVirtualStickModeEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        set(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED, enabled, callback);
    }

    public void getVirtualStickModeEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED, callback);
    }

    /** Sent with the control modes in force, which the device side applies. */
    public void sendVirtualStickFlightControlData(FlightControlData data, CommonCallbacks.CompletionCallback callback) {
        // Only the yaw and vertical modes go along with the data. The roll-pitch coordinate system
        // set here never reaches the device side, unlike the SDK, where it decides how roll and
        // pitch are read.
        action(FlightControllerKey.SEND_VIRTUAL_STICK_FLIGHT_CONTROL_DATA, callback, data, yawControlMode, verticalControlMode);
    }

    /** Device side: a flight controller action (package-wide, for the compass). */
    @Override protected void action(String param, CommonCallbacks.CompletionCallback callback, Object... args) {
        super.action(param, callback, args);
    }
}
