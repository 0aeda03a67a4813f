/*
 * Logs a failure in aircraft location updates, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object UpdateAircraftLocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("updateAircraftLocation: ${error.message}", "DroneMapView")
    }
}
