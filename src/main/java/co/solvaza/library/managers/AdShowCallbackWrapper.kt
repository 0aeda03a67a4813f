/*
 * Wraps an AdShowCallback for one interstitial show. On show it posts an ImpressionEvent with the
 * event type and extra info. On close it stamps the manager's lastInterstitialTime when
 * shouldSaveTime is set. Both calls then go on to the wrapped callback.
 */
package co.solvaza.library.managers

import unnamed.AdShowCallback
import unnamed.ImpressionEvent
import unnamed.postEvent

class AdShowCallbackWrapper(
    private val shouldSaveTime: Boolean,
    private val manager: AdsManager,
    private val callback: AdShowCallback?,
    private val eventType: String,
    private val impressionExtraTrackingInfo: Map<String, String>
) : AdShowCallback {
    override fun onShowed() {
        postEvent(ImpressionEvent(eventType, impressionExtraTrackingInfo))
        callback?.onShowed()
    }

    override fun onClosed() {
        if (shouldSaveTime) {
            manager.lastInterstitialTime = System.currentTimeMillis()
        }
        callback?.onClosed()
    }
}
