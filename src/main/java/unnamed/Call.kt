/*
 * Cancellable call, run synchronously or by callback; a factory creates one per request.
 */
package unnamed

import java.io.IOException

interface Call : Cloneable {

    @Throws(IOException::class)
    fun execute(): Response
    fun enqueue(responseCallback: Callback)

    fun cancel()

    fun interface Factory {

        fun newCall(request: Request): Call
    }
}
