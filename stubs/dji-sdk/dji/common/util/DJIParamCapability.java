// DJI Mobile SDK v4 run-time stand-in: whether a parameter is supported.
package dji.common.util;

public class DJIParamCapability {
    protected boolean isSupported;

    public DJIParamCapability(boolean isSupported) {
        this.isSupported = isSupported;
    }

    public boolean isSupported() { return isSupported; }
}
