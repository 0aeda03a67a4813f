// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.mission.waypoint;

public enum WaypointMissionFinishedAction {
    NO_ACTION(0), GO_HOME(1), AUTO_LAND(2), GO_FIRST_WAYPOINT(3), CONTINUE_UNTIL_END(4);
    private final int value;
    WaypointMissionFinishedAction(int value) { this.value = value; }
    public int value() { return value; }
    public static WaypointMissionFinishedAction find(int value) {
        for (WaypointMissionFinishedAction v : values()) if (v.value == value) return v;
        return null;
    }
    public static WaypointMissionFinishedAction[] getValues() { return values(); }
}
