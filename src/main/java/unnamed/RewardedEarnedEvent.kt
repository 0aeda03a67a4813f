/*
 * Builds a rewardedAds_Earned_Money analytics event from an AdValue, with precision type and
 * micros value converted to strings next to the currency code.
 */
package unnamed

import com.google.android.gms.ads.AdValue

class RewardedEarnedEvent(adValue: AdValue) : AnalyticsEvent(
    "rewardedAds_Earned_Money", mapOf(
        "currencyCode" to adValue.currencyCode,
        "precisionType" to adValue.precisionType.toString(),
        "valueMicros" to adValue.valueMicros.toString()
    )
)
