/*
 * Companion helpers for iterables: flattenIterables concatenates nested iterables in order into a
 * new list, and sizeOrNull and sizeOrDefault report a size only when it is known without
 * iterating.
 */
package unnamed

open class CollectionsExt : ArraysHelper() {
    companion object {
        @JvmStatic
        fun <T> flattenIterables(iterables: Iterable<Iterable<T>>): List<T> {
            val result = mutableListOf<T>()
            for (iterable in iterables) {
                result.addAll(iterable)
            }
            return result
        }

        @JvmStatic
        fun <T> Iterable<T>.sizeOrDefault(defaultValue: Int): Int {
            return sizeOrNull() ?: defaultValue
        }

        @JvmStatic
        fun <T> Iterable<T>.sizeOrNull(): Int? {
            // Non-Collection iterables return null instead of being counted, so a one-shot
            // iterable is never consumed here.
            return if (this is Collection<*>) this.size else null
        }
    }
}
