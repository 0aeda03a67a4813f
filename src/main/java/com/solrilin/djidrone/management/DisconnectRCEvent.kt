/*
 * Analytics event disconnect_rc; its one parameter repeats the name as key and value.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent

@Keep
class DisconnectRCEvent : AnalyticsEvent(
    name = "disconnect_rc",
    params = mapOf(
        "disconnect_rc" to "disconnect_rc"
    )
)
