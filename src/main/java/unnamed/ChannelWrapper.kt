/*
 * Coroutine that also acts as a channel. It forwards sends, receives, iteration, close and close
 * callbacks to the wrapped _channel. Cancelling passes through cancelInternal, which cancels the
 * channel and then the coroutine with the same CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.JobCancellationException

open class ChannelWrapper<E>(
    parentContext: CoroutineContext,
    val _channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> {
    override suspend fun receiveOrClosed(): ValueOrClosed<E> {
        val result = _channel.receiveOrClosed()
        return result
    }

    override fun trySend(element: E): Any = _channel.trySend(element)

    override fun offer(element: E): Boolean = _channel.offer(element)
    override fun iterator(): ChannelIterator<E> = _channel.iterator()

    final override fun cancel(cause: CancellationException?) {
        // A repeated cancel is ignored once the job is cancelled. A null cause is replaced by a
        // JobCancellationException that names this job.
        if (isCancelled) return
        this.cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    override fun invokeOnClose(block: (Throwable?) -> Unit) = _channel.invokeOnClose(block)

    override val isClosedForSend: Boolean get() = _channel.isClosedForSend
    override suspend fun send(element: E) = _channel.send(element)
    override fun close(cause: Throwable?): Boolean = _channel.close(cause)

    override fun cancelInternal(cause: Throwable) {
        // The cause is converted once, so the channel and the coroutine receive the same
        // exception.
        val exception = cause.toCancellationException()
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }
}
