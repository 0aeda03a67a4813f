/*
 * Turns a notification action into a retry on the application's billing objects: reconnecting,
 * reloading product details, or querying purchases again.
 */
package co.solvaza.library.security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.views.BaseApplication

/** The action of a billing warning notification: retries what failed (extra "type", a [PopupEnum] name). */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or a name with no matching constant (which makes valueOf throw inside
        // runCatching), returns before anything runs.
        val type = intent.getStringExtra("type")?.let { runCatching { PopupEnum.valueOf(it) }.getOrNull() } ?: return
        val app = BaseApplication.instance
        when (type) {
            PopupEnum.CONNECT -> app.restartBillingManager()
            PopupEnum.PRODUCT -> app.billingClientManager.loadSkuDetails()
            PopupEnum.PURCHASE, PopupEnum.VERIFY -> app.billingClientManager.queryAllPurchases()
            PopupEnum.VERIFY_FAIL -> {}
        }
    }
}
