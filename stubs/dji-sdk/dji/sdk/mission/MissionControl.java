// DJI Mobile SDK v4 run-time stand-in: the mission control, holding the waypoint mission operator.
package dji.sdk.mission;

import dji.sdk.mission.waypoint.WaypointMissionOperator;

public class MissionControl {
    private static final MissionControl INSTANCE = new MissionControl();
    private WaypointMissionOperator waypointMissionOperator;

    private MissionControl() {
    }

    public static MissionControl getInstance() {
        return INSTANCE;
    }

    public synchronized WaypointMissionOperator getWaypointMissionOperator() {
        if (waypointMissionOperator == null) waypointMissionOperator = new WaypointMissionOperator();
        return waypointMissionOperator;
    }

    public synchronized void destroyWaypointMissionOperator() {
        if (waypointMissionOperator != null) waypointMissionOperator.destroy();
        waypointMissionOperator = null;
    }
}
