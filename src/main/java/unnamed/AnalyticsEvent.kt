package unnamed

/**
 * An analytics event: its name and parameters, plus the purchase fields that revenue tracking
 * reads (left null for plain events).
 */
open class AnalyticsEvent(
    name: String = "",
    params: Map<String, String> = emptyMap(),
    val orderId: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val sku: String? = null,
    val signature: String? = null,
    val purchaseToken: String? = null,
    val purchaseTime: Long? = null,
) {
    val eventType: String = name
    val eventParam: Map<String, String> = params

    override fun toString(): String = "$eventType $eventParam"
}
