package unnamed

/**
 * Event sent when a ds item is clicked.
 */
data class DsItemClickEvent(
    val itemName: String,
    val dsCondition: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ds_item_click",
    params = buildMap {
        put("item_name", itemName)
        put("ds_condition", dsCondition)
        /**
         * Entries in extraInfo are added last, so keys "item_name" or "ds_condition" overwrite the
         * fixed values.
         */
        putAll(extraInfo)
    }
)
