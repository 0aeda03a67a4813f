package co.solvaza.library.objects

import com.google.gson.Gson

/**
 * One product of the IAP config, a JSON array of {"item": productId, "name", "description", "icon"}
 * (icon: a drawable name).
 */
data class IAPItem(
    val item: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = "",
) {
    companion object {
        fun parseList(json: String?): List<IAPItem> =
            try {
                Gson().fromJson(json, Array<IAPItem>::class.java)?.toList().orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
    }
}
