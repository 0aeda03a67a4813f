/*
 * Rebuilds the request body from the chain, then proceeds with a copy of the chain that carries
 * that body over the same connection.
 */
package unnamed

import java.io.IOException

internal object ChainInterceptor : RequestInterceptor {
  @Throws(IOException::class)
  override fun intercept(chain: RequestInterceptor.Chain): Response {
    val realChain: RealChain = chain as RealChain

    return realChain
        .copy(body = realChain.request().buildBody(realChain))
        .proceed(realChain.connection())
  }
}
