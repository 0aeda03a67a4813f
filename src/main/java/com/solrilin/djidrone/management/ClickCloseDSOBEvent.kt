/*
 * Analytics event for the DS OB close click, with its name as the only parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ClickCloseDSOBEvent : AnalyticsEvent(
    "click_close_ds_ob",
    mapOf("click_close_ds_ob" to "click_close_ds_ob")
)
