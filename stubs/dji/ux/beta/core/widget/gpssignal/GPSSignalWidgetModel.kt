/*
 * Stand-in for the DJI UX SDK Beta: the GPS signal level of the aircraft (FlightControllerKey.GPS_SIGNAL_LEVEL).
 */
package dji.ux.beta.core.widget.gpssignal

import dji.common.flightcontroller.GPSSignalLevel
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class GPSSignalWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val gpsSignalQualityProcessor: DataProcessor<GPSSignalLevel> = DataProcessor.create(GPSSignalLevel.NONE)

    val gpsSignalQuality: Flowable<GPSSignalLevel>
        get() = gpsSignalQualityProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL), gpsSignalQualityProcessor)
    }

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
