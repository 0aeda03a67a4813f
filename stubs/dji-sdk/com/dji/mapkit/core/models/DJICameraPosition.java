// DJI Mobile SDK v4 run-time stand-in: where the map looks (centre and zoom level).
package com.dji.mapkit.core.models;

public class DJICameraPosition {
    public final DJILatLng target;
    public final float zoom;

    public DJICameraPosition(DJILatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public DJILatLng getPosition() { return target; }

    public float getZoom() { return zoom; }
}
