/*
 * Error callback that logs the throwable's message under the HomeDroneActivity tag and rethrows
 * nothing.
 */
package com.solrilin.djidrone.ui.drone

import unnamed.logMessage

object BatteryErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logMessage("openBatterySettingState: ${throwable.message}", "HomeDroneActivity")
    }
}
