/*
 * Read-only property contract whose value is taken from a receiver of type T.
 */
package unnamed

interface PropertyAccessor<in T, out V> : ReadableProperty<V>, Mapper<T, V> {

    val getter: Getter<T, V>

    fun get(receiver: T): V

    interface Getter<in T, out V> : ReadableProperty.Getter<V>, Mapper<T, V>
}
