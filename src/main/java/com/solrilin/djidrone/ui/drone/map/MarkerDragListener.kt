/*
 * Keeps DroneMapView's markers in step while one is dragged. On drag start, during the drag and at
 * drag end, it refreshes the view's markers and reapplies the view's latest rotation. Drag start
 * also logs the dragged marker's position. It then logs, for each marker in the view, whether it
 * is the dragged one and where it sits.
 */
package com.solrilin.djidrone.ui.drone.map

import com.dji.mapkit.core.maps.DJIMap
import com.dji.mapkit.core.models.annotations.DJIMarker
import unnamed.logMessage

class MarkerDragListener constructor(private val view: DroneMapView) : DJIMap.OnMarkerDragListener {
    override fun onMarkerDrag(marker: DJIMarker?) {
        view.refreshMarkers()
        view.updateRotation(view.rotateLatest)
    }

    override fun onMarkerDragEnd(marker: DJIMarker?) {
        view.refreshMarkers()
        view.updateRotation(view.rotateLatest)
    }

    override fun onMarkerDragStart(marker: DJIMarker?) {
        logMessage("onMarkerDragStart: ${marker?.position?.latitude}, ${marker?.position?.longitude}", "DroneMapView")

        view.markers.forEach {
            logMessage(
                "onMarkerDragStart: ${it.value == marker}, ${it.value.position.latitude}, ${it.value.position.longitude}",
                "DroneMapView"
            )
        }

        view.refreshMarkers()
        view.updateRotation(view.rotateLatest)
    }
}
