// DJI Mobile SDK v4 run-time stand-in: where a running waypoint mission is.
package dji.common.mission.waypoint;

public class WaypointExecutionProgress {
    public static final int UNKNOWN = -1;
    public int targetWaypointIndex = UNKNOWN;
    public boolean isWaypointReached;
    public WaypointMissionExecuteState executeState;
    public int totalWaypointCount = UNKNOWN;

    @Override public String toString() {
        return "target=" + targetWaypointIndex + "/" + totalWaypointCount + " reached=" + isWaypointReached + " " + executeState;
    }
}
