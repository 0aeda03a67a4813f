/*
 * Takes an aircraft and home location pair, sets both on the DroneMapView after logging them, then
 * reports the view's map to the optional ready listener.
 */
package com.solrilin.djidrone.ui.drone.map

import dji.common.flightcontroller.LocationCoordinate3D
import dji.common.model.LocationCoordinate2D
import unnamed.logMessage

internal class PostInitLocationUpdater constructor(
    private val view: DroneMapView,
    private val listener: DroneMapView.MapReadyListener?
) : (Pair<LocationCoordinate3D, LocationCoordinate2D>) -> Unit {
    override fun invoke(pair: Pair<LocationCoordinate3D, LocationCoordinate2D>) {
        updateLocations(pair)
    }

    private fun updateLocations(pair: Pair<LocationCoordinate3D, LocationCoordinate2D>) {
        logMessage("postInit: updateAircraftLocation: ${pair.first}, updateHomeLocation: ${pair.second}", "DroneMapView")

        view.setAircraftLocation(pair.first)
        view.setHomeLocation(pair.second)

        // If the view has no map yet, the return skips the callback, but both locations have
        // already been set.
        listener?.onMapReady(view.djiMap ?: return)
    }
}
