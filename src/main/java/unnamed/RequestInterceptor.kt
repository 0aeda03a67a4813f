/*
 * An interceptor receives a Chain that exposes the current request and call. proceed passes a
 * request on and returns a Response, and either step may throw IOException.
 */
package unnamed

import java.io.IOException

interface RequestInterceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request
        @Throws(IOException::class)
        fun proceed(request: Request): Response
        fun call(): Call
    }
}
