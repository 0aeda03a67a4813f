package unnamed

open class CharProgression(
	start: Char,
	endInclusive: Char,
    step: Int
) : Iterable<Char> {
    init {
        if (step == 0) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        // Negating Int.MIN_VALUE overflows back to itself.
        if (step == Int.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    val first: Char = start

    /**
     * The last element in the progression.
     */
    val last: Char = getProgressionLastElement(start.toInt(), endInclusive.toInt(), step).toChar()

    /**
     * The step of the progression.
     */
    val step: Int = step



    /**
     * Creates an iterator for this progression.
     */
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    /**
     * Empty so that extensions can be added to it.
     */
    companion object
}
