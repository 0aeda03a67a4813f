/*
 * A WidgetModel whose inSetup binds the flight controller's altitude key and the unit-type key to
 * two processors. updateStates combines them into one AltitudeState: while the product is
 * connected it holds the altitude and the unit type, and otherwise only the unit type. Views read
 * the result through altitudeState.
 */
package unnamed

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

/**
 * Publishes the aircraft's altitude above the take-off point, in meters, with the unit type
 * currently selected.
 */
class DroneAltitudeWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Starts at 0f, so a connected state published before the first altitude reading shows 0.
     */
    private val altitudeProcessor = DataProcessor.create(0f)
    private val unitTypeDataProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    /**
     * Holds a metric NoAltitude until updateStates first runs, so readers always get a state.
     */
    private val altitudeStateProcessor: DataProcessor<AltitudeState> =
        DataProcessor.create(AltitudeState.NoAltitude(AppUnitType.METRIC_MS))

    val altitudeState: Flowable<AltitudeState>
        get() = altitudeStateProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.ALTITUDE), altitudeProcessor)
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeDataProcessor)
        // Puts the saved unit type in place at once instead of waiting for the key to report. With
        // null preferences, METRIC_MS stays until the key delivers a value.
        preferences?.let { unitTypeDataProcessor.onNext(it.appUnitType) }
    }

    override fun inCleanup() {
    }

    /**
     * The unit type is read once and used in both branches, so a disconnected aircraft still
     * carries the current unit type.
     */
    override fun updateStates() {
        val unitType = unitTypeDataProcessor.value
        altitudeStateProcessor.onNext(
            if (productConnectionProcessor.value) AltitudeState.Altitude(altitudeProcessor.value, unitType)
            else AltitudeState.NoAltitude(unitType)
        )
    }

    sealed class AltitudeState {
        data class Altitude(val value: Float, val unitType: AppUnitType) : AltitudeState()
        data class NoAltitude(val unitType: AppUnitType) : AltitudeState()
    }
}
