/*
 * Posts notifications on a shared channel, each with a fresh id, and offers a fixed-length sleep
 * helper. showNotification registers the channel on API 26 and later, builds a grouped
 * notification, and posts it with the next counter value. Because the ids differ, successive
 * notifications appear side by side instead of replacing one another.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solrilin.djidrone.R
import com.solrilin.panorama.Constants
import java.util.concurrent.atomic.AtomicInteger

object WorkNotifier {

    /**
     * Starts at 0 and is read through incrementAndGet, so ids run 1, 2, 3 and so on. It is atomic,
     * so concurrent callers get distinct ids. Past Int.MAX_VALUE it wraps to negative values.
     */
    private val notificationIdCounter = AtomicInteger(0)

    fun showNotification(title: String, message: String, context: Context) {
        // Make a channel if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = Constants.VERBOSE_NOTIFICATION_CHANNEL_NAME
            val descriptionText = Constants.VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION
            // On API 26 and later this channel importance decides how the notification alerts; the
            // builder's setPriority takes effect only on older versions.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(Constants.CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Add the channel
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            notificationManager?.createNotificationChannel(channel)
        }
        // Create the notification
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            context,
            Constants.CHANNEL_ID
        ).setSmallIcon(R.drawable.ic_copy_note_black).setContentTitle(title).setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroup(Constants.GROUP_KEY_WORK_STITCHER).setVibrate(LongArray(0))
        // Show the notification
        NotificationManagerCompat.from(context).notify(nextNotificationId(), builder.build())
    }

    /**
     * Sleeps for a fixed amount of time.
     */
    fun sleepBriefly() {
        // An interruption is logged and swallowed. Thread.sleep clears the interrupt flag when it
        // throws, so callers cannot see that the interruption happened.
        try {
            Thread.sleep(Constants.DELAY_TIME_MILLIS, 0)
        } catch (e: InterruptedException) {
            Log.e("WorkerUtils", e.message.toString())
        }
    }

    /**
     * Each call consumes one id, even when no notification is posted with it.
     */
    fun nextNotificationId(): Int {
        return notificationIdCounter.incrementAndGet()
    }
}
