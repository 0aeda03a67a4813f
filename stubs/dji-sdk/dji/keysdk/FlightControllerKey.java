// DJI Mobile SDK v4 run-time stand-in: the FlightController keys the app reads, sets and acts on.
package dji.keysdk;

public class FlightControllerKey extends DJIKey {
    public static final String ULTRASONIC_HEIGHT_IN_METERS = "ULTRASONIC_HEIGHT_IN_METERS";
    public static final String IS_ULTRASONIC_BEING_USED = "IS_ULTRASONIC_BEING_USED";
    public static final String VELOCITY_Z = "VELOCITY_Z";
    public static final String VELOCITY_Y = "VELOCITY_Y";
    public static final String VELOCITY_X = "VELOCITY_X";
    public static final String CANCEL_LANDING = "CANCEL_LANDING";
    public static final String CONFIRM_LANDING = "CONFIRM_LANDING";
    public static final String IS_CANCEL_AUTO_LANDING_DISABLED = "IS_CANCEL_AUTO_LANDING_DISABLED";
    public static final String IS_LANDING_CONFIRMATION_NEEDED = "IS_LANDING_CONFIRMATION_NEEDED";
    public static final String IS_LANDING = "IS_LANDING";
    public static final String IS_GOING_HOME = "IS_GOING_HOME";
    public static final String IS_PRECISION_TAKE_OFF_SUPPORTED = "IS_PRECISION_TAKE_OFF_SUPPORTED";
    public static final String PRECISION_TAKE_OFF = "PRECISION_TAKE_OFF";
    public static final String TAKE_OFF = "TAKE_OFF";
    public static final String AIRCRAFT_LOCATION = "AIRCRAFT_LOCATION";
    public static final String AIRCRAFT_LOCATION_LATITUDE = "AIRCRAFT_LOCATION_LATITUDE";
    public static final String AIRCRAFT_LOCATION_LONGITUDE = "AIRCRAFT_LOCATION_LONGITUDE";
    public static final String ALTITUDE = "ALTITUDE";
    public static final String ARE_MOTOR_ON = "ARE_MOTOR_ON";
    public static final String COMPASS_CALIBRATION_STATUS = "COMPASS_CALIBRATION_STATUS";
    public static final String COMPASS_HEADING = "COMPASS_HEADING";
    public static final String CONNECTION = "CONNECTION";
    public static final String CONNECTION_FAIL_SAFE_BEHAVIOR = "CONNECTION_FAIL_SAFE_BEHAVIOR";
    public static final String FIRMWARE_VERSION = "FIRMWARE_VERSION";
    public static final String FLY_TIME_IN_SECONDS = "FLY_TIME_IN_SECONDS";
    public static final String GO_HOME_HEIGHT_IN_METERS = "GO_HOME_HEIGHT_IN_METERS";
    public static final String GPS_SIGNAL_LEVEL = "GPS_SIGNAL_LEVEL";
    public static final String HOME_LOCATION_LATITUDE = "HOME_LOCATION_LATITUDE";
    public static final String HOME_LOCATION_LONGITUDE = "HOME_LOCATION_LONGITUDE";
    public static final String IMU_STATE = "IMU_STATE";
    public static final String IS_FLIGHT_ASSISTANT_SUPPORTED = "IS_FLIGHT_ASSISTANT_SUPPORTED";
    public static final String IS_FLYING = "IS_FLYING";
    public static final String LOW_BATTERY_WARNING_THRESHOLD = "LOW_BATTERY_WARNING_THRESHOLD";
    public static final String MAX_FLIGHT_HEIGHT = "MAX_FLIGHT_HEIGHT";
    public static final String MAX_FLIGHT_HEIGHT_RANGE = "MAX_FLIGHT_HEIGHT_RANGE";
    public static final String MAX_FLIGHT_RADIUS = "MAX_FLIGHT_RADIUS";
    public static final String MAX_FLIGHT_RADIUS_ENABLED = "MAX_FLIGHT_RADIUS_ENABLED";
    public static final String MAX_FLIGHT_RADIUS_RANGE = "MAX_FLIGHT_RADIUS_RANGE";
    public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
    public static final String SERIOUS_LOW_BATTERY_WARNING_THRESHOLD = "SERIOUS_LOW_BATTERY_WARNING_THRESHOLD";
    public static final String SMART_RETURN_TO_HOME_ENABLED = "SMART_RETURN_TO_HOME_ENABLED";
    public static final String VISION_ASSISTED_POSITIONING_ENABLED = "VISION_ASSISTED_POSITIONING_ENABLED";
    public static final String START_LANDING = "START_LANDING";

    public static final String LEDS_ENABLED_SETTINGS = "LEDS_ENABLED_SETTINGS";
    public static final String MULTI_MODE_OPEN = "MULTI_MODE_OPEN";
    public static final String VIRTUAL_STICK_CONTROL_MODE_ENABLED = "VIRTUAL_STICK_CONTROL_MODE_ENABLED";
    public static final String SEND_VIRTUAL_STICK_FLIGHT_CONTROL_DATA = "SEND_VIRTUAL_STICK_FLIGHT_CONTROL_DATA";
    public static final String START_IMU_CALIBRATION = "START_IMU_CALIBRATION";
    public static final String COMPASS_START_CALIBRATION = "COMPASS_START_CALIBRATION";
    public static final String COMPASS_IS_CALIBRATING = "COMPASS_IS_CALIBRATING";
    // FLIGHT_ORIENTATION_MODE and REBOOT: the stand-in's own keys for FlightController calls with no public key
    public static final String FLIGHT_ORIENTATION_MODE = "FLIGHT_ORIENTATION_MODE";
    public static final String REBOOT = "REBOOT";
    public static final String START_GO_HOME = "START_GO_HOME";
    private FlightControllerKey(String param, int componentIndex) {
        super("FlightController", componentIndex, param);
    }

    public static FlightControllerKey create(String param) {
        return new FlightControllerKey(param, 0);
    }

    /** A key of the flight controller's intelligent flight assistant (kept with the flight controller's). */
    public static FlightControllerKey createFlightAssistantKey(String param) {
        // In this stub this gives exactly the same key as create(param), so a flight-assistant key
        // and a flight-controller key with the same name are equal and share one stored value, one
        // handler and one set of listeners in KeyManager. The SDK instead files such a key under a
        // separate FlightAssistant subcomponent, so there the two keys stay apart.
        return new FlightControllerKey(param, 0);
    }

    public static FlightControllerKey create(String param, int componentIndex) {
        return new FlightControllerKey(param, componentIndex);
    }
}
