package unnamed

import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.AdjustEventTrackingManager
import com.google.android.gms.ads.AdValue

/** An ad of [type] was tapped. */
class AdClickEvent(type: String) : AnalyticsEvent("ad_click", mapOf("type" to type))

/** An ad failed to load or show. */
class AdErrorEvent(adType: TypeAds, message: String, adUnitId: String) : AnalyticsEvent(
    "ad_error",
    mapOf("ad_type" to adType.name, "message" to message, "ad_unit_id" to adUnitId),
)

/** The outcome of showing an ad. */
class AdStatusEvent(adType: TypeAds, status: StatusShowAds) : AnalyticsEvent(
    "ad_status",
    mapOf("ad_type" to adType.name, "status" to status.name),
)

/** A full-screen ad was shown for [eventType]. */
class ImpressionEvent(eventType: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("ad_impression_$eventType", extraInfo)

/** A banner was shown on [page]. */
class BannerImpressionEvent(page: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("banner_impression", mapOf("page" to page) + extraInfo)

/** A banner on [page] was opened. */
class BannerOpenedEvent(page: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("banner_opened", mapOf("page" to page) + extraInfo)

/** A native ad on [page] was tapped. */
class NativeClickEvent(page: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("native_click", mapOf("page" to page) + extraInfo)

/** A native ad was shown on [page]. */
class NativeImpressionEvent(page: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("native_impression", mapOf("page" to page) + extraInfo)

/** Sends [event] to analytics. */
fun postEvent(event: AnalyticsEvent) = AnalyticsBus.post(event)

/** Paid-ad revenue: to analytics (past the revenue threshold) and to attribution. */
fun logAdRevenue(adValue: AdValue, adType: TypeAds) {
    BaseEventTrackingManager.getInstance()?.analyzeCustomEventRevenue(adValue, "ad_revenue_${adType.name.lowercase()}")
    AdjustEventTrackingManager.getManager()?.trackAdRevenue(adValue)
}
