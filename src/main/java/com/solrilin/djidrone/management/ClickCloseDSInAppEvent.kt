/*
 * Analytics event for closing DS in the app, with its name as the sole parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ClickCloseDSInAppEvent : AnalyticsEvent(
    "click_close_ds_in_app",
    mapOf("click_close_ds_in_app" to "click_close_ds_in_app")
)
