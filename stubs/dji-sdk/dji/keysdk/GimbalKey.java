// DJI Mobile SDK v4 run-time stand-in: the Gimbal keys the app reads, sets and acts on.
package dji.keysdk;

public class GimbalKey extends DJIKey {
    public static final String ATTITUDE_IN_DEGREES = "ATTITUDE_IN_DEGREES";
    public static final String CALIBRATION_PROGRESS = "CALIBRATION_PROGRESS";
    public static final String CAPABILITIES = "CAPABILITIES";
    public static final String CONNECTION = "CONNECTION";
    public static final String IS_CALIBRATING = "IS_CALIBRATING";
    public static final String IS_CALIBRATION_SUCCESSFUL = "IS_CALIBRATION_SUCCESSFUL";
    public static final String MODE = "MODE";
    public static final String PITCH_RANGE_EXTENSION_ENABLED = "PITCH_RANGE_EXTENSION_ENABLED";
    public static final String YAW_ANGLE_WITH_AIRCRAFT_IN_DEGREE = "YAW_ANGLE_WITH_AIRCRAFT_IN_DEGREE";

    public static final String ROTATE = "ROTATE";
    public static final String RESET_GIMBAL = "RESET_GIMBAL";
    public static final String START_CALIBRATION = "START_CALIBRATION";
    public static final String YAW_SIMULTANEOUS_FOLLOW_ENABLED = "YAW_SIMULTANEOUS_FOLLOW_ENABLED";
    private GimbalKey(String param, int componentIndex) {
        super("Gimbal", componentIndex, param);
    }

    public static GimbalKey create(String param) {
        return new GimbalKey(param, 0);
    }

    public static GimbalKey create(String param, int componentIndex) {
        return new GimbalKey(param, componentIndex);
    }
}
