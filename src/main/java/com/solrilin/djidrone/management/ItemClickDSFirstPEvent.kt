/*
 * Analytics event "ds_first_click", with the event name reused as both the parameter key and the
 * parameter value.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ItemClickDSFirstPEvent : AnalyticsEvent("ds_first_click", mapOf("ds_first_click" to "ds_first_click"))
