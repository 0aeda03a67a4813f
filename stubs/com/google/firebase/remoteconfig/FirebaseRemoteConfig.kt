// Stand-in for Firebase Remote Config (not on Maven Central). There is no server: a fetch
// completes with nothing new to activate, so every value is the default the app set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfigValue internal constructor(private val raw: String) {
    fun asString() = raw

    fun asBoolean() = raw.equals("true", true) || raw == "1"

    fun asLong() = raw.toLongOrNull() ?: raw.toDoubleOrNull()?.toLong() ?: 0L

    fun asDouble() = raw.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfig internal constructor() {
    private val defaults = HashMap<String, String>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(defaults) { values.forEach { (k, v) -> defaults[k] = v.toString() } }
        return Task.forResult(null)
    }

    /** Completes successfully; `false`: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Task.forResult(false)

    fun getValue(key: String) = FirebaseRemoteConfigValue(synchronized(defaults) { defaults[key] } ?: "")

    fun getString(key: String) = getValue(key).asString()

    fun getBoolean(key: String) = getValue(key).asBoolean()

    fun getLong(key: String) = getValue(key).asLong()

    fun getDouble(key: String) = getValue(key).asDouble()

    companion object {
        internal val instance = FirebaseRemoteConfig()

        @JvmStatic fun getInstance() = instance
    }
}
