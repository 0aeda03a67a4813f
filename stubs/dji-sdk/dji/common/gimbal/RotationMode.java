// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.gimbal;

public enum RotationMode {
    RELATIVE_ANGLE, ABSOLUTE_ANGLE, SPEED;
}
