package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

/**
 * The flight screen's menu button (drone settings drawer).
 */
@Keep
class SettingGeneralClickEvent : AnalyticsEvent("setting_general_click", mapOf("setting_general_click" to "setting_general_click"))
