/*
 * Logs a failure to get the fly zone list, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object GetFlyZoneListErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("getFlyZoneList: ${error.message}", "DroneMapView")
    }
}
