// DJI Mobile SDK v4 run-time stand-in: a waypoint mission operator event (with its error, if any).
package dji.common.mission.waypoint;

import dji.common.error.DJIError;

public abstract class WaypointMissionEvent {
    private final DJIError error;

    public WaypointMissionEvent(DJIError error) {
        this.error = error;
    }

    public DJIError getError() { return error; }
}
