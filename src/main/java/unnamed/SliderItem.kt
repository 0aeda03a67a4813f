package unnamed

/** One page of the store's benefit slider: a Lottie animation in the assets, or none when empty. */
data class SliderItem(val lottieFile: String)
