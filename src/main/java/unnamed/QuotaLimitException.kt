package unnamed

/**
 * Analytics event sent when the quota limit is reached.
 */
class QuotaLimitException(type: kotlin.String) : AnalyticsEvent(
    name = "quota_limit_reach",
    params = mapOf(
        "type" to type
    )
)
