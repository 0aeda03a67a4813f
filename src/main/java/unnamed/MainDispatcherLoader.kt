/*
 * Loads the main dispatcher once, when the object is initialized. A system property chooses
 * between the fast loader and ServiceLoader for finding the factories.
 */
package unnamed

import java.util.ServiceLoader

@Suppress("UNCHECKED_CAST")
internal object MainDispatcherLoader {

    private val FAST_SERVICE_LOADING: Boolean = systemProp("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        return try {
            val mainDispatcher = if (FAST_SERVICE_LOADING) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            // The factory with the highest loadPriority is used; if there are no factories, the
            // result is null, or anything throws, createMissingDispatcher is used instead.
            mainDispatcher.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(mainDispatcher)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            createMissingDispatcher(e)
        }
    }
}
