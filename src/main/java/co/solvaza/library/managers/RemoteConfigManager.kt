package co.solvaza.library.managers

import co.solvaza.library.objects.MyPair
import co.solvaza.library.views.BaseApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Loads remote config over the app's defaults and writes the values back into the config pairs. */
object RemoteConfigManager {
    /**
     * Sets [defaults] (key to default value), fetches and activates, then stores each key's value
     * (read as the type of its default) in its pair. [callback] gets (fetched, activated, success);
     * the application's remoteConfigStatus follows: LOAD_SUCCESS, or LOAD_DEFAULT when only the
     * defaults apply, or LOAD_FAIL when even they could not be set.
     */
    fun fetchRemoteConfig(
        remoteConfig: FirebaseRemoteConfig,
        defaults: List<MyPair<String, Any>>,
        defaultConfigId: Int?,
        forceReload: Boolean,
        callback: (isFetchSuccess: Boolean, isActivated: Boolean, isSuccess: Boolean) -> Unit,
    ) {
        val status = BaseApplication.instance.remoteConfigStatus
        status.postValue(RemoteConfigStatus.START)
        try {
            remoteConfig.setDefaultsAsync(defaults.associate { it.first to it.second })
        } catch (e: Exception) {
            status.postValue(RemoteConfigStatus.LOAD_FAIL)
            callback(false, false, false)
            return
        }
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            defaults.forEach { pair -> pair.second = readValue(remoteConfig, pair.first, pair.second) }
            val fetched = task.isSuccessful
            status.postValue(if (fetched) RemoteConfigStatus.LOAD_SUCCESS else RemoteConfigStatus.LOAD_DEFAULT)
            callback(fetched, fetched && task.result, fetched)
        }
    }

    private fun readValue(remoteConfig: FirebaseRemoteConfig, key: String, default: Any): Any {
        val value = remoteConfig.getValue(key)
        return when (default) {
            is Boolean -> value.asBoolean()
            is Int -> value.asLong().toInt()
            is Long -> value.asLong()
            is Float -> value.asDouble().toFloat()
            is Double -> value.asDouble()
            else -> value.asString()
        }
    }
}
