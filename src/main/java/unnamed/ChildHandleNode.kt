/*
 * Links a child job to its parent job: cancellation of job is passed down to the child, and
 * childCancelled reports the child's failure up to job.
 */
package unnamed

internal class ChildHandleNode(
    @JvmField val childJob: ChildJob
) : CancelHandler(), ChildHandle {
    override fun invoke(cause: Throwable?) { childJob.parentCancelled(job) }
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
    override val parent: Job get() = job
}
