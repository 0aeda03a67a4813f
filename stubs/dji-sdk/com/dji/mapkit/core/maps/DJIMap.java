// DJI Mobile SDK v4 run-time stand-in: the map interface (map types, the listeners, markers, lines,
// circles and the camera that the code uses); DJIMapView implements it.
package com.dji.mapkit.core.maps;

import com.dji.mapkit.core.camera.DJICameraUpdate;
import com.dji.mapkit.core.models.DJICameraPosition;
import com.dji.mapkit.core.models.DJILatLng;
import com.dji.mapkit.core.models.annotations.DJICircle;
import com.dji.mapkit.core.models.annotations.DJICircleOptions;
import com.dji.mapkit.core.models.annotations.DJIMarker;
import com.dji.mapkit.core.models.annotations.DJIMarkerOptions;
import com.dji.mapkit.core.models.annotations.DJIPolyline;
import com.dji.mapkit.core.models.annotations.DJIPolylineOptions;

public interface DJIMap {
    enum MapType {
        NORMAL, SATELLITE, HYBRID
    }

    interface OnMapClickListener {
        void onMapClick(DJILatLng latLng);
    }

    interface OnMarkerClickListener {
        boolean onMarkerClick(DJIMarker marker);
    }

    interface OnMarkerDragListener {
        void onMarkerDragStart(DJIMarker marker);

        void onMarkerDrag(DJIMarker marker);

        void onMarkerDragEnd(DJIMarker marker);
    }

    DJIMarker addMarker(DJIMarkerOptions options);

    DJIPolyline addPolyline(DJIPolylineOptions options);

    DJICircle addSingleCircle(DJICircleOptions options);

    void moveCamera(DJICameraUpdate update);

    DJICameraPosition getCameraPosition();

    void setMapType(MapType type);

    /** Listeners add up: each one set hears every click. */
    void setOnMapClickListener(OnMapClickListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMarkerDragListener(OnMarkerDragListener listener);
}
