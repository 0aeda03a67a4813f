package unnamed

/** Library constants: retry limits and preference keys. */
object AppConstants {
    /**
     * Empty purchase answers after which a stored premium is cleared: both product types
     * (in-app and subscriptions) of one purchase query.
     */
    fun maxRetry() = 2

    fun getSettingsKey() = "billing_settings"

    fun getPurchaseKey() = "billing_purchase_order"

    fun getOrderKey() = "order_id"

    fun privacyPolicyUrl() = AppLinks.getPrivacyPolicyUrl()

    fun termsUrl() = AppLinks.getTermsAndConditionsUrl()

    /** A purchased product whose id holds this word disables the store list. */
    fun purchasedSkuKeyword() = "lifetime"

    /** Products whose id holds this word are bought without replacing the current subscription. */
    fun skuKeyword() = "lifetime"

    /** Vibration length in milliseconds. */
    fun vibrationMillis() = 50

    /** Id of the billing warning notification. */
    fun billingNotificationId() = 1001

    /** Retries of each start-up load (remote config, billing connection, products, purchases). */
    const val maxRetryCount = 3

    /** Purchase queries repeated at start-up while the user is not premium. */
    const val maxPurchaseRetryCount = 2
}

/** Preference key of the purchase token whose subscription is in its free trial. */
const val PAYMENT_STATE = "PAYMENT_STATE"

/** Preference key of the last order (or token) the Play Developer API verified. */
const val PURCHASE_TOKEN = "PURCHASE_TOKEN"
