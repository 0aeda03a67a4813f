/*
 * Suspending helper that shows msg in a message dialog over the given activity.
 */
package com.solrilin.djidrone.ui.drone

import com.solrilin.djidrone.utils.showMessageDialog

suspend fun uploadMissionFail(
    activity: HomeDroneActivity,
    msg: String
) {
    showMessageDialog(activity, msg)
}
