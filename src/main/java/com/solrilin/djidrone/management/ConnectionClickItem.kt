/*
 * Analytics event for a connection list item click, carrying the caller's device info string.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ConnectionClickItem(deviceInfo: String) : AnalyticsEvent(
    "connection_click_item",
    mapOf("deviceInfo" to deviceInfo)
)
