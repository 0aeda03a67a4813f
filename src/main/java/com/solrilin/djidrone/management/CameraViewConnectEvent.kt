/*
 * Analytics event for connecting from the camera view, recording whether the connection succeeded
 * as a string.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class CameraViewConnectEvent(isConnected: Boolean) : AnalyticsEvent(
    "connect_in_camera_view",
    mapOf("connected" to isConnected.toString())
)
