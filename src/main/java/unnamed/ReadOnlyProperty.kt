/*
 * Reads a value of type V for a receiver and a property holder.
 */
package unnamed

interface ReadOnlyProperty<in T, out V> {
    fun getValue(thisRef: T, property: ValueHolder<*>): V
}
