package unnamed

public class FilteredSequence<T>(sequence: Sequence<T>, predicate: (T) -> Boolean) :
    Sequence<T> {
    private val source: Sequence<T> = sequence
    private val predicate: (T) -> Boolean = predicate

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator: Iterator<T> = source.iterator()
            var nextState: Int = -1 // -1 unknown, 0 done, 1 next
            var nextItem: T? = null

            // Skips items that do not satisfy the predicate
            private fun calcNext() {
                while (iterator.hasNext()) {
                    val item: T = iterator.next()
                    if (predicate(item)) {
                        nextItem = item
                        nextState = 1
                        return
                    } // else not pass
                }
                // The state stays 0 because only -1 triggers a fetch, so the source is never read
                // again. For example, [1, 2, 5, 3] with it < 4 yields 1, 2 and 3.
                nextState = 0
            }

            override fun hasNext(): Boolean {
                if (nextState == -1) calcNext()
                return nextState == 1
            }

            override fun next(): T {
                if (nextState == -1) calcNext()
                if (nextState == 0) throw NoSuchElementException()
                val result = nextItem
                nextItem = null
                // Resetting the state to -1 makes the next call fetch a new item.
                nextState = -1
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
        }
    }
}
