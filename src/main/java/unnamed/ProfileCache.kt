/*
 * Caches a single profile as a JSON string under one key in private SharedPreferences. saveProfile
 * writes the profile, readProfile parses it back, and clearProfile removes it. Both writes use
 * apply, which queues the change to disk.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.facebook.Profile

import org.json.JSONException
import org.json.JSONObject

internal class ProfileCache {
    private val preferences: SharedPreferences = FacebookSdk.getApplicationContext()
        .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun readProfile(): Profile? {
        // A missing entry gives null, and the method returns null.
        val jsonString: String? = preferences.getString(CACHED_PROFILE_KEY, null)
        if (jsonString != null) {
            // A JSONException during parsing is swallowed, and the method then falls through to
            // return null.
            try {
                val jsonObject = JSONObject(jsonString)
                return Profile(jsonObject)
            } catch (ex: JSONException) {
            }
        }
        return null
    }

    fun saveProfile(profile: Profile) {
        // If the profile yields no JSON, nothing is written and any previously cached profile
        // stays in place.
        val jsonObject: JSONObject = profile.toJSONObject() ?: return
        preferences
            .edit()
            .putString(CACHED_PROFILE_KEY, jsonObject.toString())
            .apply()
    }

    fun clearProfile() {
        preferences
            .edit()
            .remove(CACHED_PROFILE_KEY)
            .apply()
    }

    companion object {
        const val CACHED_PROFILE_KEY: String = "com.facebook.ProfileManager.CachedProfile"
        const val SHARED_PREFERENCES_NAME: String = "com.facebook.AccessTokenManager.SharedPreferences"
    }
}
