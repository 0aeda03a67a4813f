// DJI Mobile SDK v4 run-time stand-in: a waypoint mission upload event (states and progress).
package dji.common.mission.waypoint;

import dji.common.error.DJIError;

public final class WaypointMissionUploadEvent extends WaypointMissionEvent {
    private final WaypointMissionState previousState;
    private final WaypointMissionState currentState;
    private final WaypointUploadProgress progress;

    public WaypointMissionUploadEvent(Builder builder) {
        super(builder.error);
        previousState = builder.previousState;
        currentState = builder.currentState;
        progress = builder.progress;
    }

    public WaypointMissionState getPreviousState() { return previousState; }

    public WaypointMissionState getCurrentState() { return currentState; }

    public WaypointUploadProgress getProgress() { return progress; }

    @Override public String toString() {
        return "WaypointMissionUploadEvent{" + previousState + "->" + currentState + ", " + progress + ", " + getError() + "}";
    }

    public static final class Builder {
        private DJIError error;
        private WaypointMissionState previousState;
        private WaypointMissionState currentState;
        private WaypointUploadProgress progress;

        public Builder previousState(WaypointMissionState state) { previousState = state; return this; }

        public Builder currentState(WaypointMissionState state) { currentState = state; return this; }

        public Builder error(DJIError error) { this.error = error; return this; }

        public Builder progress(WaypointUploadProgress progress) { this.progress = progress; return this; }

        public WaypointMissionUploadEvent build() { return new WaypointMissionUploadEvent(this); }
    }
}
