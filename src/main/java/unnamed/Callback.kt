package unnamed

import java.io.IOException

/**
 * Notified when a call fails or returns a response.
 */
interface Callback {
    fun onFailure(call: Call, e: IOException)

    /**
     * Declared to throw IOException, so reading the response may fail here.
     */
    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)
}
