/*
 * Context extensions that reduce the active network to a wifi, mobile or none code, then derive a
 * readable label and a connected flag from that code.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object NetworkStateHelper {
    private const val NETWORK_NONE = 0
    private const val TYPE_WIFI = 1
    private const val TYPE_MOBILE = 2

    /**
     * A null context yields an empty string rather than "Not connected".
     */
    val Context?.connectionName: String
        get() = if (this == null) "" else when (this.connectionType) {
            TYPE_WIFI -> "Wifi"
            TYPE_MOBILE -> "Mobile network"
            else -> "Not connected"
        }
    val Context.connectionType: Int
        get() {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // A missing ConnectivityManager or no active network both fall back to NETWORK_NONE;
            // any other network type, such as ethernet, also maps to none, so isConnected reports
            // false for it.
            return connectivityManager?.run {
                activeNetworkInfo?.run {
                    when (type) {
                        ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
                        ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
                        else -> NETWORK_NONE
                    }
                }
            } ?: NETWORK_NONE
        }

    fun Context?.isConnected(): Boolean {
        return this != null && this.connectionType != NETWORK_NONE
    }
}
