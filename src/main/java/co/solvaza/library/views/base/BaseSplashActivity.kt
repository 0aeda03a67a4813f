/*
 * Splash screen base that opens a destination supplied by the subclass, either at once when remote
 * config is already loaded, or when a RemoteConfigLoadedEvent arrives on RxBus, with a 5-second
 * Timer as the fallback. The timer callback and the bus handler both run on the main thread and
 * coordinate through timeoutReached. Every path that starts the destination also calls
 * postSplashEvent, which subclasses may extend but must call up to.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.RxBus
import java.util.Timer
import java.util.TimerTask
import unnamed.AnalyticsBus
import unnamed.RemoteConfigLoadedEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.SplashWaitEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.logException
import unnamed.logMessageWithDefaults

abstract class BaseSplashActivity<T : ViewBinding> protected constructor(clazz: Class<T>) :
    CommonBaseActivity<T>(clazz) {
    val sharedPreference: BaseSharePreference by lazy { BaseSharePreference(this) }

    /**
     * Set only by the timeout path; once it is true, a late remote-config event is ignored, so the
     * destination is not started twice.
     */
    var timeoutReached = false

    private var timer: Timer? = null
    /**
     * Replaces any pending timer, and because TimerTask runs on a background thread, the callback
     * is moved onto the UI thread.
     */
    private fun scheduleTimeout(callback: () -> Unit, milliseconds: Long) {
        cancelTimer()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(callback)
                }
            }, milliseconds)
        }
    }

    /**
     * purge drops cancelled tasks from the queue, and nulling the field makes repeat calls do
     * nothing.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sharedPreference.isRemoteConfigLoaded()) {
            startActivity(getDestinationIntent())
            cancelTimer()
            // No wait happened, so the event is not sent to analytics.
            postSplashEvent(shouldPost = false, isRemoteLoaded = true, waitingTime = "0s")
            finish()
        } else {
            val startTime = System.currentTimeMillis()
            scheduleTimeout({
                try {
                    timeoutReached = true
                    startActivity(getDestinationIntent())
                    finish()
                    // The waiting time reports the configured limit, for example 5000 / 1000 gives
                    // "5s (failed)".
                    postSplashEvent(
                        shouldPost = true,
                        isRemoteLoaded = false,
                        waitingTime = "${getTimeoutMillis() / 1000}s (failed)"
                    )
                } catch (e: Exception) {
                    logException(e)
                }
            }, getTimeoutMillis())

            // Make sure this screen has its own subscription bucket on the bus
            if (RxBus.listenerDisposables[viewUUID] == null) {
                RxBus.listenerDisposables[viewUUID] = CompositeDisposable()
            }
            logMessageWithDefaults("Rxbus, New event listener: $viewUUID")
            RxBus.listenerDisposables[viewUUID]?.add(
                RxBus.publisher.ofType(RemoteConfigLoadedEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        RxBus.RxBusSubscriber<RemoteConfigLoadedEvent> {
                            try {
                                if (!timeoutReached) {
                                    startActivity(getDestinationIntent())
                                    cancelTimer()
                                    finish()
                                    val endSplash = (System.currentTimeMillis() - startTime) / 1000f
                                    // Elapsed seconds to one decimal, for example 2340 ms gives
                                    // 2.34f, formatted as "2.3s"; String.format uses the default
                                    // locale, so the decimal separator may be a comma.
                                    val endSplashString = String.format("%.1f", endSplash) + "s"
                                    logMessageWithDefaults("Splash screen waiting $endSplashString")
                                    postSplashEvent(
                                        shouldPost = true,
                                        isRemoteLoaded = true,
                                        waitingTime = endSplashString
                                    )
                                }
                            } catch (e: Exception) {
                                logException(e)
                            }
                        }
                    )
            )
        }
    }

    abstract fun getDestinationIntent(): Intent

    /**
     * A fixed 5000 ms limit, used both to schedule the timer and to build the failure label.
     */
    fun getTimeoutMillis() = 5000L

    @CallSuper
    open fun postSplashEvent(
        shouldPost: Boolean,
        isRemoteLoaded: Boolean,
        waitingTime: String
    ) {
        // Posts to AnalyticsBus only when requested; the immediate path passes false.
        if (shouldPost) {
            AnalyticsBus.post(SplashWaitEvent(waitingTime, isRemoteLoaded))
        }
    }
}
