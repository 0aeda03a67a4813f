/*
 * A WidgetModel whose inSetup binds the flight controller's VELOCITY_X and VELOCITY_Y keys and the
 * unit-type key to processors. While the product is connected, updateStates turns the two velocity
 * parts into one ground speed and publishes it with the unit type. When it is not connected,
 * updateStates publishes a Reset that holds only the unit type. Views read the result from
 * horizontalVelocityState.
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
import kotlin.math.sqrt

/**
 * Publishes the aircraft's ground speed in m/s (from its north and east velocities) with the unit
 * type currently selected.
 */
class HorizontalVelocityModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Both parts start at 0f, so a connected update before any reading gives a speed of 0.
     */
    private val velocityXProcessor = DataProcessor.create(0f)
    private val velocityYProcessor = DataProcessor.create(0f)
    private val unitTypeDataProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    /**
     * Holds a metric Reset until updateStates first runs, so readers always get a state.
     */
    private val horizontalVelocityStateProcessor: DataProcessor<HorizontalVelocityState> =
        DataProcessor.create(HorizontalVelocityState.Reset(AppUnitType.METRIC_MS))

    val horizontalVelocityState: Flowable<HorizontalVelocityState>
        get() = horizontalVelocityStateProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.VELOCITY_X), velocityXProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.VELOCITY_Y), velocityYProcessor)
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeDataProcessor)
        // Applies the saved unit type right away. With null preferences, METRIC_MS stays until the
        // key reports.
        preferences?.let { unitTypeDataProcessor.onNext(it.appUnitType) }
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        val unitType = unitTypeDataProcessor.value
        val x = velocityXProcessor.value
        val y = velocityYProcessor.value
        // The speed is the length of the (x, y) vector: x = 3 and y = 4 give sqrt(9 + 16) = 5. A
        // negative part counts the same as a positive one, so the speed is never below 0.
        horizontalVelocityStateProcessor.onNext(
            if (productConnectionProcessor.value) HorizontalVelocityState.Measured(sqrt(x * x + y * y), unitType)
            else HorizontalVelocityState.Reset(unitType)
        )
    }

    sealed class HorizontalVelocityState {
        data class Measured(val speed: Float, val unitType: AppUnitType) : HorizontalVelocityState()
        data class Reset(val unitType: AppUnitType) : HorizontalVelocityState()
    }
}
