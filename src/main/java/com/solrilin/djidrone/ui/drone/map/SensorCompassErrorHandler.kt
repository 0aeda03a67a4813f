/*
 * Passes each error it receives, unchanged, to reportError.
 */
package com.solrilin.djidrone.ui.drone.map

import unnamed.reportError

internal object SensorCompassErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reportError(error)
    }
}
