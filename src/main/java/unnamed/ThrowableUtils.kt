package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Captures the full trace as printStackTrace writes it, including causes.
 */
fun Throwable.getStackTraceString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    this.printStackTrace(printWriter)
    printWriter.flush()
    return stringWriter.toString()
}

/** Adds the specified exception to the exceptions suppressed by this one,
 * unless it is this same throwable.
 *
 * @param exception the exception to be added to the list of
 * suppressed exceptions
 */
internal fun Throwable.addSuppressed(exception: Throwable) {
    // Java rejects a throwable suppressing itself, so that case is skipped.
    if (this !== exception)
        IMPLEMENTATIONS.addSuppressed(this, exception)
}
