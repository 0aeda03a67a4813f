/*
 * Wraps a handler as a node, passing each error given to handleError, null included, straight to
 * it.
 */
package unnamed

class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : BaseNode() {
    override fun handleError(e: Throwable?) {
        handler(e)
    }

    override fun toString(): String =
        "InvokeOnCancel[${ObjectStrings.classSimpleName(handler)}@${ObjectStrings.hexAddress(this)}]"
}
