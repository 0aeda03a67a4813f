/*
 * Runs a cancellation callback at most once. The first onCancelled call atomically changes
 * _invoked from 0 to 1 and calls handler, and later or concurrent calls do nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(
    @JvmField val handler: (Throwable?) -> Unit
) : CancelHandler() {
    @Volatile
    private var _invoked = 0 // 0 - not invoked yet, 1 - invoked

    override fun onCancelled(cause: Throwable?) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
            handler(cause)
    }
    companion object {
        @JvmField
        val INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }
}
