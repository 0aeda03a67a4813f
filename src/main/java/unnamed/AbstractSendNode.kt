/*
 * Base send node on a lock-free list: reports the shared RESULT token and, by default, no
 * undelivered-value handler.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class AbstractSendNode<in E> : SendNode<E>, LockFreeLinkedListNode() {
    override fun resultToken(): ResultToken = ChannelTokens.RESULT

    open fun undeliveredHandler(value: E): ((Throwable) -> Unit)? = null

    abstract fun closeWith(cause: CloseCause<*>)
}
