package unnamed

/** Library constants: retry limits and preference keys. */
object AppConstants {
    /** Purchase checks that may come back empty before a stored premium is cleared. */
    fun maxRetry() = 3

    fun getSettingsKey() = "billing_settings"

    fun getPurchaseKey() = "billing_purchase_order"

    fun getOrderKey() = "order_id"
}
