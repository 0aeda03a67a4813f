/*
 * Gives the span of an item at a position, declared as non-negative.
 */
package unnamed

import androidx.annotation.IntRange

interface PositionedItemProvider<T> {

    @IntRange(from = 0)
    fun getItemSpan(position: Int, item: T): Int
}
