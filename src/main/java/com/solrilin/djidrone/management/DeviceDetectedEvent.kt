/*
 * Analytics event Device_detected; its one parameter repeats the name as key and value.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent

@Keep
class DeviceDetectedEvent : AnalyticsEvent(
    name = "Device_detected",
    params = mapOf(
        "Device_detected" to "Device_detected"
    )
)
