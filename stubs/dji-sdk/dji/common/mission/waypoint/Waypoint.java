// DJI Mobile SDK v4 run-time stand-in: a waypoint (place, altitude, per-waypoint settings, actions) and
// the parameter ranges of the served API's constants.
package dji.common.mission.waypoint;

import dji.common.error.DJIError;
import dji.common.error.DJIMissionError;
import dji.common.model.LocationCoordinate2D;
import java.util.ArrayList;
import java.util.List;

public class Waypoint {
    public static final int MAX_ACTION_COUNT = 15;
    public static final int MAX_ACTION_REPEAT_TIMES = 15;
    public static final int MIN_ACTION_REPEAT_TIMES = 1;
    public static final float MIN_ALTITUDE = -200.0f;
    public static final float MAX_ALTITUDE = Float.MAX_VALUE;
    public static final int MIN_HEADING = -180;
    public static final int MAX_HEADING = 180;
    public static final int MAX_ACTION_TIMEOUT = 999;
    public static final int MIN_ACTION_TIMEOUT = 0;
    public static final float MIN_CORNER_RADIUS = 0.2f;
    public static final float MAX_CORNER_RADIUS = 1000.0f;
    public static final int MIN_GIMBAL_PITCH = -135;
    public static final int MAX_GIMBAL_PITCH = 45;
    public static final float MIN_SPEED = 0.0f;
    public static final float MAX_SPEED = 15.0f;

    public LocationCoordinate2D coordinate;
    public float altitude;
    public WaypointTurnMode turnMode = WaypointTurnMode.CLOCKWISE;
    public boolean isUseCustomDirection;
    public int heading;
    public float gimbalPitch;
    public int actionRepeatTimes = MIN_ACTION_REPEAT_TIMES;
    public int actionTimeoutInSeconds = MAX_ACTION_TIMEOUT;
    public float cornerRadiusInMeters = MIN_CORNER_RADIUS;
    public float speed;
    public float shootPhotoTimeInterval;
    public float shootPhotoDistanceInterval;
    public List<WaypointAction> waypointActions = new ArrayList<>();

    public Waypoint(double latitude, double longitude, float altitude) {
        this.coordinate = new LocationCoordinate2D(latitude, longitude);
        this.altitude = altitude;
    }

    public Waypoint() {
    }

    public boolean addAction(WaypointAction action) {
        if (action == null || waypointActions.size() >= MAX_ACTION_COUNT) return false;
        return waypointActions.add(action);
    }

    public boolean removeAction(WaypointAction action) {
        return waypointActions.remove(action);
    }

    public void removeAllAction() {
        waypointActions.clear();
    }

    public DJIError checkParameters() {
        if (coordinate == null || !coordinate.isValid()) return DJIMissionError.WAYPOINT_COORDINATE_NOT_VALID;
        if (altitude < MIN_ALTITUDE || altitude > MAX_ALTITUDE) return DJIMissionError.ALTITUDE_NOT_VALID;
        if (heading < MIN_HEADING || heading > MAX_HEADING) return DJIMissionError.HEADING_NOT_VALID;
        if (actionRepeatTimes < MIN_ACTION_REPEAT_TIMES || actionRepeatTimes > MAX_ACTION_REPEAT_TIMES) {
            return DJIMissionError.ACTION_REPEAT_TIME_NOT_VALID;
        }
        if (actionTimeoutInSeconds < MIN_ACTION_TIMEOUT || actionTimeoutInSeconds > MAX_ACTION_TIMEOUT) {
            return DJIMissionError.ACTION_TIMEOUT_NOT_VALID;
        }
        if (cornerRadiusInMeters < MIN_CORNER_RADIUS || cornerRadiusInMeters > MAX_CORNER_RADIUS) {
            return DJIMissionError.CORNER_RADIUS_NOT_VALID;
        }
        if (gimbalPitch < MIN_GIMBAL_PITCH || gimbalPitch > MAX_GIMBAL_PITCH) return DJIMissionError.GIMBAL_PITCH_NOT_VALID;
        if (speed < MIN_SPEED || speed > MAX_SPEED) return DJIMissionError.WAYPOINT_SPEED_NOT_VALID;
        return null;
    }

    public boolean isEqualPosition(Waypoint other) {
        return other != null && coordinate != null && coordinate.equals(other.coordinate);
    }

    @Override public String toString() {
        return "Waypoint{" + coordinate + ", altitude=" + altitude + ", actions=" + waypointActions.size() + "}";
    }
}
