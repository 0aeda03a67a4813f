/*
 * Banner-ad loading settings whose fields map to JSON keys through Gson names; every field is
 * nullable, with defaults for direct construction.
 */
package com.solrilin.djidrone.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoadBannerAdConfig(
    @SerializedName("enable") val enable: Boolean? = false,
    @SerializedName("time") val time: Long? = 30_000,
    @SerializedName("enable_toast") val enableToast: Boolean? = false,
    @SerializedName("maxRetry") val maxRetry: Int? = 3,
)
