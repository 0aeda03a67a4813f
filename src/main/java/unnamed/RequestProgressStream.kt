/*
 * An OutputStream that stores nothing and turns each write into a byte count, credited to the
 * GraphRequest last passed to setCurrentRequest. Writes made while no request is current are
 * dropped. A RequestProgress is created lazily for each request and kept in a map, and a running
 * total grows across all requests.
 */
package unnamed

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream
import java.util.HashMap

/**
 * Discards written bytes and only counts them as progress of the current request.
 */
class RequestProgressStream(private val handler: Handler?) : OutputStream(), RequestOutput {
    private var maxProgress = 0
    private var currentRequest: GraphRequest? = null
    private var currentRequestProgress: RequestProgress? = null

    private val progressMap: MutableMap<GraphRequest, RequestProgress> = HashMap()

    override fun setCurrentRequest(graphRequest: GraphRequest?) {
        this.currentRequest = graphRequest
        // Looks up the request's existing progress, so switching back to a request keeps adding to
        // the same counter.
        this.currentRequestProgress = if (graphRequest != null) this.progressMap[graphRequest] else null
    }

    fun addProgress(size: Long) {
        val request = this.currentRequest ?: return
        if (this.currentRequestProgress == null) {
            val progress = RequestProgress(this.handler, request)
            this.currentRequestProgress = progress
            this.progressMap[request] = progress
        }
        this.currentRequestProgress?.addProgress(size)
        // The total is an Int, and toInt truncates sizes outside Int range.
        this.maxProgress += size.toInt()
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1L)
    }

    fun getProgressMap(): Map<GraphRequest, RequestProgress> {
        return this.progressMap
    }

    fun getMaxProgress(): Int {
        return this.maxProgress
    }
}
