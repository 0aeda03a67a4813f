/*
 * Defines the analytics event sent when a language is picked, carrying the chosen code under the
 * language key.
 */
package com.solrilin.djidrone.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent

@Keep
data class LanguageClickEvent(val language : String) : AnalyticsEvent(
    name = "langugae_pick",
    params = mapOf(
            Pair("language", language)
        )
    )
