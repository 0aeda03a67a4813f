/*
 * Callback contract pairing a selection notification with a dot color query.
 */
package unnamed

interface DotStateListener {
    fun onDotSelected()

    fun getDotColor(): Int
}
