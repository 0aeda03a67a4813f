// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointActionType {
    STAY(0), START_TAKE_PHOTO(1), START_RECORD(2), STOP_RECORD(3), ROTATE_AIRCRAFT(4), GIMBAL_PITCH(5), CAMERA_ZOOM(7), CAMERA_FOCUS(8), PHOTO_GROUPING(11), FINE_TUNE_GIMBAL_PITCH(16), RESET_GIMBAL_YAW(17);
    private final int value;
    WaypointActionType(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointActionType find(int value) {
        for (WaypointActionType v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointActionType[] getValues() { return values(); }
}
