// DJI Mobile SDK v4 run-time stand-in: the IMU's calibration state and progress.
package dji.common.flightcontroller.imu;

import java.util.Objects;

public class IMUState {
    private int index;
    private CalibrationState calibrationState = CalibrationState.NONE;
    private int calibrationProgress;
    private MultipleOrientationCalibrationHint hint = new MultipleOrientationCalibrationHint();

    public IMUState() {
    }

    public IMUState(int index) {
        this.index = index;
    }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public MultipleOrientationCalibrationHint getMultipleOrientationCalibrationHint() { return hint; }

    public void setMultiOrientationCalibrationHint(MultipleOrientationCalibrationHint hint) { this.hint = hint; }

    public void setCalibrationProgress(int progress) { calibrationProgress = progress; }

    public int getCalibrationProgress() { return calibrationProgress; }

    public void setCalibrationState(CalibrationState state) { calibrationState = state; }

    public CalibrationState getCalibrationState() { return calibrationState; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof IMUState)) return false;
        IMUState s = (IMUState) o;
        return s.index == index && s.calibrationState == calibrationState && s.calibrationProgress == calibrationProgress
                && s.hint.equals(hint);
    }

    @Override public int hashCode() { return Objects.hash(index, calibrationState, calibrationProgress, hint); }
}
