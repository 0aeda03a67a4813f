package unnamed

/**
 * Represents a sequence that giving a source sequence can return a sequence of distinct elements from that source sequence
 */
class DistinctBySequence<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Sequence<T> {

    /**
     * Each call starts a new pass over the source.
     */
    override fun iterator(): Iterator<T> {
        return DistinctIterator(source.iterator(), keySelector)
    }
}
