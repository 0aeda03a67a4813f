/*
 * Logs a failure in heading change handling, tagged DroneMapView.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object HeadingErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logMessage("reactToHeadingChanges: ${error.message}", "DroneMapView")
    }
}
