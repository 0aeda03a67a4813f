/*
 * A ResponseBody that serves a given BufferedSource, with a length fixed at construction and a
 * content type parsed from its string on each contentType call.
 */
package unnamed

import unnamed.MediaType
import unnamed.MediaType.Companion.toMediaTypeOrNull
import unnamed.ResponseBody
import okio.BufferedSource

internal class StreamResponseBody(
    private val contentType: String?,
    private val contentLength: Long,
    private val source: BufferedSource
) : ResponseBody() {
    override fun contentLength(): Long {
        return contentLength
    }

    /**
     * A null type string yields null without any parsing.
     */
    override fun contentType(): MediaType? {
        return contentType?.toMediaTypeOrNull()
    }

    override fun source(): BufferedSource {
        return source
    }
}
