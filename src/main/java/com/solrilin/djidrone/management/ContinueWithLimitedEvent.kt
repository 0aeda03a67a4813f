/*
 * Analytics event for continuing with limited; its map holds only the event name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class ContinueWithLimitedEvent : AnalyticsEvent(
    "Continue_with_limited",
    mapOf("Continue_with_limited" to "Continue_with_limited")
)
