// DJI Mobile SDK v4 run-time stand-in: a waypoint mission download event (progress).
package dji.common.mission.waypoint;

import dji.common.error.DJIError;

public class WaypointMissionDownloadEvent extends WaypointMissionEvent {
    private final WaypointDownloadProgress progress;

    public WaypointMissionDownloadEvent(Builder builder) {
        super(builder.error);
        progress = builder.progress;
    }

    public WaypointDownloadProgress getProgress() { return progress; }

    @Override public String toString() {
        return "WaypointMissionDownloadEvent{" + progress + ", " + getError() + "}";
    }

    public static final class Builder {
        private DJIError error;
        private WaypointDownloadProgress progress;

        public Builder error(DJIError error) { this.error = error; return this; }

        public Builder progress(WaypointDownloadProgress progress) { this.progress = progress; return this; }

        public WaypointMissionDownloadEvent build() { return new WaypointMissionDownloadEvent(this); }
    }
}
