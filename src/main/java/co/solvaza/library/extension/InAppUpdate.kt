/*
 * Checks Google Play for a pending app update and, if the requested flow type is allowed, launches
 * it against the given activity. Both entry points fetch AppUpdateInfo asynchronously. They act
 * only when an update is available or a developer-triggered update is already in progress, and the
 * result goes back to the activity under requestCode. The flexible path also attaches one shared
 * install-state listener that logs until the download finishes; the immediate path attaches none.
 */
package co.solvaza.library.extension

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

object InAppUpdate {

    /**
     * Passed to every startUpdateFlowForResult call so the activity can recognise the update
     * result in its result callback; only this object can change it.
     */
    var requestCode = 302
        private set

    /**
     * Held as a single instance so that unregistering and re-registering it always refers to the
     * same listener object.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
        logDownloadStatus(
            state
        )
    }


    private fun logDownloadStatus(state: InstallState) {
        // Logs at error level for every state except DOWNLOADED, so pending, downloading,
        // installing and failed states all produce the same message.
        if (state.installStatus() != InstallStatus.DOWNLOADED) {
            Log.e("UPDATE", "Not downloaded yet")
        }
    }

    // Starts a non-blocking update flow and logs the download state of the update.
    fun setFlexibleUpdateV2(appUpdateManager: AppUpdateManager, activity: Activity?) {
        // A null activity returns before any task is queried or any listener is touched.
        if (activity == null) return
        // Checks that the platform will allow the specified type of update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs later, only if the lookup succeeds; a failed lookup starts no flow.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                if (appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )
                ) {
                    try {
                        // Request the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            requestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // If the update intent cannot be sent, the trace is printed and no flow
                        // starts.
                        e.printStackTrace()


                    }
                }
            }
        }

        // Before starting an update, register a listener for updates.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        // Removing first keeps repeated calls from registering the listener twice; this runs right
        // away, before the async check above has finished.
        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    // Displays the UI to notify the user that they must update the app.
    fun setImmediateUpdateV2(appUpdateManager: AppUpdateManager, activity: Activity?) {
        if (activity == null) return
        // Checks that the platform will allow the specified type of update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                if (appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    try {
                        // Request the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            requestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()

                    }
                }
            }
        }
    }

}
