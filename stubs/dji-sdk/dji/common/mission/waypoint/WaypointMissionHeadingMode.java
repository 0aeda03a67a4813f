// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointMissionHeadingMode {
    AUTO(0), USING_INITIAL_DIRECTION(1), CONTROL_BY_REMOTE_CONTROLLER(2), USING_WAYPOINT_HEADING(3), TOWARD_POINT_OF_INTEREST(4);
    private final int value;
    WaypointMissionHeadingMode(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointMissionHeadingMode find(int value) {
        for (WaypointMissionHeadingMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointMissionHeadingMode[] getValues() { return values(); }
}
