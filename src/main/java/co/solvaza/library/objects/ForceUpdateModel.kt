/*
 * Config data parsed from JSON with Gson; every field has a default, so fromJson can always return
 * a usable model.
 */
package co.solvaza.library.objects

import com.google.gson.Gson

/** The force-update config: which installed versions must update, how, and where to. */
data class ForceUpdateModel(
    val isShowPopup: Boolean = false,
    val isForceUpdate: Boolean = false,
    val isRequire: Boolean = false,
    val type: String = "",
    val version: Int = 0,
    val endVersion: Int = 0,
    val url: String = "",
) {
    companion object {
        fun fromJson(json: String?): ForceUpdateModel =
            try {
                // Gson returns null for null or empty JSON and throws on malformed JSON; in both
                // cases the result is the all-default model.
                Gson().fromJson(json, ForceUpdateModel::class.java) ?: ForceUpdateModel()
            } catch (e: Exception) {
                ForceUpdateModel()
            }
    }
}
