/*
 * Analytics event for a capture click, carrying the caller's capture type.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class CaptureClickEvent(type: String) : AnalyticsEvent(
    "capture_click",
    mapOf("type" to type)
)
