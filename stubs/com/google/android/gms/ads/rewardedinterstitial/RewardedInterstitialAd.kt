// Stand-in for Google Mobile Ads rewarded interstitials (only the type is used).
package com.google.android.gms.ads.rewardedinterstitial

abstract class RewardedInterstitialAd
