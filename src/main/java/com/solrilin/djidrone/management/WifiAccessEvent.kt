package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class WifiAccessEvent : AnalyticsEvent(
    name = "Wifi_access",
    params = mapOf("Wifi_access" to "Wifi_access"),
)
