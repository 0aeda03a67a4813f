/*
 * Thin channel helpers; sendValue blocks the calling thread through trySendBlocking until the
 * value is accepted or refused.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

public fun jp2<*>.closeChannel(cause: Throwable?) = fn.a(this, cause)

public fun <E> SendChannel<E>.sendValue(value: E): ChannelResult<Unit> = trySendBlocking(value)
