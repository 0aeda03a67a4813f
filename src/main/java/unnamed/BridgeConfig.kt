package unnamed

import android.content.Context
import co.solvaza.library.views.BaseApplication

/**
 * The DJI bridge-app setting: off by default; when switched on, the SDK connects through the
 * bridge app at the stored address, which points at this machine unless set otherwise.
 */
object BridgeConfig {
    private const val PREFS = "bridge_config"
    private const val KEY_ENABLED = "bridge_mode_enabled"
    private const val KEY_IP = "bridge_app_ip"
    const val DEFAULT_BRIDGE_IP = "127.0.0.1"

    private val prefs
        get() = BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val isBridgeModeEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, false)

    val bridgeAppIp: String
        get() = prefs.getString(KEY_IP, null) ?: DEFAULT_BRIDGE_IP
}
