package co.solvaza.library.managers

import android.content.Context
import com.google.gson.Gson
import unnamed.PurchaseData

/**
 * The library's preferences (the app's default preference file): typed values by key, the
 * premium flag, the stored purchase and whether remote config has loaded once.
 */
open class BaseSharePreference(val context: Context) {
    private val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /** Stores a String, Boolean, Int, Long or Float; anything else is stored as JSON; null removes the key. */
    fun storeData(key: String, value: Any?) {
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putFloat(key, value.toFloat())
                else -> putString(key, Gson().toJson(value))
            }
        }.apply()
    }

    /** The value stored under [key], read as the type of [default]; [default] when absent or of another type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, default: T): T =
        try {
            when (default) {
                is String -> prefs.getString(key, default)
                is Boolean -> prefs.getBoolean(key, default)
                is Int -> prefs.getInt(key, default)
                is Long -> prefs.getLong(key, default)
                is Float -> prefs.getFloat(key, default)
                is Double -> prefs.getFloat(key, default.toFloat()).toDouble()
                else -> default
            } as T
        } catch (e: ClassCastException) {
            default
        }

    fun isAppPurchased(): Boolean = prefs.getBoolean(KEY_PURCHASED, false)

    fun setAppPurchased(purchased: Boolean) = storeData(KEY_PURCHASED, purchased)

    var purchaseData: PurchaseData
        get() = prefs.getString(KEY_PURCHASE_DATA, null)
            ?.let { runCatching { Gson().fromJson(it, PurchaseData::class.java) }.getOrNull() }
            ?: PurchaseData()
        set(value) = storeData(KEY_PURCHASE_DATA, Gson().toJson(value))

    fun isRemoteConfigLoaded(): Boolean = prefs.getBoolean(KEY_REMOTE_CONFIG_LOADED, false)

    fun setRemoteConfigLoaded(loaded: Boolean) = storeData(KEY_REMOTE_CONFIG_LOADED, loaded)

    private companion object {
        const val KEY_PURCHASED = "IS_APP_PURCHASED"
        const val KEY_PURCHASE_DATA = "PURCHASE_DATA"
        const val KEY_REMOTE_CONFIG_LOADED = "IS_REMOTE_CONFIG_LOADED"
    }
}
