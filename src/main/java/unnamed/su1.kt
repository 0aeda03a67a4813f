/*
 * Mutable view of a MapBuilder's values. Size, emptiness, lookup, iteration, clear and single
 * removal go to the backing map. add and addAll throw UnsupportedOperationException because a
 * value cannot be inserted without a key. Bulk removals first call backing.m() and then use the
 * inherited a0 implementation.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class su1<V>(@JvmField val backing: MapBuilder<*, V>) : a0<V>() {
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.m()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.m()
        return super.retainAll(elements)
    }

    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun contains(element: V): Boolean = backing.containsValue(element)
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<V> = backing.O()
    override fun remove(element: V): Boolean = backing.N(element)
}
