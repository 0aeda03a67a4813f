package co.solvaza.library.managers

import unnamed.AnalyticsBus
import unnamed.AnalyticsEvent

/** Logs an analytics event from a screen. */
object EventTracker {
    fun logEvent(event: AnalyticsEvent) = AnalyticsBus.logEvent(event)
}
