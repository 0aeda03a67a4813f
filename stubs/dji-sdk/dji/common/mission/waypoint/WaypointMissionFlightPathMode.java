// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointMissionFlightPathMode {
    NORMAL(0), CURVED(1);
    private final int value;
    WaypointMissionFlightPathMode(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointMissionFlightPathMode find(int value) {
        for (WaypointMissionFlightPathMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointMissionFlightPathMode[] getValues() { return values(); }
}
