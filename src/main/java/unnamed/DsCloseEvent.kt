/*
 * Analytics event "ds_close"; an extraInfo entry named ds_condition overrides dsCondition.
 */
package unnamed

data class DsCloseEvent(
    val dsCondition: String,
    val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    name = "ds_close",
    params = mapOf("ds_condition" to dsCondition) + extraInfo
)
