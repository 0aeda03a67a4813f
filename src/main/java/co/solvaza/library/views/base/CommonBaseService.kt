/*
 * A base Service that clients cannot bind to. It can put itself in the foreground with an ongoing,
 * minimum-priority notification. It returns a lazily generated RxBus id as its view UUID and
 * unregisters itself from RxBus when destroyed. On Android O and later, startForeground first
 * registers the notification channel.
 */
package co.solvaza.library.views.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import co.solvaza.library.R
import co.solvaza.library.managers.RxBus
import unnamed.ViewUuidProvider

open class CommonBaseService : Service(), ViewUuidProvider {
    /**
     * The id is requested from RxBus only on first access, so a service whose getViewUUID is never
     * called never generates one.
     */
    private val uuid: Int by lazy {
        RxBus.generateUuid()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.BLUE
        // This assignment runs before the channel is registered, so the channel is created with
        // IMPORTANCE_NONE, not with the HIGH value passed to the constructor.
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(chan)
        return channelId
    }


    override fun onDestroy() {
        super.onDestroy()
        RxBus.unregister(this)
    }

    fun startForeground(
        channelId: String,
        channelName: String,
        id: Int,
        @DrawableRes iconResid: Int
    ) {
        // Notification channels exist only from O onward. Below that, the id goes straight to
        // NotificationCompat, which does not use it on those versions.
        val channel: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName)
        } else {
            channelId
        }
        val notification = NotificationCompat.Builder(this, channel)
            .setOngoing(true)
            .setSmallIcon(iconResid)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        // Passing two arguments calls Service.startForeground, not this four-argument overload, so
        // there is no recursion. Android rejects an id of 0 here.
        this.startForeground(id, notification)

    }

    override fun getViewUUID(): Int {
        return this.uuid
    }

    fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.is_tablet)
    }
}
