/*
 * Defines the switch_mode_click analytics event, with one parameter whose key and value repeat
 * that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class SwitchModeClickEvent : AnalyticsEvent(
    name ="switch_mode_click",
    params = mapOf("switch_mode_click" to "switch_mode_click")
)
