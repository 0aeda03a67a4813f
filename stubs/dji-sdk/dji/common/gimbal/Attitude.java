// DJI Mobile SDK v4 run-time stand-in: the gimbal's attitude in degrees.
package dji.common.gimbal;

import java.util.Objects;

public class Attitude {
    public static final float NO_ROTATION = Float.MAX_VALUE;
    private final float pitch;
    private final float roll;
    private final float yaw;

    public Attitude(float pitch, float roll, float yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public float getPitch() { return pitch; }

    public float getRoll() { return roll; }

    public float getYaw() { return yaw; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Attitude)) return false;
        Attitude a = (Attitude) o;
        return a.pitch == pitch && a.roll == roll && a.yaw == yaw;
    }

    @Override public int hashCode() { return Objects.hash(pitch, roll, yaw); }

    @Override public String toString() { return "pitch=" + pitch + " roll=" + roll + " yaw=" + yaw; }
}
