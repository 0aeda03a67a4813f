package unnamed

object AccumulatorUtils {

    /**
     * Accumulates [element] into the [holder] returning the new holder:
     * the element itself when [holder] is null, otherwise a list of all values.
     */
    @JvmStatic
    fun accumulate(holder: Any?, element: Any?): Any? {
        // A null holder yields the element alone; a second element makes a list of both, and later
        // ones are appended to it.
        return when (holder) {
            null -> normalize(element)
            is ArrayList<*> -> {
                (holder as java.util.ArrayList<Any?>).add(element)
                normalize(holder)
            }

            else -> normalize(
                java.util.ArrayList<Any?>(4)
                    .apply {
                        add(holder)
                        add(element)
                    }
            )
        }
    }

    /**
     * Returns [holder] unchanged.
     */
    @JvmStatic
    fun normalize(holder: Any? = null): Any? {
        return holder
    }

}
