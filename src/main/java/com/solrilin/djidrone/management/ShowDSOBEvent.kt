/*
 * Defines the ds_onboard_opened analytics event, with one parameter whose key and value repeat
 * that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ShowDSOBEvent : AnalyticsEvent(
    name = "ds_onboard_opened",
    params = mapOf("ds_onboard_opened" to "ds_onboard_opened"),
)
