// DJI Mobile SDK v4 run-time stand-in: an action the aircraft performs at a waypoint.
package dji.common.mission.waypoint;

import java.util.Objects;

public class WaypointAction {
    public WaypointActionType actionType;
    public int actionParam;

    public WaypointAction(WaypointActionType actionType, int actionParam) {
        this.actionType = actionType;
        this.actionParam = actionParam;
    }

    @Override public boolean equals(Object o) {
        return o instanceof WaypointAction && ((WaypointAction) o).actionType == actionType
                && ((WaypointAction) o).actionParam == actionParam;
    }

    @Override public int hashCode() { return Objects.hash(actionType, actionParam); }
}
