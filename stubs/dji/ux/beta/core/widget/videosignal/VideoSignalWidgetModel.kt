/*
 * Stand-in for the DJI UX SDK Beta: the video downlink quality (0-100) of the aircraft's air link,
 * from whichever link (OcuSync or Lightbridge) reports it.
 */
package dji.ux.beta.core.widget.videosignal

import dji.keysdk.AirLinkKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class VideoSignalWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val videoSignalQualityProcessor: DataProcessor<Int> = DataProcessor.create(0)

    val videoSignalQuality: Flowable<Int>
        get() = videoSignalQualityProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(AirLinkKey.createOcuSyncLinkKey(AirLinkKey.DOWNLINK_SIGNAL_QUALITY), videoSignalQualityProcessor)
        bindDataProcessor(AirLinkKey.createLightbridgeLinkKey(AirLinkKey.DOWNLINK_SIGNAL_QUALITY), videoSignalQualityProcessor)
    }

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
