/*
 * State wrapper around a descriptor that always reports itself inactive.
 */
package unnamed

class ListHolder(override val list: StateDescriptor) : ActivatableState {
    override val isActive: Boolean
        get() = false

    override fun toString(): String = super.toString()
}
