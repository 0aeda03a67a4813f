/*
 * Finds Throwable's addSuppressed and getSuppressed methods by reflection, once, when
 * ThrowableMethods is first accessed. addSuppressed uses the first of these to attach an exception
 * to a cause when the runtime provides that method, and otherwise does nothing. Both methods are
 * open, so a subclass can replace the reflective path or the source of randomness.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.random.Random

internal open class SuppressionHelper {

    // Reflective handles to Throwable's suppression methods, null where they are absent.
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            val throwableSize = throwableMethods.size
            var addSuppressed: Method? = null
            for (i in 0 until throwableSize) {
                val method = throwableMethods[i]
                // Matched by name and a single Throwable parameter, and the first match wins.
                if (method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java) {
                    addSuppressed = method
                    break
                }
            }

            addSuppressedMethod = addSuppressed

            var getSuppressed: Method? = null
            for (method in throwableMethods) {
                // Matched by name alone, and the first match wins.
                if (method.name == "getSuppressed") {
                    getSuppressed = method
                    break
                }
            }

            getSuppressedMethod = getSuppressed
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The cause is the target and the exception is the argument; if the method was not found,
        // the ?. skips the call.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Returns a new ThreadLocalRandomHolder on each call.
     */
    open fun createRandom(): Random = ThreadLocalRandomHolder()
}
