// DJI Mobile SDK v4 run-time stand-in: which sides the aircraft still has to rest on during IMU calibration.
package dji.common.flightcontroller.imu;

import dji.common.flightcontroller.CalibrationOrientation;
import java.util.HashSet;
import java.util.Objects;

public class MultipleOrientationCalibrationHint {
    private HashSet<CalibrationOrientation> orientationsCalibrated = new HashSet<>();
    private HashSet<CalibrationOrientation> orientationsToCalibrate = new HashSet<>();

    public HashSet<CalibrationOrientation> getOrientationsCalibrated() { return orientationsCalibrated; }

    public void setOrientationsCalibrated(HashSet<CalibrationOrientation> set) { orientationsCalibrated = set; }

    public HashSet<CalibrationOrientation> getOrientationsToCalibrate() { return orientationsToCalibrate; }

    public void setOrientationsToCalibrate(HashSet<CalibrationOrientation> set) { orientationsToCalibrate = set; }

    @Override public boolean equals(Object o) {
        return o instanceof MultipleOrientationCalibrationHint
                && ((MultipleOrientationCalibrationHint) o).orientationsCalibrated.equals(orientationsCalibrated)
                && ((MultipleOrientationCalibrationHint) o).orientationsToCalibrate.equals(orientationsToCalibrate);
    }

    @Override public int hashCode() { return Objects.hash(orientationsCalibrated, orientationsToCalibrate); }
}
