// DJI Mobile SDK v4 run-time stand-in: which of the aircraft's lights are on.
package dji.common.flightcontroller;

import java.util.Objects;

public class LEDsSettings {
    private final boolean frontLEDsOn;
    private final boolean rearLEDsOn;
    private final boolean statusIndicatorOn;
    private final boolean beaconsOn;

    private LEDsSettings(Builder b) {
        frontLEDsOn = b.frontLEDsOn;
        rearLEDsOn = b.rearLEDsOn;
        statusIndicatorOn = b.statusIndicatorOn;
        beaconsOn = b.beaconsOn;
    }

    public boolean areFrontLEDsOn() { return frontLEDsOn; }

    public boolean areRearLEDsOn() { return rearLEDsOn; }

    public boolean isStatusIndicatorOn() { return statusIndicatorOn; }

    public boolean areBeaconsOn() { return beaconsOn; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof LEDsSettings)) return false;
        LEDsSettings l = (LEDsSettings) o;
        return l.frontLEDsOn == frontLEDsOn && l.rearLEDsOn == rearLEDsOn && l.statusIndicatorOn == statusIndicatorOn
                && l.beaconsOn == beaconsOn;
    }

    @Override public int hashCode() { return Objects.hash(frontLEDsOn, rearLEDsOn, statusIndicatorOn, beaconsOn); }

    public static final class Builder {
        private boolean frontLEDsOn;
        private boolean rearLEDsOn;
        private boolean statusIndicatorOn;
        private boolean beaconsOn;

        public Builder frontLEDsOn(boolean on) { frontLEDsOn = on; return this; }

        public Builder rearLEDsOn(boolean on) { rearLEDsOn = on; return this; }

        public Builder statusIndicatorOn(boolean on) { statusIndicatorOn = on; return this; }

        public Builder beaconsOn(boolean on) { beaconsOn = on; return this; }

        public LEDsSettings build() { return new LEDsSettings(this); }
    }
}
