/*
 * Builds a java.util.concurrent CancellationException that carries both a message and a cause.
 */
package unnamed

import java.util.concurrent.CancellationException

fun CancellationException(message: String?, cause: Throwable?): CancellationException = CancellationException(message).also { it.initCause(cause) }
