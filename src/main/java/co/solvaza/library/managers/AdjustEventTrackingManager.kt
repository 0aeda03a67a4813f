/*
 * Forwards analytics events, purchases and ad revenue to the Adjust SDK through one process-wide
 * manager. initialize builds the manager and stores it in the companion so getManager can return
 * it. It then starts the SDK only when an app token is set and logging is allowed. Event names are
 * mapped to Adjust tokens through the eventAdjust map, which addEventTokens can extend after
 * startup. Every tracking method launches its work on Dispatchers.IO, so calls return before
 * anything is sent and callers get no result.
 */
package co.solvaza.library.managers

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.adjust.sdk.LogLevel
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AppSecret
import kotlinx.coroutines.Dispatchers

/**
 * Adjust event tracking manager
 */
class AdjustEventTrackingManager
constructor(
    private val app: Application,
    private val appToken: String?,
    private val allowLogEvent: Boolean,
    private val eventAdjust: HashMap<String, String>?,
    private val environment: String,
    private val sdkSignature: AppSecret?,
) {

    private val baseSharePreference: BaseSharePreference by lazy { BaseSharePreference(app) }

    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Holds the most recently created manager; it is null until initialize or setManager runs,
         * and each later call replaces it.
         */
        private var instance: AdjustEventTrackingManager? = null
        fun getManager(): AdjustEventTrackingManager? {
            return instance
        }

        /**
         * Adds to the current manager's map in place and overwrites tokens for names already
         * present; it does nothing when no manager exists or the manager has a null map.
         */
        fun addEventTokens(event: HashMap<String, String>) {
            for ((key, value) in event) {
                getManager()?.eventAdjust?.put(key, value)
            }
        }

        fun initialize(
            app: Application,
            adjustAppToken: String?,
            isEnabled: Boolean,
            eventAdjust: HashMap<String, String>?,
            environment: String,
            sdkSignature: AppSecret?
        ) {
            AdjustEventTrackingManager(
                app,
                adjustAppToken,
                isEnabled,
                eventAdjust,
                environment,
                sdkSignature
            ).also { setManager(it) }
            // Runs after setManager, so the stored instance is the one whose SDK gets started.
            getManager()?.initializeSdk()
        }

        fun setManager(manager: AdjustEventTrackingManager) {
            instance = manager
        }
    }

    private fun initializeSdk() {
        if (!isConfigured()) return
        // Preinstall tracking and verbose logging are always on, and signing values are applied
        // only when an AppSecret was supplied.
        AdjustConfig(app, appToken, environment).apply {
            this.setPreinstallTrackingEnabled(true)
            this.setLogLevel(LogLevel.VERBOSE)
            sdkSignature?.let {
                this.setAppSecret(
                    it.secretId, it.info1, it.info2, it.info3, it.info4
                )
            }
        }.also { Adjust.onCreate(it) }
    }

    // Rechecked on every tracking call, so a manager created with logging disabled or an empty
    // token sends no tracked events.
    private fun isConfigured() = !appToken.isNullOrEmpty() && allowLogEvent

    // Returns null when the map is null or has no entry for the name, including a null name.
    private fun findEventToken(eventName: String?): String? {
        return eventAdjust?.get(eventName)
    }

    fun logEvent(event: AnalyticsEvent) {
        // Each call launches in a new scope on the Dispatchers.IO dispatcher, tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val eventToken: String? = findEventToken(event.eventType)
            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.partnerParameters = event.eventParam

            // The event is built first but sent only when the manager is configured and the token
            // lookup gave a non-empty value.
            if (isConfigured() && !eventToken.isNullOrEmpty()) {
                Adjust.trackEvent(adjustEvent)
                Log.d("Adjust", "${event.eventType} | ${adjustEvent.eventToken}")
            }
        }
    }

    fun logEventPayment(
        event: AnalyticsEvent,
        isLifetime: Boolean,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val eventToken: String? = findEventToken(event.eventType)
            val adjustEvent = AdjustEvent(eventToken)
            // Payment parameters go to callback parameters, whereas logEvent uses partner
            // parameters.
            adjustEvent.callbackParameters = event.eventParam

            // Revenue details are attached when either an order id or a price is present; a
            // missing price counts as 0.0.
            if (!event.orderId.isNullOrEmpty() || event.price != null) {
                val price = event.price ?: 0.0
                adjustEvent.orderId = event.orderId
                // Lifetime purchases put currency and revenue on the event itself; other purchases
                // are sent as a separate Play Store subscription record.
                if (isLifetime) {
                    adjustEvent.currency = event.currency
                    adjustEvent.revenue = price
                    Log.i(
                        "adjust-event",
                        "lifetime: sku = ${event.sku} | price = ${event.price} | orderId = ${event.orderId}"
                    )
                } else {
                    // toLong drops the fraction of the price, so 4.99 becomes 4; this record is
                    // sent without checking isConfigured.
                    AdjustPlayStoreSubscription(
                        price.toLong(),
                        event.currency,
                        event.sku,
                        event.orderId,
                        event.signature,
                        event.purchaseToken
                    ).apply {
                        // A missing purchase time is sent as 0.
                        this.setPurchaseTime(event.purchaseTime ?: 0L)
                    }.also { Adjust.trackPlayStoreSubscription(it) }
                    Log.i(
                        "adjust-event",
                        "purchase: sku = ${event.sku} | price = ${event.price} | orderId = ${event.orderId}"
                    )
                }
            }
            // The event itself still needs configuration and a token, independent of the
            // subscription record sent above.
            if (isConfigured() && !eventToken.isNullOrEmpty()) {
                Adjust.trackEvent(adjustEvent)
                Log.d("Adjust", "${event.eventType} | ${adjustEvent.eventToken}")
            }
        }
    }


    /**
     * Track ad revenue of admob
     *
     * @param adsValue
     */
    fun trackAdRevenue(adsValue: AdValue?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Ad revenue is skipped when the manager is not configured or no value was given.
            if (isConfigured() && adsValue != null) {
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.apply {
                    // Converts micros to currency units, e.g. 2_500_000 micros becomes 2.5.
                    this.setRevenue(
                        (adsValue.valueMicros / 1_000_000.0),
                        adsValue.currencyCode
                    )
                }.also {
                    Adjust.trackAdRevenue(it)
                }
            }

        }
    }

    /**
     * Track ad revenue for MAX
     *
     * @param adsValue
     */
    fun trackAdRevenueForMax(adsValue: MaxAd?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isConfigured() && adsValue != null) {
                val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                // MAX revenue is always reported in USD, with the network, ad unit and placement
                // attached.
                adjustAdRevenue.setRevenue(adsValue.revenue, "USD")
                adjustAdRevenue.setAdRevenueNetwork(adsValue.networkName)
                adjustAdRevenue.setAdRevenueUnit(adsValue.adUnitId)
                adjustAdRevenue.setAdRevenuePlacement(adsValue.placement)
                Adjust.trackAdRevenue(adjustAdRevenue)
            }
        }
    }
}
