package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

/**
 * The flight screen's camera settings button (camera settings drawer).
 */
@Keep
class SettingCameraClickEvent : AnalyticsEvent("setting_camera_click", mapOf("setting_camera_click" to "setting_camera_click"))
