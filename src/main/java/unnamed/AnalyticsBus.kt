package unnamed

import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseEventTrackingManager

/** Hands analytics events to the tracking managers that are set up (none before start-up). */
object AnalyticsBus {
    /** Version name the events are tagged with; "0" while remote config decides. */
    var appVersion: String = ""
        private set

    fun post(event: AnalyticsEvent) {
        BaseEventTrackingManager.getInstance()?.logEvent(event)
        AdjustEventTrackingManager.getManager()?.logEvent(event)
    }

    fun logEvent(event: AnalyticsEvent) = post(event)

    fun track(event: AnalyticsEvent) = post(event)

    fun publish(event: AnalyticsEvent) = post(event)

    /** A purchase: to analytics, and to attribution with its revenue. */
    fun postPurchaseEvent(event: AnalyticsEvent, isLifetime: Boolean) {
        BaseEventTrackingManager.getInstance()?.logEvent(event)
        AdjustEventTrackingManager.getManager()?.logEventPayment(event, isLifetime)
    }

    fun setAppVersion(version: String?) {
        appVersion = version ?: ""
        BaseEventTrackingManager.getInstance()?.setCurrentAppVersion(appVersion)
    }
}
