package co.solvaza.library.objects

import com.google.gson.Gson

/** One product of the IAP config (a JSON array of {"item": productId}). */
data class IAPItem(val item: String = "") {
    companion object {
        fun parseList(json: String?): List<IAPItem> =
            try {
                Gson().fromJson(json, Array<IAPItem>::class.java)?.toList().orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
    }
}
