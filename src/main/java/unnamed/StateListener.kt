/*
 * Callback contract for enabling, starting, stopping and resetting an implementer.
 */
package unnamed

interface StateListener {
    fun setEnabled(enabled: Boolean)
    fun start()
    fun stop()
    fun reset()
}
