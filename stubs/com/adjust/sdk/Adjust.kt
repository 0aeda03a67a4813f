// Stand-in for the Adjust attribution SDK (its artifacts do not resolve here): configuration and
// tracked events go to the log only; nothing is sent.
package com.adjust.sdk

import android.content.Context
import android.util.Log

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustConfig(val context: Context, val appToken: String?, val environment: String) {
    /**
     * Ignores its argument, as the other two setters do; the real AdjustConfig keeps these
     * settings for the SDK.
     */
    fun setPreinstallTrackingEnabled(enabled: Boolean) {}

    fun setLogLevel(level: LogLevel) {}

    fun setAppSecret(secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {}
}

class AdjustEvent(val eventToken: String?) {
    var partnerParameters: Map<String, String>? = null
    var callbackParameters: Map<String, String>? = null
    var orderId: String? = null
    var currency: String? = null
    var revenue: Double? = null
}

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    var network: String? = null
        private set
    var unit: String? = null
        private set
    var placement: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueNetwork(network: String?) {
        this.network = network
    }

    fun setAdRevenueUnit(unit: String?) {
        this.unit = unit
    }

    fun setAdRevenuePlacement(placement: String?) {
        this.placement = placement
    }
}

class AdjustPlayStoreSubscription(
    val price: Long,
    val currency: String?,
    val sku: String?,
    val orderId: String?,
    val signature: String?,
    val purchaseToken: String?,
) {
    var purchaseTime: Long = 0L
        private set

    fun setPurchaseTime(time: Long) {
        purchaseTime = time
    }
}

object Adjust {
    private const val TAG = "Adjust"

    @JvmStatic fun onCreate(config: AdjustConfig) = Log.d(TAG, "configured ${config.environment}").let {}

    /**
     * Does nothing here, and neither does onPause; in the real SDK these two calls mark the app's
     * sessions as active and paused.
     */
    @JvmStatic fun onResume() {}

    @JvmStatic fun onPause() {}

    @JvmStatic fun trackEvent(event: AdjustEvent) = Log.d(TAG, "event ${event.eventToken}").let {}

    @JvmStatic fun trackAdRevenue(revenue: AdjustAdRevenue) = Log.d(TAG, "ad revenue ${revenue.source} ${revenue.revenue}").let {}

    @JvmStatic fun trackPlayStoreSubscription(subscription: AdjustPlayStoreSubscription) =
        Log.d(TAG, "subscription ${subscription.sku}").let {}
}
