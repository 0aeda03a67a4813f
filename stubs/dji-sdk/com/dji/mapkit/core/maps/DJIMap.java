// DJI Mobile SDK v4 run-time stand-in: the map interface (map types and the listeners the code uses);
// a map view implements it.
package com.dji.mapkit.core.maps;

import com.dji.mapkit.core.models.DJILatLng;
import com.dji.mapkit.core.models.annotations.DJIMarker;

public interface DJIMap {
    enum MapType {
        NORMAL, SATELLITE, HYBRID
    }

    interface OnMapClickListener {
        void onMapClick(DJILatLng latLng);
    }

    interface OnMarkerDragListener {
        void onMarkerDragStart(DJIMarker marker);

        void onMarkerDrag(DJIMarker marker);

        void onMarkerDragEnd(DJIMarker marker);
    }

    void setOnMapClickListener(OnMapClickListener listener);
}
