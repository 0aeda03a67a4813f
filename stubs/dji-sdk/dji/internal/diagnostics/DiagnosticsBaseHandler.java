// DJI Mobile SDK v4 run-time stand-in: the diagnostics codes the code compares with (values as served).
package dji.internal.diagnostics;

public class DiagnosticsBaseHandler {
    public enum DJIDiagnosticsError {
        CAMERA_OVER_HEAT(1003), CAMERA_TemperaturesTooHighToStopRecord(1012), CAMERA_CHIP_OVER_HEAT_STOP_RECORD_WARNING(1013);

        private final int value;

        DJIDiagnosticsError(int value) {
            this.value = value;
        }

        public int value() { return value; }
    }
}
