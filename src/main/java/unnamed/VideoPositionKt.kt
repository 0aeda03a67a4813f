package unnamed

/** A playback position fit to seek to: a negative (unknown) position becomes the start. */
fun Int.normalizePosition(): Int = coerceAtLeast(0)
