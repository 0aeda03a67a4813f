/*
 * Cancels the wrapped future, without interrupting it, when invoked with a non-null cause.
 */
package unnamed

import java.util.concurrent.Future

class FutureCanceller(private val future: Future<*>) : BaseNode() {
    override fun invoke(cause: Throwable?) {
        // A null cause returns early, so cancel is called only when a Throwable is passed.
        if (cause !is Throwable) return

        future.cancel(false)
    }

    override fun toString(): String {
        return "CancelFutureOnCancel[$future]"
    }
}
