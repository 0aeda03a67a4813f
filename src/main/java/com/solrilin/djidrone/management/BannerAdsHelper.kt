/*
 * Shows banner ads in a given container and, when remote config asks for it, posts silent
 * notifications that report each ad event. showRefreshBannerAds works out a banner size from the
 * container width and hands it to adsManager. It then clears the container and takes either the
 * plain load path or the retrying path with a listener. The config field is shared by every call
 * and callback; it is read at construction and again only in updateConfig.
 */
package com.solrilin.djidrone.management

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.ViewGroup

import androidx.core.app.NotificationCompat

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.security.NotificationReceiver

import com.google.android.gms.ads.AdSize
import com.solrilin.djidrone.model.LoadBannerAdConfig

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.BannerAdListener
import unnamed.NullDefaults

@Singleton
class BannerAdsHelper @Inject constructor(
    val context: Context,
    private val adsManager: AdsManager,
) {
    private var config: LoadBannerAdConfig = RemoteConfigValues.parseLoadBannerAdConfig()
    fun showNotificationWaring(context: Context, content: String) {
        val notifyIntent = Intent(context, NotificationReceiver::class.java)
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
        // there; older versions use FLAG_ONE_SHOT instead.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT
        }
        // Request code 0 and the same intent mean every call targets one PendingIntent, which
        // FLAG_CANCEL_CURRENT replaces each time.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            notifyIntent, flag
        )
        val builder = NotificationCompat.Builder(context, "notification")
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentIntent(pendingIntent)
            .setContentTitle("Test Ads")
            .setContentText(content)
            .setAutoCancel(true)
            .setSilent(true)
        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(content))
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; the channel is muted to match setSilent, so these
        // notices make no sound or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification",
                "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        // A random id in 0..999 keeps most notices separate; two calls that draw the same id
        // replace one another.
        notificationManager.notify(Random().nextInt(1000), builder.build())
    }

    fun showRefreshBannerAds(
        packageName: String,
        adContainer: ViewGroup,
        isForceOff: Boolean = false,
    ) {
        // Inline sizing is used only when the caller passes isForceOff true and remote config also
        // allows it, so a default call always gets the anchored adaptive size.
        val isInline = isForceOff && RemoteConfigValues.isInlineBanner()
        val dm = Resources.getSystem().displayMetrics
        val rate = dm.density
        val adWidth = adContainer.width.toFloat()
        // Fall back to the screen width while the container has not been laid out yet
        val adWidthPixels = if (adWidth == 0f) dm.widthPixels.toFloat() else adWidth
        // Pixels become dp, truncated: an unlaid container on a 1080 px wide screen at density
        // 2.75 gives 1080 / 2.75 = 392.7, so 392 dp.
        val adWidthDp = (adWidthPixels / rate).toInt()
        val adaptiveSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp)

        val inlineSize =
            AdSize.getInlineAdaptiveBannerAdSize(adWidthDp, RemoteConfigValues.maxHeightLineBanner())
        if (isInline)
            adsManager.n0(inlineSize)
        else
            adsManager.n0(adaptiveSize)

        adContainer.removeAllViews()
        // A null enable counts as off, so only an explicit true selects the retrying path with its
        // listener and notifications.
        if (config.enable != true) {
            adsManager.x0(packageName, adContainer)
        } else {
            // Retry timing comes from config.time and config.maxRetry, with 30000 and 2 handed to
            // NullDefaults.orDefault as fallbacks.
            adsManager.A0(
                packageName = packageName,
                adContainer = adContainer,
                bannerAdListener = object : BannerAdListener {
                    override fun onBannerAdLoaded(isLoadSuccess: Boolean) {
                        super.onBannerAdLoaded(isLoadSuccess)
                        if (config.enableToast == true) {
                            showNotificationWaring(
                                adContainer.context,
                                "Ads ${TypeAds.BANNER}, status: ${if (isLoadSuccess) StatusShowAds.SUCCESS else StatusShowAds.FAIL_BY_LOAD}, time: $currentTime"
                            )
                        }
                    }

                    override fun onRequestBannerAd() {
                        super.onRequestBannerAd()
                    }

                    override fun onBannerAdOpen() {
                        super.onBannerAdOpen()
                    }

                    override fun onBannerAdImpression() {
                        super.onBannerAdImpression()
                        if (config.enableToast == true) {
                            showNotificationWaring(
                                adContainer.context,
                                "Ads ${TypeAds.BANNER}, status: Shown, time: $currentTime"
                            )
                        }
                    }

                },
                timeDelay = NullDefaults.orDefault(config.time, 30000),
                maxRetry = NullDefaults.orDefault(config.maxRetry, 2),
                onBeginRetry = { retry: Int ->
                    if (config.enableToast == true) {
                        showNotificationWaring(
                            adContainer.context,
                            "Ads ${TypeAds.BANNER}, status: Retrying $retry, time: $currentTime"
                        )
                    }
                },
            )
        }
    }

    /**
     * Formats the device's current time as a 24-hour HH:mm:ss stamp with US digits, building a new
     * formatter on each read.
     */
    val currentTime: String
        get() = SimpleDateFormat(
            "HH:mm:ss", Locale.US
        ).format(Calendar.getInstance().time)

    /**
     * Re-reads remote config; later calls and listeners already registered both see the new
     * values, because they read this field when they run.
     */
    fun updateConfig() {
        config = RemoteConfigValues.parseLoadBannerAdConfig()
    }
}
