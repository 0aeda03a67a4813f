/*
 * Default retry, backoff-delay and toast settings for interstitial ad loading, kept from
 * shrinking.
 */
package com.solrilin.djidrone.model

import androidx.annotation.Keep

@Keep
data class AdsInterstitialConfigs(
    val maxRetry: Int = 6,
    val countReturnLoadFail: Int = 2,
    val baseDelayMillis: Int = 1_000,
    val continueWhenCountIsMaxRetry: Boolean = true,
    val isShowToastWhenInit: Boolean = false,

    )
