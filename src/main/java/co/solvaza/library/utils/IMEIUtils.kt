/*
 * Reads the Android ID and the Google advertising ID, both upper-cased; getDeviceId runs the
 * blocking advertising-ID lookup on the IO scheduler and delivers the result on the main thread.
 */
package co.solvaza.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object IMEIUtils {
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.uppercase(Locale.getDefault())
    } catch (e: Exception) { null }

    fun getDeviceId(context: Context): Single<String> {
        // The empty seed only starts the chain, and on any error the Single emits an empty string
        // instead of failing.
        return Single.just("").map {
            getAdvertisingId(context)
        }.subscribeOn(Schedulers.io()).onErrorReturn {
            ""
        }.observeOn(AndroidSchedulers.mainThread())
    }

    fun getAdvertisingId(context: Context): String {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) { }
        // An empty string means the lookup threw or returned no ID.
        return adInfo?.id?.uppercase() ?: ""
    }
}
