/*
 * Binds the flight controller's vertical velocity and the app's unit type. updateStates turns them
 * into one sealed state giving direction and speed. Because the reading is along the down axis,
 * its sign is flipped for display: a negative reading becomes Up with a positive speed. The speed
 * is published in m/s with the unit type attached, so any unit conversion is left to whoever draws
 * it.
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
import kotlin.math.abs

/**
 * Publishes the aircraft's vertical speed in m/s and its direction. The flight controller reports
 * it along the down axis, so a negative value means climbing.
 */
class VerticalVelocityWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val velocityZProcessor = DataProcessor.create(0f)
    private val unitTypeDataProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    private val verticalVelocityStateProcessor: DataProcessor<VerticalVelocityState> =
        DataProcessor.create(VerticalVelocityState.Clean(AppUnitType.METRIC_MS))

    val verticalVelocityState: Flowable<VerticalVelocityState>
        get() = verticalVelocityStateProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.VELOCITY_Z), velocityZProcessor)
        // Unit type comes from the shared UX key, so a unit change made elsewhere in the app
        // reaches this model.
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeDataProcessor)
        // Seeds the unit from saved preferences so the first state uses the user's unit before any
        // UX key update arrives.
        preferences?.let { unitTypeDataProcessor.onNext(it.appUnitType) }
    }

    override fun inCleanup() {
    }

    /**
     * The order of checks matters. Disconnection wins over any stale velocity, and NaN must be
     * caught before the sign tests, because NaN fails both of them and would otherwise fall
     * through to Clean.
     */
    override fun updateStates() {
        val unitType = unitTypeDataProcessor.value
        val velocity = velocityZProcessor.value
        verticalVelocityStateProcessor.onNext(
            when {
                !productConnectionProcessor.value -> VerticalVelocityState.Clean(unitType)
                velocity.isNaN() -> VerticalVelocityState.NotANumber(unitType)
                // Example: VELOCITY_Z of -2.5 gives Up(2.5), 3.0 gives Down(3.0), and exactly 0
                // gives Clean.
                velocity < 0 -> VerticalVelocityState.Up(abs(velocity), unitType)
                velocity > 0 -> VerticalVelocityState.Down(velocity, unitType)
                else -> VerticalVelocityState.Clean(unitType)
            }
        )
    }

    sealed class VerticalVelocityState {
        data class Clean(val unitType: AppUnitType) : VerticalVelocityState()
        data class NotANumber(val unitType: AppUnitType) : VerticalVelocityState()
        data class Up(val velocity: Float, val unitType: AppUnitType) : VerticalVelocityState()
        data class Down(val velocity: Float, val unitType: AppUnitType) : VerticalVelocityState()
    }
}
