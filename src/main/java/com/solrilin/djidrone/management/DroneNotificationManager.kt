/*
 * Posts and cancels system notifications for the app on one fixed channel. sendNotification builds
 * a notification from the caller's title, body, tap intent and optional sound, importance and
 * priority. It makes sure the channel exists on Android O and later, then shows the notification
 * under the caller's id. cancelNotification removes the notification posted with that same id.
 */
package com.solrilin.djidrone.management

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.solrilin.djidrone.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DroneNotificationManager @Inject constructor(
    private val app: Application
) {
    companion object {
        private const val DEFAULT_CHANNEL_ID = "dji_default_channel"
        /**
         * The default sound for sendNotification is the device's standard notification sound.
         */
        private val DEFAULT_SOUND_URI: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    fun sendNotification(
        notificationId: Int,
        messageTitle: String,
        messageBody: String,
        pendingIntent: PendingIntent,
        soundUri: Uri = DEFAULT_SOUND_URI,
        channelImportance: Int = NotificationManager.IMPORTANCE_HIGH,
        priority: Int = NotificationCompat.PRIORITY_MAX
    ) {
        // Auto-cancel dismisses the notification when the user taps it and its content intent
        // fires.
        val notificationBuilder = NotificationCompat.Builder(app, DEFAULT_CHANNEL_ID)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setSmallIcon(R.drawable.ic_mao_logo)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setPriority(priority)

        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo, notification channel needs to be created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // channelImportance only takes effect on the first call.
            val channel = NotificationChannel(DEFAULT_CHANNEL_ID, "DJI channel", channelImportance)
            notificationManager.createNotificationChannel(channel)
        }

        // Posting again with the same id replaces the earlier notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    fun cancelNotification(notificationId: Int) {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
