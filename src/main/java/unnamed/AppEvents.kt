package unnamed

/** A security popup or exit was triggered in this app version. */
class SecurityAlertEvent(version: String) : AnalyticsEvent("security_alert", mapOf("version" to version))

/** Whether the device is a tablet, logged once per install. */
class DeviceTypeEvent(isTablet: Boolean) : AnalyticsEvent("device_type", mapOf("type" to if (isTablet) "tablet" else "phone"))

/** The first open of the app after install. */
class FirstOpenEvent : AnalyticsEvent("first_open_app")

/** Ad revenue in a currency other than USD. */
class RevenueEvent(currency: String, value: Float) : AnalyticsEvent(
    "ad_revenue",
    mapOf("currency" to currency, "value" to value.toString()),
    currency = currency,
    price = value.toDouble(),
)

/** Remote config finished loading (fetched or not); the splash waits for it. */
class RemoteConfigLoadedEvent(val isFetchSuccess: Boolean, val isSuccess: Boolean)

/** Sends [event] to analytics. */
fun trackEvent(event: AnalyticsEvent) = AnalyticsBus.track(event)

/** How long the splash waited, and whether remote config had loaded. */
class SplashWaitEvent(waitingTime: String, isRemoteLoaded: Boolean) : AnalyticsEvent(
    "splash_wait",
    mapOf("waiting_time" to waitingTime, "remote_loaded" to isRemoteLoaded.toString()),
)
