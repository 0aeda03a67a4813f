package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Linked list node that also acts as a handler called with an optional cause.
 */
internal abstract class CancelHandlerNode : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    /**
     * The cause may be null.
     */
    abstract override fun invoke(cause: Throwable?)
}
