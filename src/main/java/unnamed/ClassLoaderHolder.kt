/*
 * Holds a class loader weakly so it can act as an identity-based key without keeping the loader
 * from being collected.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderHolder(classLoader: ClassLoader) {

    val classLoaderRef = WeakReference(classLoader)
    /**
     * Captured at construction so hashCode stays the same after the referent is cleared.
     */
    val identityHash = System.identityHashCode(classLoader)
    val classLoader: ClassLoader? get() = classLoaderRef.get()

    override fun equals(other: Any?): Boolean {
        return other is ClassLoaderHolder && classLoaderRef.get() === other.classLoaderRef.get()
    }

    override fun hashCode(): Int {
        return identityHash
    }

    override fun toString(): String {
        val actual = classLoaderRef.get()
        return actual?.toString() ?: "<null>"
    }
}
