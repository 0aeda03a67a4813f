/*
 * Computes the distance from the aircraft to the remote controller and publishes it as a state
 * stream for a widget. inSetup binds the aircraft latitude and longitude keys, the remote
 * controller GPS key and an app unit key to processors, then seeds the unit from saved
 * preferences. updateStates reads those processors and the connection flag and emits one of three
 * sealed states, each carrying the current unit type. The stream starts as ProductDisconnected in
 * METRIC_MS.
 */
package unnamed

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.common.remotecontroller.GPSData
import dji.keysdk.FlightControllerKey
import dji.keysdk.RemoteControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class RcDistanceWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val gpsDataProcessor = DataProcessor.create(GPSData.Builder().build())
    private val unitTypeDataProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    /**
     * Both coordinates hold 0.0 until their bound keys report values.
     */
    private val aircraftLatitudeProcessor = DataProcessor.create(0.0)
    private val aircraftLongitudeProcessor = DataProcessor.create(0.0)

    /**
     * The initial state is built from the unit processor's starting value, so it carries
     * METRIC_MS.
     */
    private val distanceRCStateProcessor: DataProcessor<DistanceRCState> = DataProcessor.create(
        DistanceRCState.ProductDisconnected(
            unitTypeDataProcessor.value
        )
    )

    val distanceRCState: Flowable<DistanceRCState>
        get() = distanceRCStateProcessor.toFlowable()

    override fun inSetup() {
        val aircraftLatitudeKey =
            FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE)
        val aircraftLongitudeKey =
            FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LONGITUDE)

        val gpsDataKey = RemoteControllerKey.create(RemoteControllerKey.GPS_DATA)
        val unitTypeKey = UXKeys.create("AppUnitType")

        bindDataProcessor(aircraftLatitudeKey, aircraftLatitudeProcessor)
        bindDataProcessor(aircraftLongitudeKey, aircraftLongitudeProcessor)
        bindDataProcessor(gpsDataKey, gpsDataProcessor)
        bindDataProcessor(unitTypeKey, unitTypeDataProcessor)

        //Get saved unit type
        preferences?.let { unitTypeDataProcessor.onNext(it.appUnitType) }
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // A disconnected product yields ProductDisconnected whatever the location data holds. A
        // connected product with an invalid aircraft coordinate or invalid RC GPS data yields
        // LocationUnavailable.
        if (productConnectionProcessor.value) {
            if (GeoUtils.isValidLatitude(aircraftLatitudeProcessor.value) && GeoUtils.isValidLongitude(
                    aircraftLongitudeProcessor.value
                ) && gpsDataProcessor.value.isValid
            ) {
                // Distance in meters between the aircraft and the RC, converted below to the
                // selected unit before it is published.
                val distance = GeoUtils.distanceMeters(
                    aircraftLatitudeProcessor.value,
                    aircraftLongitudeProcessor.value,
                    gpsDataProcessor.value.location.latitude,
                    gpsDataProcessor.value.location.longitude
                )

                //convert distance to the selected unit type
                val distanceRounded =
                    UnitFormatUtils.convertDistanceForUnit(distance, unitTypeDataProcessor.value)

                distanceRCStateProcessor.onNext(
                    DistanceRCState.CurrentDistanceToRC(
                        distanceRounded,
                        unitTypeDataProcessor.value
                    )
                )
            } else {
                distanceRCStateProcessor.onNext(
                    DistanceRCState.LocationUnavailable(
                        unitTypeDataProcessor.value
                    )
                )
            }
        } else {
            distanceRCStateProcessor.onNext(
                DistanceRCState.ProductDisconnected(
                    unitTypeDataProcessor.value
                )
            )
        }
    }

    /**
     * Every state carries the unit type that was current when it was emitted.
     */
    sealed class DistanceRCState {
        data class CurrentDistanceToRC(
            val distance: Float, val unitType: AppUnitType
        ) : DistanceRCState()

        data class LocationUnavailable(
            val unitType: AppUnitType
        ) : DistanceRCState()

        data class ProductDisconnected(val unitType: AppUnitType) : DistanceRCState()
    }
}
