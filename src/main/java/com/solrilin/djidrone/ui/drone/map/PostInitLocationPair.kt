/*
 * Combines an aircraft 3D location and a home 2D location into one pair, in the order
 * PostInitLocationUpdater reads them.
 */
package com.solrilin.djidrone.ui.drone.map

import dji.common.flightcontroller.LocationCoordinate3D
import dji.common.model.LocationCoordinate2D

internal object PostInitLocationPair : (LocationCoordinate3D, LocationCoordinate2D) -> Pair<LocationCoordinate3D, LocationCoordinate2D> {
    override fun invoke(first: LocationCoordinate3D, second: LocationCoordinate2D): Pair<LocationCoordinate3D, LocationCoordinate2D> {
        return Pair(first, second)
    }
}
