/*
 * Sends analytics events and user properties to Firebase, and also to a Facebook logger and
 * AppsFlyer when those apply. Ad revenue from AdMob-style AdValue or AppLovin MaxAd callbacks is
 * added to a running total stored in shared preferences under REVENUE_CACHE, and is reported only
 * once the total reaches revenueThreshold, after which the total is reset. Every logging entry
 * point starts its own IO coroutine, so calls return at once and their order of completion is not
 * fixed. A single shared instance lives in the companion and stays null until initialize or
 * setInstance runs.
 */
package co.solvaza.library.managers

import android.app.Application
import android.os.Bundle
import co.solvaza.library.views.BaseApplication
import com.applovin.mediation.MaxAd
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.RevenueEvent
import unnamed.logMessageWithDefaults

/**
 * When allowLogEvent is false, logEvent sends nothing, but USD revenue and AppLovin revenue still
 * go straight to Firebase.
 */
open class BaseEventTrackingManager(
    private val app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookAnalytics: AppEventsLogger?,
    private val allowLogEvent: Boolean,
) {

    /**
     * Created on first access, which is normally the first revenue callback.
     */
    val baseSharePreference: BaseSharePreference by lazy { BaseSharePreference(app) }

    /**
     * Compared with the accumulated revenue in currency units, not micros.
     */
    var revenueThreshold: Float = 0.01F

    fun setCurrentAppVersion(currentAppVersion: String) {
        logMessageWithDefaults("current_app_version: $currentAppVersion")
        firebaseAnalytics.setUserProperty("current_app_version", currentAppVersion)
    }

    fun setUserSegmentName(userSegmentName: String) {
        logMessageWithDefaults("user_segment_name: $userSegmentName")
        firebaseAnalytics.setUserProperty("user_segment_name", userSegmentName)
    }

    // Accumulates ad revenue in the cache and logs it once it reaches the threshold
    fun analyzeCustomEventRevenue(value: AdValue?, event: String) {
        // Example: 4000 micros gives 0.004; with 0.007 already cached the sum is 0.011, which is
        // at least 0.01, so it is logged and the cache is reset to 0. A null value leaves the
        // cache untouched.
        CoroutineScope(Dispatchers.IO).launch {
            value?.valueMicros?.toFloat()
                ?.div(1_000_000)
                ?.plus(baseSharePreference.getData("REVENUE_CACHE", 0.0F))
                ?.let {
                    if (it >= revenueThreshold) {
                        // value is non-null here because the chain only reaches let when it is not
                        // null.
                        logCustomEventRevenue(event, it, value.currencyCode)
                        baseSharePreference.storeData("REVENUE_CACHE", 0.0F)
                    } else {
                        baseSharePreference.storeData("REVENUE_CACHE", it)
                    }
                }
        }
    }

    fun analyzeCustomEventRevenueForApplovin(
        ad: MaxAd?,
        event: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            ad?.let {
                // MaxAd revenue is added without dividing by a million, and it uses the same
                // REVENUE_CACHE key as the AdValue path.
                val revenue = it.revenue + baseSharePreference.getData("REVENUE_CACHE", 0.0)
                if (revenue >= revenueThreshold) {
                    logCustomEventRevenueForApplovin(it, revenue, event)
                    baseSharePreference.storeData("REVENUE_CACHE", 0.0F)
                } else {
                    baseSharePreference.storeData("REVENUE_CACHE", revenue)
                }
            }

        }
    }

    private fun logCustomEventRevenue(
        event: String,
        currentRevenue: Float,
        currencyCode: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only USD goes straight to Firebase with currency and value. Other currencies are
            // wrapped in a RevenueEvent and passed to logEvent, which checks allowLogEvent and
            // also sends to Facebook.
            if (currencyCode == "USD") {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        currencyCode
                    )
                    putDouble(FirebaseAnalytics.Param.VALUE, currentRevenue.toDouble())
                }
                firebaseAnalytics.logEvent(
                    event,
                    bundle
                )
            } else {
                val eventObj = RevenueEvent(currencyCode, currentRevenue)
                logEvent(eventObj)
            }
        }
    }

    private fun logCustomEventRevenueForApplovin(
        impressionData: MaxAd, revenue: Double, event: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = Bundle().apply {
                // Ad source, format and unit come from the MaxAd, and the currency is always
                // reported as USD.
                putString("ad_platform", "appLovin")
                putString("ad_source", impressionData.networkName)
                putString("ad_format", impressionData.format.label)
                putString("ad_unit_name", impressionData.adUnitId)
                putDouble(FirebaseAnalytics.Param.VALUE, revenue)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            }
            firebaseAnalytics.logEvent(
                event,
                bundle
            )
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            // When this flag is false, none of the three destinations receives the event.
            if (allowLogEvent) {
                val evt = event.eventType
                val paramsBuilder = ParametersBuilder()

                event.eventParam.forEach { (key, value) ->
                    logMessageWithDefaults("firebase ${event.eventType} - $key - $value")
                    // Each parameter is added under its own key, so the Firebase event has exactly
                    // the keys of eventParam.
                    paramsBuilder.param(key, value)
                }
                firebaseAnalytics.logEvent(evt, paramsBuilder.bundle)

                // The Facebook step is skipped when no logger was passed in.
                facebookAnalytics?.let { logger ->
                    val bundle = Bundle()
                    event.eventParam.forEach { (key, value) ->
                        logMessageWithDefaults("facebook ${event.eventType} - $key - $value")
                        bundle.putString(key, value)
                    }
                    logger.logEvent(event.eventType, bundle)
                }

                // AppsFlyer receives the event only while BaseApplication reports debug mode,
                // which needs BaseApplication.instance to be set.
                if (BaseApplication.instance.isDebugMode) {
                    AppsFlyerLib.getInstance().logEvent(
                        app.applicationContext,
                        event.eventType,
                        event.eventParam
                    )
                }
            }
        }
    }

    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    companion object {
        /**
         * Stays null until initialize or setInstance runs, so getInstance callers must handle
         * null.
         */
        private var instance: BaseEventTrackingManager? = null

        fun getInstance(): BaseEventTrackingManager? {
            return instance
        }

        fun initialize(app: Application, firebaseAnalytics: FirebaseAnalytics, facebookAnalytics: AppEventsLogger?, logEventAllowed: Boolean) {
            setInstance(BaseEventTrackingManager(app, firebaseAnalytics, facebookAnalytics, logEventAllowed))
        }

        /**
         * Replaces any existing instance, which lets a subclass be installed in its place.
         */
        fun setInstance(instance: BaseEventTrackingManager) {
            Companion.instance = instance
        }
    }
}
