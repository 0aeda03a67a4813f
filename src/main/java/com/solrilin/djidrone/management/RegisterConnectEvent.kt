/*
 * Analytics event "register_connect"; the isRegisterSuccess flag is sent as the string "true" or
 * "false".
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class RegisterConnectEvent(isRegisterSuccess: Boolean) : AnalyticsEvent("register_connect", mapOf("isRegisterSuccess" to isRegisterSuccess.toString()))
