package unnamed

/**
 * A child handle that knows its [parent] job.
 */
internal interface ChildJob : JobHandle {
    /**
     * The parent job.
     */
    val parent: CoroutineJob?

    /**
     * Called when the child was cancelled with [cause].
     */
    fun childCancelled(cause: Throwable): Boolean
}
