/*
 * Steps through chars from first toward last by step, ending after it yields last; if step points
 * away from last, it starts empty.
 */
package unnamed

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, val step: Int) : AbstractCharIterator() {
    private val last = last.code
    private var hasNext: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * When empty, next is set to last, so the first nextChar call finds last with hasNext false
     * and throws.
     */
    private var next = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
