// DJI Mobile SDK v4 run-time stand-in: makes camera moves.
package com.dji.mapkit.core.camera;

import com.dji.mapkit.core.models.DJICameraPosition;
import com.dji.mapkit.core.models.DJILatLng;

public final class DJICameraUpdateFactory {
    public static DJICameraUpdate newCameraPosition(DJICameraPosition position) {
        return new DJICameraUpdate() {
            @Override public DJILatLng getTarget() { return position.target; }

            @Override public float getZoom() { return position.zoom; }
        };
    }
}
