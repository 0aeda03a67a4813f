/*
 * Logs an enable fly zone request failure with its message, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object EnableFlyZoneErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("requestEnableFlyZone: ${error.message}", "DroneMapView")
    }
}
