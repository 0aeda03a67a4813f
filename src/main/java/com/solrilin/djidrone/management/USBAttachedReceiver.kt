/*
 * Handles an incoming broadcast in one of two ways. When MainActivity is not active, it opens the
 * app through its own launcher intent. Otherwise it re-sends the DJI SDK's USB accessory attached
 * action so the running app can react to it. A null context does nothing.
 */
package com.solrilin.djidrone.management

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solrilin.djidrone.MainActivity
import dji.sdk.sdkmanager.DJISDKManager

class USBAttachedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            if (!MainActivity.isActive) {
                val pkgManager = context.packageManager
                val launchIntent = pkgManager.getLaunchIntentForPackage(context.packageName)
                if (launchIntent != null) {
                    // NEW_TASK is needed because a receiver's context is not an activity, and
                    // REORDER_TO_FRONT brings an existing instance forward.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    context.startActivity(launchIntent)
                }
            } else {
                val attachIntent = Intent()
                attachIntent.action = DJISDKManager.USB_ACCESSORY_ATTACHED
                context.sendBroadcast(attachIntent)
            }
        }
    }
}
