/*
 * Defines the ds_crown_open analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ShowDSCrownEvent : AnalyticsEvent(
    name = "ds_crown_open",
    params = mapOf("ds_crown_open" to "ds_crown_open"),
)
