package unnamed

import android.os.AsyncTask
import androidx.annotation.VisibleForTesting
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask (private val uriStr: String, private val destFile: File, private val onSuccess: Callback) :
    AsyncTask<String, Void, Boolean>() {

    /**
     * Callback interface to communicate result
     */
    interface Callback {
        fun onFileReady(file: File)
    }

    /**
     * The actual download of the file is done in this method with the going into a background thread
     * @param args the parameters to perform the task
     * @return result of the Asynchronous task
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun doInBackground(vararg args: String?): Boolean {
        return try {
            val url = URL(uriStr)
            val connection = url.openConnection()
            // This is -1 when the server does not report a length.
            val contentLength = connection.contentLength.toLong()
            val copied = DataInputStream(connection.getInputStream()).use { stream ->
                DataOutputStream(FileOutputStream(destFile)).use { output ->
                    val count = stream.copyTo(output)
                    output.flush()
                    count
                }
            }
            // An unknown length accepts any byte count. Otherwise counts must match: 1000 reported
            // but 900 copied gives false.
            contentLength < 0 || copied == contentLength
        } catch (x: Exception) {
            // Any failure while opening, reading or writing reports false, so no callback runs.
            false
        }
    }

    /**
     * Notifies task result invoking the callback method if result is positive
     * @param result the result of background task
     */
    fun notifyResult(result: Boolean) {
        // The callback runs only for true. Called from onPostExecute, it is on the main thread.
        result.takeIf { it }?.run {
            onSuccess.onFileReady(destFile)
        }
    }

    /**
     * Notifies the task result according to the outcome of the background task
     * @param result the result of the background task
     */
    override fun onPostExecute(result: Boolean) {
        notifyResult(result)
    }
}
