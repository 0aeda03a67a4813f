// DJI Mobile SDK v4 run-time stand-in: a marker on the map; the map view that draws it keeps its position.
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJILatLng;

public abstract class DJIMarker {
    protected DJILatLng positionCache;

    public DJIMarker() {
    }

    public abstract void setPosition(DJILatLng position);

    public void setPositionCache(DJILatLng position) { positionCache = position; }

    public DJILatLng getPosition() { return positionCache; }
}
