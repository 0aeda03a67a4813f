// DJI Mobile SDK v4 run-time stand-in: one diagnostic the product reports (type, code, reason, solution).
package dji.sdk.base;

import java.util.List;

public class DJIDiagnostics {
    public enum DJIDiagnosticsType {
        AIR1860, BATTERY, CAMERA, CENTER_BOARD, ON_SCREEN_DISPLAY, FLIGHT_CONTROLLER, GIMBAL, LIGHTBRIDGE,
        REMOTE_CONTROLLER, VISION, RTK, DEVICE_HEALTH_INFORMATION, PRODUCT, OTHER
    }

    public interface DiagnosticsInformationCallback {
        void onUpdate(List<DJIDiagnostics> diagnostics);
    }

    private final DJIDiagnosticsType type;
    private final int code;
    private final String reason;
    private final String solution;

    public DJIDiagnostics(DJIDiagnosticsType type, int code, String reason, String solution) {
        this.type = type;
        this.code = code;
        this.reason = reason;
        this.solution = solution;
    }

    public DJIDiagnosticsType getType() { return type; }

    public int getCode() { return code; }

    public String getReason() { return reason; }

    public String getSolution() { return solution; }
}
