/*
 * Binds the flight controller's flying, going-home, landing and related flags, the product model
 * and two app-wide UX keys into data processors during inSetup. updateStates then folds the flags
 * into a single TakeOffLandingState for the view to observe. The drone mode and unit type are
 * seeded from the preferences when present, and follow their UX keys afterwards. The take-off and
 * landing actions are not tied to the state: each returns the SDK model's Completable for one
 * flight-controller action key, and the caller subscribes to it.
 */
package com.solrilin.djidrone.ui.drone.takeoff

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.common.product.Model
import dji.keysdk.FlightControllerKey
import dji.keysdk.ProductKey
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.Single
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor
import unnamed.UnitFormatUtils

/**
 * The aircraft's take-off and landing state, from its flight controller, and the actions that
 * take off, land, confirm a landing or cancel it.
 */
class DroneTakeOffWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val preferences: AppGlobalPreferences?
) : WidgetModel(djiSdkModel, keyedStore) {
    private val isFlyingProcessor = DataProcessor.create(false)
    private val isGoingHomeProcessor = DataProcessor.create(false)
    private val isLandingProcessor = DataProcessor.create(false)
    private val isLandingConfirmationNeededProcessor = DataProcessor.create(false)
    private val isCancelAutoLandingDisabledProcessor = DataProcessor.create(false)
    private val isPrecisionTakeOffSupportedProcessor = DataProcessor.create(false)
    private val modelProcessor = DataProcessor.create(Model.UNKNOWN_AIRCRAFT)
    private val droneModeProcessor = DataProcessor.create(DroneMode.FPV)
    private val unitTypeProcessor = DataProcessor.create(AppUnitType.METRIC_MS)
    /**
     * Starts as DISCONNECTED until updateStates computes a state from the bound values.
     */
    private val takeOffLandingStateProcessor = DataProcessor.create(TakeOffLandingState.DISCONNECTED)

    fun getTakeOffLandingState(): Flowable<TakeOffLandingState> = takeOffLandingStateProcessor.toFlowable()

    fun getDroneMode(): Flowable<DroneMode> = droneModeProcessor.toFlowable()

    /**
     * A one-off value: the first item the processor yields, not later changes.
     */
    fun isPrecisionTakeoffSupported(): Single<Boolean> = isPrecisionTakeOffSupportedProcessor.toFlowable().firstOrError()

    fun isInspire2OrMatrice200Series(): Flowable<Boolean> = modelProcessor.toFlowable().map { it in INSPIRE_2_OR_MATRICE_200_SERIES }

    /** The height the aircraft hovers at after a take-off, in the selected unit. */
    fun getTakeOffHeight(): Height = height(TAKE_OFF_HEIGHT)

    /** The height at which a landing waits for confirmation, in the selected unit. */
    fun getLandingHeight(): Height = height(LANDING_HEIGHT)

    /**
     * Reads the unit type current at the call, so a later unit change needs another call. The
     * metre value goes through UnitFormatUtils for that unit, and the unit travels with the
     * result.
     */
    private fun height(meters: Float): Height {
        val unitType = unitTypeProcessor.value
        return Height(UnitFormatUtils.convertDistanceForUnit(meters, unitType), unitType)
    }

    override fun inSetup() {
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_FLYING), isFlyingProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_GOING_HOME), isGoingHomeProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_LANDING), isLandingProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_LANDING_CONFIRMATION_NEEDED), isLandingConfirmationNeededProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_CANCEL_AUTO_LANDING_DISABLED), isCancelAutoLandingDisabledProcessor)
        bindDataProcessor(FlightControllerKey.create(FlightControllerKey.IS_PRECISION_TAKE_OFF_SUPPORTED), isPrecisionTakeOffSupportedProcessor)
        bindDataProcessor(ProductKey.create(ProductKey.MODEL_NAME), modelProcessor)
        bindDataProcessor(UXKeys.create("DroneMode"), droneModeProcessor)
        bindDataProcessor(UXKeys.create("AppUnitType"), unitTypeProcessor)
        // Runs after the bindings so the saved choices are pushed at once. Without preferences,
        // the processors keep FPV and METRIC_MS until their UX keys publish.
        preferences?.let {
            droneModeProcessor.onNext(it.appDroneMode)
            unitTypeProcessor.onNext(it.appUnitType)
        }
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // Checks run top down and the first match wins: no connection beats everything, going home
        // beats a landing, and a landing needing confirmation beats auto landing. For example,
        // landing with cancel disabled gives FORCED_AUTO_LANDING, landing alone gives
        // AUTO_LANDING, and flying with no other flag gives READY_TO_LAND.
        takeOffLandingStateProcessor.onNext(
            when {
                !productConnectionProcessor.value -> TakeOffLandingState.DISCONNECTED
                isGoingHomeProcessor.value -> TakeOffLandingState.RETURNING_TO_HOME
                isLandingConfirmationNeededProcessor.value -> TakeOffLandingState.WAITING_FOR_LANDING_CONFIRMATION
                isLandingProcessor.value && isCancelAutoLandingDisabledProcessor.value -> TakeOffLandingState.FORCED_AUTO_LANDING
                isLandingProcessor.value -> TakeOffLandingState.AUTO_LANDING
                isFlyingProcessor.value -> TakeOffLandingState.READY_TO_LAND
                else -> TakeOffLandingState.READY_TO_TAKE_OFF
            }
        )
    }

    /**
     * Each action creates its key at call time and hands it to performAction; errors surface
     * through the returned Completable.
     */
    fun performTakeOffAction(): Completable = djiSdkModel.performAction(FlightControllerKey.create(FlightControllerKey.TAKE_OFF))

    fun performPrecisionTakeOffAction(): Completable = djiSdkModel.performAction(FlightControllerKey.create(FlightControllerKey.PRECISION_TAKE_OFF))

    fun performLandingAction(): Completable = djiSdkModel.performAction(FlightControllerKey.create(FlightControllerKey.START_LANDING))

    fun performLandingConfirmationAction(): Completable = djiSdkModel.performAction(FlightControllerKey.create(FlightControllerKey.CONFIRM_LANDING))

    fun performCancelLandingAction(): Completable = djiSdkModel.performAction(FlightControllerKey.create(FlightControllerKey.CANCEL_LANDING))

    data class Height(val height: Float, val unitType: AppUnitType)

    enum class TakeOffLandingState {
        READY_TO_TAKE_OFF,
        TAKE_OFF_DISABLED,
        AUTO_LANDING,
        FORCED_AUTO_LANDING,
        WAITING_FOR_LANDING_CONFIRMATION,
        UNSAFE_TO_LAND,
        READY_TO_LAND,
        LAND_DISABLED,
        RETURNING_TO_HOME,
        DISCONNECTED
    }

    companion object {
        /**
         * Heights in metres, converted by height() before display.
         */
        private const val TAKE_OFF_HEIGHT = 1.2f
        private const val LANDING_HEIGHT = 0.3f
        /**
         * Models checked by isInspire2OrMatrice200Series, which emits true when the current model
         * is one of these seven.
         */
        private val INSPIRE_2_OR_MATRICE_200_SERIES = listOf(
            Model.INSPIRE_2, Model.MATRICE_200, Model.MATRICE_210, Model.MATRICE_210_RTK,
            Model.MATRICE_200_V2, Model.MATRICE_210_V2, Model.MATRICE_210_RTK_V2
        )
    }
}
