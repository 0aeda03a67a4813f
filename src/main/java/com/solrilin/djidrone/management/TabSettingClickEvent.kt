/*
 * Defines the settings_click analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class TabSettingClickEvent : AnalyticsEvent(
    name ="settings_click",
    params = mapOf("settings_click" to "settings_click")
)
