/*
 * Analytics event "map_click", with one parameter whose key and value equal the name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class MapClickEvent : AnalyticsEvent("map_click", mapOf("map_click" to "map_click"))
