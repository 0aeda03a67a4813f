// DJI Mobile SDK v4 run-time stand-in: a mission operator's state, named (the states the code reads).
package dji.common.mission;

public class MissionState {
    public static final MissionState DISCONNECTED = new MissionState("DISCONNECTED");
    public static final MissionState RECOVERING = new MissionState("RECOVERING");
    public static final MissionState NOT_READY = new MissionState("NOT_READY");
    public static final MissionState READY_TO_EXECUTE = new MissionState("READY_TO_EXECUTE");
    public static final MissionState NOT_SUPPORTED = new MissionState("NOT_SUPPORTED");
    public static final MissionState UNKNOWN = new MissionState("UNKNOWN");
    public static final MissionState READY_TO_UPLOAD = new MissionState("READY_TO_UPLOAD");
    public static final MissionState READY_TO_RETRY_UPLOAD = new MissionState("READY_TO_RETRY_UPLOAD");
    public static final MissionState UPLOADING = new MissionState("UPLOADING");
    public static final MissionState EXECUTING = new MissionState("EXECUTING");
    public static final MissionState EXECUTION_PAUSING = new MissionState("EXECUTION_PAUSING");
    public static final MissionState EXECUTION_PAUSED = new MissionState("EXECUTION_PAUSED");
    public static final MissionState READY_TO_START = new MissionState("READY_TO_START");

    private final String name;

    public MissionState(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override public boolean equals(Object o) {
        return o instanceof MissionState && ((MissionState) o).name.equals(name);
    }

    @Override public int hashCode() { return name.hashCode(); }

    @Override public String toString() { return name; }
}
