/*
 * Analytics event "ds_onboard_click", whose only parameter repeats the event name as both key and
 * value.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ItemClickDSOnboardEvent : AnalyticsEvent("ds_onboard_click", mapOf("ds_onboard_click" to "ds_onboard_click"))
