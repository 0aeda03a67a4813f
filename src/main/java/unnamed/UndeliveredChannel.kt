/*
 * Channel with no array buffer: an element that finds no waiting receiver is queued as a buffered
 * send node, so offers never report a full buffer. On cancellation it walks the queued nodes. It
 * hands buffered elements to onUndeliveredElement and resumes suspended senders with the close
 * cause.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal open class UndeliveredChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {
    override fun offerInternal(element: E): Any {
        // Any other sendBuffered result falls through the inner when and loops back to a fresh
        // offer attempt.
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> { // buffer the element, retry if that fails
                    when (val sendResult = sendBuffered(element)) {
                        null -> return OFFER_SUCCESS
                        is Closed<*> -> return sendResult
                    }
                }
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    /**
     * These are fixed and final: the array buffer always reads as empty and never as full, so
     * subclasses cannot switch buffering on.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCancelIdempotentList(elements: Any?, closed: Closed<*>) {
        // Nothing was queued, so there is nothing to deliver or resume.
        if (elements == null) return
        var undeliveredElementException: UndeliveredElementException? = null
        if (elements is ArrayList<*>) {
            // Walks the list from its last entry to its first.
            for (i in elements.size - 1 downTo 0) {
                val send = elements[i] as Send
                if (send is AbstractSendChannel.SendBuffered<*>) {
                    // Handler exceptions are chained into one, so every element still reaches the
                    // handler; with no handler, buffered elements are dropped.
                    undeliveredElementException = onUndeliveredElement
                        ?.callUndeliveredElementCatchingException(send.element as E, undeliveredElementException)
                } else {
                    send.resumeSendClosed(closed)
                }
            }
        } else { // must be element directly if list is not allocated
            val send = elements as Send
            if (send is AbstractSendChannel.SendBuffered<*>) {
                undeliveredElementException = onUndeliveredElement
                    ?.callUndeliveredElementCatchingException(send.element as E, null)
            } else {
                send.resumeSendClosed(closed)
            }
        }
        // Thrown only after every node has been handled.
        undeliveredElementException?.let { throw it } // throw exception at the end if there was one
    }
}
