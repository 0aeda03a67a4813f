/*
 * Completable job linked to an optional parent. It reports handlesException as true only if some
 * ancestor, reached through ChildHandleNode parent handles, handles exceptions. The flag is
 * computed once in init, after initParentJob has linked the parent.
 */
package unnamed

open class ParentAwareJob(
    parent: Job?
) : JobSupport(true),CompletableJob {
    private val hasAncestorFlag: Boolean

    init {
        initParentJob(parent)
        hasAncestorFlag = computeAncestorFlag()
    }

    override val onCancelComplete: Boolean get() = true

    // Walks up through the parent handles and reports whether any ancestor job handles exceptions.
    private fun computeAncestorFlag(): Boolean {
        // Returns false right away when the parent handle is not a ChildHandleNode, for example
        // when there is no parent.
        var p = parentHandle.let { if (it is ChildHandleNode) it.job else return false }
        while (p != null) {
            if (p.handlesException) return true
            p = (p.parentHandle as? ChildHandleNode)?.job ?: break
        }
        return false
    }

    override val handlesException: Boolean get() = hasAncestorFlag
}
