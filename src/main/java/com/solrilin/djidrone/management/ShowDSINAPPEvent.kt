/*
 * Defines the ds_in_app_open analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ShowDSINAPPEvent : AnalyticsEvent(
    name = "ds_in_app_open",
    params = mapOf("ds_in_app_open" to "ds_in_app_open"),
)
