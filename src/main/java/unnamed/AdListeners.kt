package unnamed

/** Told when the user taps an ad. */
interface AdClickListener {
    fun onAdClicked()
}

/** Told when a full-screen ad is shown and when it is closed. */
interface AdShowCallback {
    fun onShowed()

    fun onClosed()
}

/** Extra tracking parameters for a banner's impression and click events. */
data class BannerTrackingInfo(
    val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
    val clickExtraTrackingInfo: Map<String, String> = emptyMap(),
)
