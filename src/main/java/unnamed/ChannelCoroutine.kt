/*
 * Coroutine that owns its channel. Completion closes the channel, and cancellation closes it with
 * the cause, which goes to the context's exception handler only if neither the close nor the
 * caller handled it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelWrapper<E>(parentContext, channel, true, true), ChannelScope<E> {
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        val processed = _channel.close(cause)
        if (!processed && !handled) handleCoroutineException(this.context,cause)
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override val isActive: Boolean get() = super.isActive
}
