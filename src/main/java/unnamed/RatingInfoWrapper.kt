/*
 * Pairs a RatingEventInfo with a mutable count that starts at zero.
 */
package unnamed

data class RatingInfoWrapper(
    val ratingEventInfo: RatingEventInfo, var currentCount: Int = 0
)
