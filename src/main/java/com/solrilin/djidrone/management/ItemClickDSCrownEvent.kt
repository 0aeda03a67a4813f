/*
 * Analytics event "ds_in_crown_click"; its single parameter's key and value repeat the event name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ItemClickDSCrownEvent : AnalyticsEvent("ds_in_crown_click", mapOf("ds_in_crown_click" to "ds_in_crown_click"))
