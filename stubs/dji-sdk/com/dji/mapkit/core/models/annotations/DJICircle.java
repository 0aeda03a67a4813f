// DJI Mobile SDK v4 run-time stand-in: a circle drawn on the map.
package com.dji.mapkit.core.models.annotations;

public interface DJICircle {
    void remove();

    void setVisible(boolean visible);

    boolean isVisible();
}
