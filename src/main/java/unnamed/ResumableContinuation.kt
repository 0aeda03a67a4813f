/*
 * Declares a continuation that can be resumed conditionally: the try methods return an Any?
 * result, completeResume takes a non-null token, and several methods take an onCancellation
 * callback that receives the cause.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineDispatcher

public interface ResumableContinuation<in T : Any> : Continuation<T> {
    fun isActive(): Boolean

    fun tryResume(value: T, idempotent: Any? = null): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun completeResume(token: Any)

    fun resumeWithHandler(value: T, onCancellation: (cause: Throwable) -> Unit)

    fun tryResumeWithHandler(
        value: T,
        idempotent: Any?,
        onCancellation: (cause: Throwable) -> Unit
    ): Any?

    fun cancelWithCause(cause: Throwable): Boolean

    fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)

    /**
     * Declared as an extension on CoroutineDispatcher, so callers need a dispatcher receiver in
     * scope.
     */
    fun CoroutineDispatcher.resumeUndispatched(value: T)
}
