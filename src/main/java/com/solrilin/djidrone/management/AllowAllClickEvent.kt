/*
 * Analytics event for an allow-all click, with its name as the only parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class AllowAllClickEvent : AnalyticsEvent(
    "allow_all_click",
    mapOf("allow_all_click" to "allow_all_click")
)
