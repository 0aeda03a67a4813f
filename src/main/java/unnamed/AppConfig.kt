package unnamed

import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.objects.MyPair
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/** The library's own remote-config keys with their defaults; [MyPair.second] holds the current value. */
object AppConfig {
    private val eventConfig = MyPair<String, Any>("event_config", "{}")
    private val forceUpdateConfig = MyPair<String, Any>("force_update_config", "")
    private val commonConfig = MyPair<String, Any>("common_config", "{}")
    private val adjustEventTokens = MyPair<String, Any>("adjust_event_tokens", "{}")
    private val monitorEnabled = MyPair<String, Any>("monitor_enabled", false)
    private val revenueThreshold = MyPair<String, Any>("revenue_threshold", 0.01)
    private val billingTrackingEnabled = MyPair<String, Any>("billing_tracking_enabled", false)
    private val storeConfigData = MyPair<String, Any>("store_config_data", "")
    private val customProductIds = MyPair<String, Any>("custom_product_ids", "")
    private val testDeviceIds = MyPair<String, Any>("test_device_ids", "")

    fun eventConfig() = eventConfig
    fun forceUpdateConfig() = forceUpdateConfig
    fun commonConfig() = commonConfig
    fun adjustEventTokens() = adjustEventTokens
    fun monitorEnabled() = monitorEnabled
    fun revenueThreshold() = revenueThreshold
    fun billingTrackingEnabled() = billingTrackingEnabled
    fun storeConfigData() = storeConfigData
    fun customProductIds() = customProductIds

    /** Whether the direct stores stay open whatever the account owns (for trying them out). */
    fun isTestingDirectStore() = false

    /** A JSON array of device ids that get test ads. */
    fun getTestDeviceIds() = testDeviceIds

    /** Ads are on until a purchase turns them off. */
    val showAds = true

    /** Real ad units; test units only for the listed test devices. */
    fun isTesting() = false

    /** Free daily uses of a feature that DAILY_QUOTA_LIMIT does not list. */
    fun getQuotaConfig() = QuotaConfig(defaultLimit = 3)

    /** A list of ids given as a JSON array or as comma-separated text. */
    object StringListParser {
        fun parse(value: String?): List<String> {
            val text = value?.trim().orEmpty()
            if (text.isEmpty()) return emptyList()
            return try {
                JsonParser.parseString(text).asJsonArray.map { it.asString.trim() }
            } catch (e: Exception) {
                text.split(',')
            }.map { it.trim() }.filter { it.isNotEmpty() }
        }
    }
}

/** The bundled force-update config, used while remote config gives none. */
fun getDefaultConfigJson(): String = ConfigDefaults.defaultConfigJson

/** Adds the event tokens of the event config (a JSON object of event name to token) to tracking. */
fun applyEventConfig(json: String) {
    try {
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        Gson().fromJson<HashMap<String, String>>(json.ifEmpty { "{}" }, type)
            ?.let { AdjustEventTrackingManager.addEventTokens(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
