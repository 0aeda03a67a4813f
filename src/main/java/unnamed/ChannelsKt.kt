package unnamed

import java.util.concurrent.CancellationException

/**
 * Closes the channel after it was consumed; a failure that is not already a
 * [CancellationException] is wrapped in one.
 */
fun ConsumableChannel<*>.closeWithCause(cause: Throwable?) {
    // A null cause closes the channel normally. An existing CancellationException is passed
    // through unwrapped.
    val cancelCause = if (cause == null) null else {
        (cause as? CancellationException) ?: createCancellationException("Channel was consumed, consumer had failed", cause)
    }
    close(cancelCause)
}
