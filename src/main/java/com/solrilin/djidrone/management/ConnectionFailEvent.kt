/*
 * Analytics event for a connection failure; its name and its parameter are the same.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ConnectionFailEvent : AnalyticsEvent(
    "Connection_fail",
    mapOf("Connection_fail" to "Connection_fail")
)
