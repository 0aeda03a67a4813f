// Stand-in for Google Mobile Ads native ads (never delivered here: loading always fails).
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.OnPaidEventListener

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }

    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun destroy()
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
