/*
 * Analytics event Device_not_detected; its one parameter repeats the name as key and value.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent

@Keep
class DeviceNotDetectedEvent : AnalyticsEvent(
    name = "Device_not_detected",
    params = mapOf(
        "Device_not_detected" to "Device_not_detected"
    )
)
