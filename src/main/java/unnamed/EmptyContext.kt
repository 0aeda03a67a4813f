package unnamed

import kotlin.coroutines.CoroutineContext

// A context element that serves as its own key
object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    /**
     * Returning itself lets this element be found with EmptyContext as the key.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
