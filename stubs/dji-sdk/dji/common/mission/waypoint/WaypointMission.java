// DJI Mobile SDK v4 run-time stand-in: a waypoint mission and its builder, with the parameter checks
// against the served API's constants (waypoint count, speeds, repeat times, each waypoint's ranges).
package dji.common.mission.waypoint;

import dji.common.error.DJIError;
import dji.common.error.DJIMissionError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WaypointMission {
    public static final float ALMOST_ZERO_SPEED = 1.0E-7f;
    public static final float MAX_FLIGHT_SPEED = 15.0f;
    public static final float MIN_FLIGHT_SPEED = 2.0f;
    public static final float MAX_AUTO_FLIGHT_SPEED = 15.0f;
    public static final float MIN_AUTO_FLIGHT_SPEED = -15.0f;
    public static final int MAX_WAYPOINT_COUNT = 99;
    public static final int MIN_WAYPOINT_COUNT = 2;
    public static final int MIN_REPEAT_TIME = 1;
    public static final int MAX_REPEAT_TIME = 255;

    private final Builder values;

    public WaypointMission(Builder builder) {
        values = new Builder(builder);
    }

    public int getWaypointCount() { return values.waypointCount; }

    public float getMaxFlightSpeed() { return values.maxFlightSpeed; }

    public float getAutoFlightSpeed() { return values.autoFlightSpeed; }

    public WaypointMissionFinishedAction getFinishedAction() { return values.finishedAction; }

    public WaypointMissionHeadingMode getHeadingMode() { return values.headingMode; }

    public WaypointMissionFlightPathMode getFlightPathMode() { return values.flightPathMode; }

    public WaypointMissionGotoWaypointMode getGotoFirstWaypointMode() { return values.gotoFirstWaypointMode; }

    public boolean isGimbalPitchRotationEnabled() { return values.isGimbalPitchRotationEnabled; }

    public int getRepeatTimes() { return values.repeatTimes; }

    public List<Waypoint> getWaypointList() { return Collections.unmodifiableList(values.waypointList); }

    public DJIError checkParameters() { return values.checkParameters(); }

    public static class Builder {
        protected int waypointCount;
        protected float maxFlightSpeed;
        protected float autoFlightSpeed;
        protected WaypointMissionFinishedAction finishedAction = WaypointMissionFinishedAction.NO_ACTION;
        protected WaypointMissionHeadingMode headingMode = WaypointMissionHeadingMode.AUTO;
        protected WaypointMissionFlightPathMode flightPathMode = WaypointMissionFlightPathMode.NORMAL;
        protected WaypointMissionGotoWaypointMode gotoFirstWaypointMode = WaypointMissionGotoWaypointMode.SAFELY;
        protected boolean isGimbalPitchRotationEnabled;
        protected int repeatTimes = MIN_REPEAT_TIME;
        protected List<Waypoint> waypointList = new ArrayList<>();

        public Builder() {
        }

        public Builder(WaypointMission mission) {
            this(mission.values);
        }

        private Builder(Builder b) {
            waypointCount = b.waypointCount;
            maxFlightSpeed = b.maxFlightSpeed;
            autoFlightSpeed = b.autoFlightSpeed;
            finishedAction = b.finishedAction;
            headingMode = b.headingMode;
            flightPathMode = b.flightPathMode;
            gotoFirstWaypointMode = b.gotoFirstWaypointMode;
            isGimbalPitchRotationEnabled = b.isGimbalPitchRotationEnabled;
            repeatTimes = b.repeatTimes;
            waypointList = new ArrayList<>(b.waypointList);
        }

        public Builder maxFlightSpeed(float speed) { maxFlightSpeed = speed; return this; }

        public Builder autoFlightSpeed(float speed) { autoFlightSpeed = speed; return this; }

        public Builder finishedAction(WaypointMissionFinishedAction action) { finishedAction = action; return this; }

        public Builder headingMode(WaypointMissionHeadingMode mode) { headingMode = mode; return this; }

        public Builder flightPathMode(WaypointMissionFlightPathMode mode) { flightPathMode = mode; return this; }

        public Builder gotoFirstWaypointMode(WaypointMissionGotoWaypointMode mode) { gotoFirstWaypointMode = mode; return this; }

        public Builder setGimbalPitchRotationEnabled(boolean enabled) { isGimbalPitchRotationEnabled = enabled; return this; }

        public Builder repeatTimes(int times) { repeatTimes = times; return this; }

        public Builder waypointList(List<Waypoint> list) {
            waypointList = new ArrayList<>(list);
            waypointCount = list.size();
            return this;
        }

        public Builder addWaypoint(Waypoint waypoint) { waypointList.add(waypoint); return this; }

        public Builder waypointCount(int count) { waypointCount = count; return this; }

        public WaypointMission build() { return new WaypointMission(this); }

        public int getWaypointCount() { return waypointCount; }

        public List<Waypoint> getWaypointList() { return waypointList; }

        public DJIError checkParameters() {
            if (waypointCount < MIN_WAYPOINT_COUNT || waypointCount > MAX_WAYPOINT_COUNT) {
                return DJIMissionError.WAYPOINT_COUNT_NOT_VALID;
            }
            if (waypointList.size() != waypointCount) return DJIMissionError.WAYPOINT_LIST_SIZE_NOT_VALID;
            if (maxFlightSpeed < MIN_FLIGHT_SPEED || maxFlightSpeed > MAX_FLIGHT_SPEED) {
                return DJIMissionError.MAX_FLIGHT_SPEED_NOT_VALID;
            }
            if (autoFlightSpeed < MIN_AUTO_FLIGHT_SPEED || autoFlightSpeed > MAX_AUTO_FLIGHT_SPEED
                    || Math.abs(autoFlightSpeed) > maxFlightSpeed) {
                return DJIMissionError.AUTO_FLIGHT_SPEED_NOT_VALID;
            }
            if (repeatTimes < MIN_REPEAT_TIME || repeatTimes > MAX_REPEAT_TIME) return DJIMissionError.REPEAT_TIME_NOT_VALID;
            for (Waypoint w : waypointList) {
                DJIError error = w.checkParameters();
                if (error != null) return error;
            }
            return null;
        }
    }
}
