// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointTurnMode {
    CLOCKWISE(0), COUNTER_CLOCKWISE(1);
    private final int value;
    WaypointTurnMode(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointTurnMode find(int value) {
        for (WaypointTurnMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointTurnMode[] getValues() { return values(); }
}
