// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointMissionGotoWaypointMode {
    SAFELY(0), POINT_TO_POINT(1);
    private final int value;
    WaypointMissionGotoWaypointMode(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointMissionGotoWaypointMode find(int value) {
        for (WaypointMissionGotoWaypointMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointMissionGotoWaypointMode[] getValues() { return values(); }
}
