/*
 * Defines the tutorial_tab_click analytics event, with one parameter whose key and value repeat
 * that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class TabTutorialClickEvent : AnalyticsEvent(
    name ="tutorial_tab_click",
    params = mapOf("tutorial_tab_click" to "tutorial_tab_click")
)
