/*
 * Coroutine context element that supplies a state value and receives the previous state on each
 * change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface StateStore<S> : CoroutineContext.Element {
    fun onStateChanged(context: CoroutineContext, oldState: S)
    fun getState(context: CoroutineContext): S
}
