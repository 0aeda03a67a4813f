package unnamed

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Hands analytics events to whoever tracks them (the tracking managers subscribe to [events] and
 * [purchaseEvents]). Posting with no subscriber drops the event.
 */
object AnalyticsBus {
    /** A purchase event, and whether its product is a lifetime (one-time) product. */
    data class PurchaseEvent(val event: AnalyticsEvent, val isLifetime: Boolean)

    val events: PublishSubject<AnalyticsEvent> = PublishSubject.create()
    val purchaseEvents: PublishSubject<PurchaseEvent> = PublishSubject.create()

    /** Version name sent along with the events; "0" while remote config decides. */
    var appVersion: String = ""
        private set

    fun post(event: AnalyticsEvent) = events.onNext(event)

    fun logEvent(event: AnalyticsEvent) = post(event)

    fun track(event: AnalyticsEvent) = post(event)

    fun publish(event: AnalyticsEvent) = post(event)

    fun postPurchaseEvent(event: AnalyticsEvent, isLifetime: Boolean) {
        post(event)
        purchaseEvents.onNext(PurchaseEvent(event, isLifetime))
    }

    fun setAppVersion(version: String?) {
        appVersion = version ?: ""
    }
}
