/*
 * Analytics event "media_click"; its lone parameter's key and value are the event name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class MediaManagerClickEvent : AnalyticsEvent("media_click", mapOf("media_click" to "media_click"))
