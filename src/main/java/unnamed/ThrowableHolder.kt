/*
 * Wraps a Throwable with a handled flag that can be set once across threads; markHandled returns
 * true only for the caller that flips it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ThrowableHolder(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * An Int rather than a Boolean because AtomicIntegerFieldUpdater needs a volatile int, and
     * HANDLED_UPDATER finds it by the name "_handled", so renaming it breaks the updater.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean
        get() = _handled != 0

    /**
     * Returns false if the holder is already handled, including when it was constructed with
     * handled = true.
     */
    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String =
        "${ObjectStrings.classSimpleName(this)}[$cause]"

    companion object {
        @JvmField
        @Suppress("RemoveExplicitTypeArguments")
        val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater<ThrowableHolder>(ThrowableHolder::class.java, "_handled")
    }
}
