/*
 * Logs a disable fly zone request failure with its message, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object DisableFlyZoneErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("requestDisableFlyZone: ${error.message}", "DroneMapView")
    }
}
