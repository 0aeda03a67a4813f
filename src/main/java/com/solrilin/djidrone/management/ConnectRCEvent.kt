/*
 * Analytics event for an RC connection, with a fixed self-named parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ConnectRCEvent : AnalyticsEvent(
    "connect_rc",
    mapOf("connect_rc" to "connect_rc")
)
