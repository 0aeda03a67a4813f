// Stand-in for the Google Mobile Ads SDK (not on Maven Central). There is no ad server here: the
// SDK initializes, and every ad request fails with "no fill", so no ad is ever shown.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

open class AdError(val code: Int, val message: String, val domain: String) {
    open val cause: AdError? get() = null
}

class ResponseInfo {
    override fun toString() = "{}"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    val responseInfo: ResponseInfo? get() = null

    internal companion object {
        const val NO_FILL = 3
        fun noFill() = LoadAdError(NO_FILL, "No ad config.", "com.google.android.gms.ads")
    }
}

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }

        fun build() = AdRequest(extras)
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)

        @JvmStatic fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width > 0) maxOf(50, minOf(90, width / 8)) else 50)
    }
}

/** Fails every request after the main looper turns, as a request without fill does. */
internal fun failLater(block: (LoadAdError) -> Unit) {
    // The real SDK requests an ad from its server. Here every load ends in this no-fill error,
    // delivered after the current main-looper message.
    Handler(Looper.getMainLooper()).post { block(LoadAdError.noFill()) }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    var adSize: AdSize? = null
        private set
    private var paidListener: OnPaidEventListener? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidListener = listener
    }

    fun loadAd(request: AdRequest) = failLater { adListener?.onAdFailedToLoad(it) }

    /**
     * Does nothing here; the real view releases its ad.
     */
    fun destroy() {}

    fun pause() {}

    fun resume() {}
}

/** The SDK's full-screen ad activity (never started here). */
class AdActivity : Activity()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: Any)
}

object MobileAds {
    @JvmStatic fun initialize(context: Context) {}

    /**
     * The status passed here is Unit. The real SDK passes an initialization status for each
     * adapter.
     */
    @JvmStatic fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(Unit) }
    }
}

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) = failLater { listener?.onAdFailedToLoad(it) }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        /**
         * The listener is dropped. This does not matter here, because no native ad is ever loaded.
         */
        fun forNativeAd(onLoaded: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = this

        fun build() = AdLoader(listener)
    }
}

/** A native ad's image or video content. */
interface MediaContent {
    val aspectRatio: Float
}
