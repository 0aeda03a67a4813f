// DJI Mobile SDK v4 run-time stand-in: how far a mission upload is.
package dji.common.mission.waypoint;

public class WaypointUploadProgress {
    public static final int UNKNOWN = -1;
    public boolean isSummaryUploaded;
    public int uploadedWaypointIndex = UNKNOWN;
    public int totalWaypointCount = UNKNOWN;

    @Override public String toString() {
        return "summary=" + isSummaryUploaded + " uploaded=" + uploadedWaypointIndex + "/" + totalWaypointCount;
    }
}
