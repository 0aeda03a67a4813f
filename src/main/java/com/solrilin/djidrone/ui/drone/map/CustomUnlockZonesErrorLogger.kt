/*
 * Logs a custom unlock zone request failure under the DroneMapView tag; a null error prints
 * "null".
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.logMessage

internal object CustomUnlockZonesErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        logMessage("requestCustomUnlockZonesFromServer: ${error?.message}", "DroneMapView")
    }
}
