/*
 * Analytics event for an aircraft connection, reporting the given aircraft name under the key
 * name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ConnectAircraftEvent(aircraftName: String) : AnalyticsEvent(
    "connect_aircraft",
    mapOf("name" to aircraftName)
)
