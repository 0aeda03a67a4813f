// DJI Mobile SDK v4 run-time stand-in: a waypoint mission execution event (states and progress).
package dji.common.mission.waypoint;

import dji.common.error.DJIError;

public final class WaypointMissionExecutionEvent extends WaypointMissionEvent {
    private final WaypointMissionState previousState;
    private final WaypointMissionState currentState;
    private final WaypointExecutionProgress progress;

    public WaypointMissionExecutionEvent(Builder builder) {
        super(builder.error);
        previousState = builder.previousState;
        currentState = builder.currentState;
        progress = builder.progress;
    }

    public WaypointMissionState getPreviousState() { return previousState; }

    public WaypointMissionState getCurrentState() { return currentState; }

    public WaypointExecutionProgress getProgress() { return progress; }

    @Override public String toString() {
        return "WaypointMissionExecutionEvent{" + previousState + "->" + currentState + ", " + progress + ", " + getError() + "}";
    }

    public static final class Builder {
        private DJIError error;
        private WaypointMissionState previousState;
        private WaypointMissionState currentState;
        private WaypointExecutionProgress progress;

        public Builder previousState(WaypointMissionState state) { previousState = state; return this; }

        public Builder currentState(WaypointMissionState state) { currentState = state; return this; }

        public Builder error(DJIError error) { this.error = error; return this; }

        public Builder progress(WaypointExecutionProgress progress) { this.progress = progress; return this; }

        public WaypointMissionExecutionEvent build() { return new WaypointMissionExecutionEvent(this); }
    }
}
