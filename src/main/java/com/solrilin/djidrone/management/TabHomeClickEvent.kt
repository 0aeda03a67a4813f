/*
 * Defines the home_tab_click analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class TabHomeClickEvent : AnalyticsEvent(
    name ="home_tab_click",
    params = mapOf("home_tab_click" to "home_tab_click")
)
