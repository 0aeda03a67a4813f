/*
 * Lazily maps each element of the wrapped sequence through transformer on every next call, and
 * flatMap passes both on to FlatteningSequence.
 */
package unnamed

class TransformingSequence<T, R>(
    val sequence: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {

    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> =
        FlatteningSequence(sequence, transformer, iterator)

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): R = transformer(iterator.next())
    }

}
