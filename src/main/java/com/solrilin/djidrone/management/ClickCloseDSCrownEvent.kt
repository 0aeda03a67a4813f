/*
 * Analytics event for the DS crown close click, with its name as the sole parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ClickCloseDSCrownEvent : AnalyticsEvent(
    "click_close_ds_crown",
    mapOf("click_close_ds_crown" to "click_close_ds_crown")
)
