/*
 * Uses Dispatchers.Main as the delay only when the property is set and Main exists and implements
 * Delay; otherwise it uses DefaultExecutor.
 */
package unnamed

import kotlinx.coroutines.DefaultExecutor

private val useMainDelay = systemProp("kotlinx.coroutines.main.delay", false)

internal val mainDelay: Delay = createMainDelay()

private fun createMainDelay(): Delay {
    if (!useMainDelay) return DefaultExecutor
    val dispatcher = Dispatchers.Main
    return if (dispatcher.isMissing() || dispatcher !is Delay) {
        DefaultExecutor
    } else {
        dispatcher
    }
}
