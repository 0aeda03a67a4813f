// DJI Mobile SDK v4 run-time stand-in: an error the SDK answers with (description and code).
package dji.common.error;

public class DJIError {
    public static final DJIError COMMON_UNSUPPORTED = new DJIError("Not supported", -1007);
    public static final DJIError COMMON_DISCONNECTED = new DJIError("Disconnected", -1008);
    public static final DJIError COMMON_PARAM_INVALID = new DJIError("Invalid parameter", -1003);
    public static final DJIError COMMON_EXECUTION_FAILED = new DJIError("Execution failed", -1001);

    protected String description;
    protected int errorCode;

    protected DJIError(String description) {
        this(description, -1);
    }

    protected DJIError(String description, int errorCode) {
        this.description = description;
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    @Override public String toString() { return description + " (" + errorCode + ")"; }
}
