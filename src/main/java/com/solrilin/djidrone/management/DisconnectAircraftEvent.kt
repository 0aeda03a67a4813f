/*
 * Analytics event disconnect_aircraft, carrying the given aircraft name as its name parameter.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent

@Keep
class DisconnectAircraftEvent constructor(
    aircraftName: String
) : AnalyticsEvent(
    name = "disconnect_aircraft",
    params = mapOf(
        "name" to aircraftName
    )
)
