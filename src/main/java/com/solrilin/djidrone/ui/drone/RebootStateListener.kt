/*
 * Logs the reboot flag, then marks the activity's imuCalibrationDialog as succeeded on true or
 * failed on false. If that dialog is null, only the logging happens.
 */
package com.solrilin.djidrone.ui.drone

import unnamed.logMessage

class RebootStateListener(
    private val activity: HomeDroneActivity
) : (Boolean) -> Unit {
    override fun invoke(isRebootingState: Boolean) {
        logMessage("isRebootAircraftState: ${isRebootingState}", "HomeDroneActivity")
        if (isRebootingState) {
            activity.imuCalibrationDialog?.setDialogSuccess()
        } else {
            activity.imuCalibrationDialog?.setDialogFail()
        }
    }
}
