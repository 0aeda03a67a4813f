/*
 * Analytics event "land_click"; its single parameter echoes the event name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class LandingClickEvent : AnalyticsEvent("land_click", mapOf("land_click" to "land_click"))
