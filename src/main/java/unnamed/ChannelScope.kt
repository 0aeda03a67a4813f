/*
 * Combines a coroutine scope with an element channel in one interface.
 */
package unnamed

interface ChannelScope<E> : CoroutineScope, ElementChannel<E>
