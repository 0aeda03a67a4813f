/*
 * Empty sequence whose iterator yields nothing and whose take returns itself.
 */
package unnamed

object EmptyIterable : Sequence<Nothing>, ChunkedSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun take(n: Int): EmptyIterable = EmptyIterable
}
