// DJI Mobile SDK v4 run-time stand-in: the mission errors the waypoint stand-in answers with.
package dji.common.error;

public class DJIMissionError extends DJIError {
    public static final DJIMissionError MAX_FLIGHT_SPEED_NOT_VALID = new DJIMissionError("Max flight speed is not valid");
    public static final DJIMissionError AUTO_FLIGHT_SPEED_NOT_VALID = new DJIMissionError("Auto flight speed is not valid");
    public static final DJIMissionError REPEAT_TIME_NOT_VALID = new DJIMissionError("Repeat times is not valid");
    public static final DJIMissionError WAYPOINT_COUNT_NOT_VALID = new DJIMissionError("Waypoint count is not valid");
    public static final DJIMissionError WAYPOINT_LIST_SIZE_NOT_VALID = new DJIMissionError("Waypoint list size does not match the count");
    public static final DJIMissionError WAYPOINT_COORDINATE_NOT_VALID = new DJIMissionError("Waypoint coordinate is not valid");
    public static final DJIMissionError ALTITUDE_NOT_VALID = new DJIMissionError("Altitude is not valid");
    public static final DJIMissionError HEADING_NOT_VALID = new DJIMissionError("Heading is not valid");
    public static final DJIMissionError ACTION_REPEAT_TIME_NOT_VALID = new DJIMissionError("Action repeat times is not valid");
    public static final DJIMissionError ACTION_TIMEOUT_NOT_VALID = new DJIMissionError("Action timeout is not valid");
    public static final DJIMissionError CORNER_RADIUS_NOT_VALID = new DJIMissionError("Corner radius is not valid");
    public static final DJIMissionError GIMBAL_PITCH_NOT_VALID = new DJIMissionError("Gimbal pitch is not valid");
    public static final DJIMissionError WAYPOINT_SPEED_NOT_VALID = new DJIMissionError("Waypoint speed is not valid");
    public static final DJIMissionError NULL_MISSION = new DJIMissionError("Mission is null");
    public static final DJIMissionError NO_MISSION_RUNNING = new DJIMissionError("No mission is running");
    public static final DJIMissionError COMMON_STATE_ERROR = new DJIMissionError("Operation not allowed in the current state");
    public static final DJIMissionError COMMON_DISCONNECTED = new DJIMissionError("Disconnected");

    protected DJIMissionError(String description) {
        super(description);
    }
}
