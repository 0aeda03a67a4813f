package com.solrilin.djidrone.management

import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SkuInfo
import com.google.gson.JsonParser
import unnamed.cast
import unnamed.logException

/**
 * The app's remote-config keys with their defaults. Remote config writes each fetched value into
 * the pair's second, so readers always see the current value.
 */
object RemoteConfigValues {
    val STORE_CONFIG = MyPair<String, Any>("store_config", """[{"type":"DH","items":["premium_weekly","premium_yearly"]}]""")
    val STORE_CONFIG_AFTER_2_DAYS = MyPair<String, Any>("store_config_after_2_days", """[{"type":"DH","items":["premium_weekly","premium_yearly_offer"]}]""")
    val IAP_ITEM_CONFIG = MyPair<String, Any>("iap_item_config", """[{"item":"premium_lifetime"}]""")
    val USER_SEGMENT_NAME = MyPair<String, Any>("user_segment_name", "default")

    val ADS_BANNER_ID = MyPair<String, Any>("ads_banner_id", "banner_ad_unit")
    val ADS_INTERSTITIAL_ID = MyPair<String, Any>("ads_interstitial_id", "interstitial_ad_unit")
    val ADS_REWARDS_ID = MyPair<String, Any>("ads_rewards_id", "rewarded_ad_unit")
    val ADS_NATIVE_ID = MyPair<String, Any>("ads_native_id", "native_ad_unit")
    val ADS_OPEN_ID = MyPair<String, Any>("ads_open_id", "app_open_ad_unit")

    /** Placement to {threshold, firstInitUsage}: an interstitial every threshold-th request. */
    val INTERSTITIAL_THRESHOLD = MyPair<String, Any>("interstitial_threshold", """{"screen_switch":{"threshold":3,"firstInitUsage":1}}""")
    /** %s is replaced by the listed prices. */
    val SUBSCRIPTION_TERMS = MyPair<String, Any>(
        "subscription_terms",
        "Plans: %s. Subscriptions renew automatically unless cancelled at least 24 hours before the end of the period; manage them in your Play account."
    )
    val DIRECT_STORE_BENEFIT_LIST = MyPair<String, Any>("direct_store_benefit_list", "[]")

    val IS_SHOW_ONBOARD = MyPair<String, Any>("is_show_onboard", true)
    val IS_SHOW_CLOSE_BTN_ONBOARD = MyPair<String, Any>("is_show_close_btn_onboard", true)
    val DELAY_SHOW_CLOSE_DS_OB = MyPair<String, Any>("delay_show_close_ds_ob", 3)
    val OB_NAME = MyPair<String, Any>("ob_name", "OBVideo")
    val ENABLE_DS_FIRST = MyPair<String, Any>("enable_ds_first", false)
    val COUNT_CONNECT_SHOW_REVIEW = MyPair<String, Any>("count_connect_show_review", 2)
    val IS_SHOW_RATING = MyPair<String, Any>("is_show_rating", true)
    val IS_SHOW_FREE_TRIAL = MyPair<String, Any>("is_show_free_trial", false)

    /** Feature to uses a day for free users. */
    val DAILY_QUOTA_LIMIT = MyPair<String, Any>(
        "daily_quota_limit",
        """{"quota_shoot_photo":5,"quota_shoot_video":3,"quota_take_off":3,"quota_landing":3,"quota_media_manager":3,""" +
                """"quota_setting_aircraft":3,"quota_setting_remote":3,"quota_setting_camera":3,"quota_setting_battery":3,"quota_setting_gimbal":3}"""
    )
    /** "YES" resets Firebase after each caching reset, for testing. */
    val IS_TESTING = MyPair<String, Any>("is_testing", "NO")

    val isShowFreeTrial: Boolean
        get() = IS_SHOW_FREE_TRIAL.second.cast()

    fun isShowRating(): Boolean = IS_SHOW_RATING.second.cast()

    /** Languages are free for everyone. */
    fun freeLocalizeEnabled(): Boolean = true

    /** Placement to (threshold, uses counted at first start); an unreadable config gives none. */
    fun getInterstitialAdsThresholdWithFirstInitUsage(): Map<String, Pair<Int, Int>> =
        try {
            JsonParser.parseString(INTERSTITIAL_THRESHOLD.second.toString()).asJsonObject.entrySet()
                .associate { (placement, value) ->
                    val item = value.asJsonObject
                    placement to (item.get("threshold").asInt to (item.get("firstInitUsage")?.asInt ?: 0))
                }
        } catch (e: Exception) {
            logException(e)
            emptyMap()
        }

    /** The rating prompt's threshold by event: the main screen opened as often as the review count. */
    fun getRatingThresholdOpenMainConfigs(): Map<String, Int> =
        mapOf("open_main" to (COUNT_CONNECT_SHOW_REVIEW.second as? Int ?: 2))

    /** The terms with each plan's price and billing period, e.g. "$4.99/P1W, $59.99/lifetime". */
    fun getTermText(subs: List<SkuInfo>, inApp: SkuInfo?): String {
        val prices = subs.mapNotNull { info ->
            info.sku.productDetails.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
                ?.let { "${it.formattedPrice}/${it.billingPeriod}" }
        } + listOfNotNull(inApp?.sku?.productDetails?.oneTimePurchaseOfferDetails?.let { "${it.formattedPrice}/lifetime" })
        return SUBSCRIPTION_TERMS.second.toString().format(prices.joinToString(", "))
    }
}
