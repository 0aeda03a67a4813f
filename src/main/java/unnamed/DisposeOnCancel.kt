/*
 * Node that disposes its wrapped handle whenever handleError is called, whatever the error.
 */
package unnamed

class DisposeOnCancel(
    private val handle: Handle
) : BaseNode() {
    override fun handleError(e: Throwable) {
        handle.dispose()
    }

    override fun toString(): String {
        return "DisposeOnCancel[$handle]"
    }
}
