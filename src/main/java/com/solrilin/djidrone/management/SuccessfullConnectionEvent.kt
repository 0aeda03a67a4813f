/*
 * Defines the Successfull_connection analytics event, with one parameter whose key and value
 * repeat that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class SuccessfullConnectionEvent : AnalyticsEvent(
    name = "Successfull_connection",
    params = mapOf("Successfull_connection" to "Successfull_connection"),
)
