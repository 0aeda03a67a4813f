/*
 * Defines the skip_click analytics event, with one parameter whose key and value repeat that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class SkipPermissionClickEvent : AnalyticsEvent(
    name ="skip_click",
    params = mapOf("skip_click" to "skip_click")
)
