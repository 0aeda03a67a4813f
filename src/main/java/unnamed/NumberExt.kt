package unnamed

/** A missing reading counts as zero. */
fun Float?.orZero(): Float = this ?: 0f
