/*
 * Pairs an event type with a threshold that stays mutable after construction.
 */
package unnamed

data class RatingEventInfo(val type: String, var threshold: Int)
