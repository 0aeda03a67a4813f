/*
 * A function taking a Throwable, whose subclasses must also supply handleError.
 */
package unnamed

abstract class ThrowableCallback : (Throwable) -> Unit {
    abstract fun handleError(e: Throwable)
}
