package unnamed

import android.content.Intent

/**
 * Receives results of activities started for a result.
 */
interface ActivityResultListener {
    /**
     * Callback when Activity results are presented
     * @param requestCode The request code of the finished activity
     * @param resultCode The result code of the finished activity
     * @param data The data returned from the activity.  This value may be null.
     * @return Whether the result was handled
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /** Information about the result of an activity.  */
    data class ActivityResultParameters(
        @JvmField val requestCode: Int,
        @JvmField val resultCode: Int,
        @JvmField val data: Intent?
    )
}
