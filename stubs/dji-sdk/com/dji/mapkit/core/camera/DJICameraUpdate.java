// DJI Mobile SDK v4 run-time stand-in: a move of the map camera.
package com.dji.mapkit.core.camera;

import com.dji.mapkit.core.models.DJILatLng;

public interface DJICameraUpdate {
    DJILatLng getTarget();

    float getZoom();
}
