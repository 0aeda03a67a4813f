// DJI Mobile SDK v4 run-time stand-in: how far a mission download is.
package dji.common.mission.waypoint;

public class WaypointDownloadProgress {
    public static final int UNKNOWN = -1;
    public boolean isSummaryDownloaded;
    public int downloadedWaypointIndex = UNKNOWN;
    public int totalWaypointCount = UNKNOWN;

    @Override public String toString() {
        return "summary=" + isSummaryDownloaded + " downloaded=" + downloadedWaypointIndex + "/" + totalWaypointCount;
    }
}
