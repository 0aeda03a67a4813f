/*
 * Logs a failure in home location updates, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object UpdateHomeLocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("updateHomeLocation: ${error.message}", "DroneMapView")
    }
}
