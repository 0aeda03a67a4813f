// DJI Mobile SDK v4 run-time stand-in: a line drawn on the map.
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJILatLng;
import java.util.List;

public interface DJIPolyline {
    void remove();

    void setPoints(List<DJILatLng> points);

    List<DJILatLng> getPoints();
}
