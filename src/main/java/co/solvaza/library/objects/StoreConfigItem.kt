package co.solvaza.library.objects

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * One entry of the store config: a direct-store type and its product ids, in display order.
 * The config is one object {"type": ..., "items": [...]} or an array of them.
 */
data class StoreConfigItem(val type: String = TYPE_DH, val items: List<String> = emptyList()) {
    companion object {
        private const val TYPE_DH = "DH"

        fun getTypeDH() = TYPE_DH

        fun parseList(json: String?): List<StoreConfigItem> =
            try {
                val element = JsonParser.parseString(json ?: "")
                val objects = if (element.isJsonArray) element.asJsonArray.toList() else listOf(element)
                objects.filter { it.isJsonObject }.map { Gson().fromJson(it, StoreConfigItem::class.java) }
            } catch (e: Exception) {
                emptyList()
            }

        /** The first entry of the config, or null when it holds none. */
        fun parse(json: String?): StoreConfigItem? = parseList(json).firstOrNull()
    }
}
