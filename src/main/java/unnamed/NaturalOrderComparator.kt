package unnamed

/**
 * Compares objects according to their own [Comparable] implementation.
 */
object NaturalOrderComparator : java.util.Comparator<Comparable<Any>> {

    override fun compare(left: Comparable<Any>, right: Comparable<Any>): Int {
        return left.compareTo(right)
    }

    /**
     * Returns the shared ReversedNaturalComparator rather than wrapping this comparator.
     */
    override fun reversed(): java.util.Comparator<Comparable<Any>> {
        return ReversedNaturalComparator
    }
}
