/*
 * Analytics event for closing DS at launch; the event name doubles as its only parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ClickCloseDSAtLaunchEvent : AnalyticsEvent(
    "click_close_ds_at_launch",
    mapOf("click_close_ds_at_launch" to "click_close_ds_at_launch")
)
