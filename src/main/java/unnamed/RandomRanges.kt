package unnamed

import kotlin.random.Random

internal fun Random.nextIntInRange(range: IntRange2): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    } else if (range.last < Int.MAX_VALUE) {
        // nextInt's upper bound is exclusive, hence last + 1, which cannot overflow in this
        // branch.
        return nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        // Shifts down one and adds it back. For 5..Int.MAX_VALUE this draws from [4, MAX) and adds
        // 1.
        return nextInt(range.first - 1, range.last) + 1
    } else {
        // The range spans every Int.
        return nextInt()
    }
}

internal fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

internal fun requireNonEmptyRange(from: Int, until: Int) {
    require(until > from) { emptyRangeMessage(from, until) }
}

/** Returns floor of log2 for the given positive Int value. For zero, returns -1. */
internal fun floorLog2(value: Int): Int =
    31 - value.countLeadingZeroBits()

/** Returns the upper [bitCount] bits of this value, or 0 when [bitCount] is 0. */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    this.ushr(32 - bitCount) and (-bitCount).shr(31)
