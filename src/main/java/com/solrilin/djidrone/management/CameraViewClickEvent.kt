/*
 * Analytics event for a camera view click, recording the connection state as text.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class CameraViewClickEvent(isConnected: Boolean) : AnalyticsEvent(
    "camera_view_click",
    mapOf("connected" to isConnected.toString())
)
