/*
 * A Sequence that also provides its own take(n) returning a Sequence.
 */
package unnamed

public interface ChunkedSequence<ELEM> : Sequence<ELEM> {
	public fun take(n: Int): Sequence<ELEM>
}
