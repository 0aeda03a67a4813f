/*
 * Logs a failure during post-init, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object PostInitErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("postInit: ${error.message}", "DroneMapView")
    }
}
