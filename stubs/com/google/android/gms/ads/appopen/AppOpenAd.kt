// Stand-in for Google Mobile Ads app-open ads: loading always fails (no ad server here).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.failLater

abstract class AppOpenAd {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun show(activity: Activity)

    companion object {
        /**
         * This never loads an ad: the callback gets a no-fill error.
         */
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            failLater { callback.onAdFailedToLoad(it) }
    }
}
