package unnamed

import java.io.PrintWriter

/**
 * Handles a command and writes its output to the given writer.
 */
interface DebugCommandHandler {
    fun handleCommand(prefix: String, writer: PrintWriter, args: Array<String>): Boolean

    /**
     * Registry to access the registered handler.
     */
    companion object DebugCommandRegistry {
        /**
         * A single global slot: setting it replaces any earlier handler, and getHandler returns
         * null until it is set.
         */
        var handlerInstance: DebugCommandHandler? = null

        fun getHandler(): DebugCommandHandler? = handlerInstance
    }
}
