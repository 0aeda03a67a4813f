package unnamed

/**
 * Event sent when a direct store opens.
 */
data class DsImpressionEvent(
    val dsCondition: String,
    val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    name = "ds_impression",
    params = mapOf("ds_condition" to dsCondition) + extraInfo
)
