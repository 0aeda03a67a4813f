/*
 * A descriptor-less state whose toString reports Active or New from the constructor flag.
 */
package unnamed

class EmptyState(private val active: Boolean) : ActivatableState {

    override val stateDescriptor: StateDescriptor?
        get() = null

    override fun isActive(): Boolean {
        return active
    }

    override fun toString(): String {
        return "Empty{${if (isActive()) "Active" else "New"}}"
    }
}
