// DJI Mobile SDK v4 run-time stand-in: a supported parameter's range.
package dji.common.util;

import java.util.Objects;

public class DJIParamMinMaxCapability extends DJIParamCapability {
    protected Number min;
    protected Number max;

    public DJIParamMinMaxCapability(boolean isSupported, Number min, Number max) {
        super(isSupported);
        this.min = min;
        this.max = max;
    }

    public Number getMin() { return min; }

    public Number getMax() { return max; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof DJIParamMinMaxCapability)) return false;
        DJIParamMinMaxCapability c = (DJIParamMinMaxCapability) o;
        return c.isSupported == isSupported && Objects.equals(c.min, min) && Objects.equals(c.max, max);
    }

    @Override public int hashCode() { return Objects.hash(isSupported, min, max); }

    @Override public String toString() { return isSupported + " [" + min + ", " + max + "]"; }
}
