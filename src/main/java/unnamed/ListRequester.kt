/*
 * Turns a callback-based list request into a suspend call. awaitList registers a listener that
 * resumes the coroutine, then starts the request.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ListRequester {

    class ListRequest : Request<ListRequest>() {
        /**
         * The listener is added before execute, so a result reported during execute is still
         * caught.
         */
        suspend fun awaitList(): ListResult = suspendCoroutine { continuation ->
            addListener(ListCallback(continuation))
            execute()
        }

        class ListCallback(private val continuation: Continuation<ListResult>) : ListListener {
            override fun onFiles(list: MutableList<String>?) {
                continuation.resume(ListResult(list))
            }

            /**
             * Failure resumes normally with a null list rather than throwing.
             */
            override fun onFailure() {
                continuation.resume(ListResult(null))
            }
        }
    }

    fun newRequest(): ListRequest = ListRequest()
}
