/*
 * Pass-through activity: when started by a USB accessory-attached intent, it sends a broadcast
 * with the app's own ACCESSORY_ATTACHED action, then closes at once.
 */
package com.solrilin.djidrone.management

import android.app.Activity
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.View

class DroneConnectionControlActivity : Activity() {
    companion object {
        const val ACCESSORY_ATTACHED = "com.solrilin.ACCESSORY_ATTACHED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty view is set so the activity shows nothing before it finishes.
        setContentView(View(this))

        val intent = intent
        if (intent != null) {
            val action = intent.action
            if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED == action) {
                val attachedIntent = Intent()
                attachedIntent.action = ACCESSORY_ATTACHED
                sendBroadcast(attachedIntent)
            }
        }
        // Runs for every launch, whatever the intent action, so the activity never stays open.
        finish()
    }
}
