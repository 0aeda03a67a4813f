// DJI Mobile SDK v4 run-time stand-in: a gimbal rotation command (mode, angles or speeds, time).
package dji.common.gimbal;

import java.util.Objects;

public class Rotation {
    public static final float NO_ROTATION = Float.MAX_VALUE;
    private final RotationMode mode;
    private final float pitch;
    private final float roll;
    private final float yaw;
    private final double time;

    private Rotation(Builder b) {
        mode = b.mode;
        pitch = b.pitch;
        roll = b.roll;
        yaw = b.yaw;
        time = b.time;
    }

    public RotationMode getMode() { return mode; }

    public float getPitch() { return pitch; }

    public float getRoll() { return roll; }

    public float getYaw() { return yaw; }

    public double getTime() { return time; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Rotation)) return false;
        Rotation r = (Rotation) o;
        return r.mode == mode && r.pitch == pitch && r.roll == roll && r.yaw == yaw && r.time == time;
    }

    @Override public int hashCode() { return Objects.hash(mode, pitch, roll, yaw, time); }

    public static final class Builder {
        private RotationMode mode = RotationMode.ABSOLUTE_ANGLE;
        private float pitch = NO_ROTATION;
        private float roll = NO_ROTATION;
        private float yaw = NO_ROTATION;
        private double time;

        public Builder mode(RotationMode mode) { this.mode = mode; return this; }

        public Builder pitch(float pitch) { this.pitch = pitch; return this; }

        public Builder roll(float roll) { this.roll = roll; return this; }

        public Builder yaw(float yaw) { this.yaw = yaw; return this; }

        public Builder time(double time) { this.time = time; return this; }

        public Rotation build() { return new Rotation(this); }
    }
}
