/*
 * Defines the ds_first_open analytics event, with one parameter whose key and value repeat that
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ShowDSFirstEvent : AnalyticsEvent(
    name = "ds_first_open",
    params = mapOf("ds_first_open" to "ds_first_open"),
)
