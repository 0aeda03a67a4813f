package unnamed

import android.content.Context
import co.solvaza.library.managers.BaseSharePreference

/** The store configuration last loaded from remote config, kept for the next start. */
class InAppConfig(private val context: Context, val storeKey: String) {
    fun storeData(data: String) = BaseSharePreference(context).storeData(KEY, data)

    fun getData(): String = BaseSharePreference(context).getData(KEY, "")

    private companion object {
        const val KEY = "IN_APP_STORE_CONFIG"
    }
}
