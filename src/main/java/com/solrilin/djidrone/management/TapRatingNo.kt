/*
 * Defines the review_popup_no_button_click analytics event, with one parameter whose key and value
 * repeat that name.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep
import unnamed.AnalyticsEvent

@Keep
class TapRatingNo : AnalyticsEvent(
    name ="review_popup_no_button_click",
    params = mapOf("review_popup_no_button_click" to "review_popup_no_button_click")
)
