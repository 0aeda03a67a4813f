/*
 * Analytics event "go_fly_click" that records the connection state as the string "true" or
 * "false".
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class GoFlyClickEvent(isConnected: Boolean) : AnalyticsEvent("go_fly_click", mapOf("connected" to isConnected.toString()))
