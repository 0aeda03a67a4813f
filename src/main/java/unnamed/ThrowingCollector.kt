package unnamed

class ThrowingCollector : ValueCollector<Any?> {
    /**
     * Must be set before any emission. If it is null, emit throws NullPointerException.
     */
    @JvmField
    var pendingThrowable: Throwable? = null

    // Every emission rethrows the stored throwable
    override suspend fun emit(value: Any?): Unit = throw pendingThrowable!!
}
