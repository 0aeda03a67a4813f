package unnamed

/**
 * A result value paired with the handler to invoke on its cancellation.
 */
private data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
