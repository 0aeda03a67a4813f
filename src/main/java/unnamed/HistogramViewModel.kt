/*
 * A WidgetModel that mirrors the camera's histogram-enabled key into histogramEnabledProcessor and
 * exposes it through visibilityFlowable. setVisible writes the key to the camera and pushes the
 * new value locally only after the write succeeds. A failed write is logged, and the published
 * value stays as it was.
 */
package unnamed

import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * The histogram is shown while the camera has it enabled; closing it turns it off on the camera.
 */
class HistogramViewModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * False until the bound key reports, so the histogram starts hidden.
     */
    private val histogramEnabledProcessor = DataProcessor.create(false)

    fun visibilityFlowable(): Flowable<Boolean> = histogramEnabledProcessor.toFlowable()

    fun setVisible(isVisible: Boolean) {
        // The subscription is added as a disposable, so it is disposed together with the model's
        // others.
        addDisposable(
            djiSdkModel.setValue(CameraKey.create(CameraKey.HISTOGRAM_ENABLED), isVisible)
                .subscribe({ histogramEnabledProcessor.onNext(isVisible) }, { logMessage("setVisible: ${it.message}", "HistogramViewModel") })
        )
    }

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.HISTOGRAM_ENABLED), histogramEnabledProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
    }
}
