/*
 * Pairs a holder with its binder, and each can return the other.
 */
package unnamed

interface ValueHolder<V> : ReflectCallable<V> {
    fun binder(): ValueBinder<V>

    interface ValueSupplier<V> {
        fun holder(): ValueHolder<V>
    }

    interface ValueBinder<V> : ValueSupplier<V>, FunctionFlags<V>
}
