// DJI Mobile SDK v4 run-time stand-in: a key names one value of one component (component, index, parameter).
package dji.keysdk;

import java.util.Objects;

public abstract class DJIKey {
    private final String component;
    private final int index;
    private final String param;

    DJIKey(String component, int index, String param) {
        this.component = component;
        this.index = index;
        this.param = param;
    }

    public String getComponent() { return component; }

    public String getParam() { return param; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof DJIKey)) return false;
        DJIKey k = (DJIKey) o;
        return index == k.index && component.equals(k.component) && param.equals(k.param);
    }

    @Override public int hashCode() { return Objects.hash(component, index, param); }

    @Override public String toString() { return component + "/" + index + "/" + param; }
}
