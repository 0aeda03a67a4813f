/*
 * Analytics event "ds_in_app_click"; its one parameter maps the name to itself.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ItemClickDSINAPPEvent : AnalyticsEvent("ds_in_app_click", mapOf("ds_in_app_click" to "ds_in_app_click"))
