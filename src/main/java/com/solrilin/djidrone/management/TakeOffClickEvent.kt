/*
 * Defines the take_off_click analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class TakeOffClickEvent:AnalyticsEvent(
    name ="take_off_click",
    params = mapOf("take_off_click" to "take_off_click")
)
