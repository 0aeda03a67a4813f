package unnamed

/**
 * Data class for encapsulating a pair of a [value] and an [index] into a collection of values
 * this value is taken from.
 */
public data class IndexedValue<out T>(val index: Int, val value: T)
