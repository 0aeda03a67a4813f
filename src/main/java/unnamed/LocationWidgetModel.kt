/*
 * Turns the aircraft's latitude and longitude keys into one stream of location state, and also
 * exposes whether GPS coordinates should be shown. inSetup binds two flight-controller keys and
 * two UX keys to processors, then seeds the UX-backed processors from global preferences.
 * updateStates combines the latest latitude, longitude and unit type into a CurrentLocation that
 * views read through locationState. getShowGpsCoordinates exposes the show-coordinates flag.
 * inCleanup hands cleanup to the preferences object.
 */
package unnamed

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.LocationUnitType
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class LocationWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val appGlobalPreferences: AppGlobalPreferences,
    private val customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    /**
     * Starting at 0.0 gives updateStates a value to read before the first key update arrives.
     */
    private val latitudeProcessor: DataProcessor<Double> = DataProcessor.create(0.0)
    private val longitudeProcessor: DataProcessor<Double> = DataProcessor.create(0.0)
    /**
     * Subscribers receive this 0,0 decimal-degree state until the first updateStates call.
     */
    private val locationStateProcessor: DataProcessor<LocationState> =
        DataProcessor.create(LocationState.CurrentLocation(0.0f, 0.0f, LocationUnitType.DECIMAL_DEGREE))
    private val showGPSCoordinatesProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val locationUnitTypeProcessor: DataProcessor<LocationUnitType> =
        DataProcessor.create(LocationUnitType.DECIMAL_DEGREE)

    override fun inSetup() {
        val latitudeKey = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE)
        val longitudeKey = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LONGITUDE)
        bindDataProcessor(latitudeKey, latitudeProcessor)
        bindDataProcessor(longitudeKey, longitudeProcessor)
        bindDataProcessor(
            UXKeys.create(
                "ShowGPSCoordinate"
            ), showGPSCoordinatesProcessor
        )
        bindDataProcessor(
            UXKeys.create(
                "LocationUnitType"
            ), locationUnitTypeProcessor
        )
        // Pushes the saved settings into the processors, so the widget starts from stored
        // preferences rather than the processors' false and DECIMAL_DEGREE defaults.
        appGlobalPreferences.also {
            showGPSCoordinatesProcessor.onNext(it.appShowCoordinates)
            locationUnitTypeProcessor.onNext(it.appLocationType)
        }
    }

    override fun updateStates() {
        // The values are narrowed to Float because CurrentLocation stores floats. Float keeps
        // about seven significant digits, so 37.4219983 is held only to roughly the sixth decimal
        // place.
        val latitude = UnitFormatUtils.nanToZero(latitudeProcessor.value.toFloat())
        val longitude = UnitFormatUtils.nanToZero(longitudeProcessor.value.toFloat())
        val locationUnitType = locationUnitTypeProcessor.value
        locationStateProcessor.onNext(LocationState.CurrentLocation(latitude, longitude, locationUnitType))
    }

    /**
     * Emits the CurrentLocation that updateStates builds from the latest coordinates and unit
     * type.
     */
    val locationState: Flowable<LocationState>
        get() = locationStateProcessor.toFlowable()

    override fun inCleanup() {
        appGlobalPreferences.cleanup()
    }

    fun getShowGpsCoordinates(): Flowable<Boolean> {
        return showGPSCoordinatesProcessor.toFlowable()
    }

    /**
     * Sealed so that consumers can match exhaustively; CurrentLocation is its only subtype here.
     */
    sealed class LocationState {
        data class CurrentLocation(
            val latitude: Float,
            val longitude: Float,
            val locationUnitType: LocationUnitType
        ) : LocationState()
    }
}
