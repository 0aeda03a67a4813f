/*
 * Drives the take-off widget model against the simulated aircraft and checks the state it reports
 * after take-off, landing, cancelled landing and go-home. Each test connects or stays
 * disconnected, then calls setup(), runs an action and advances the main looper's clock so the
 * simulator's timed changes land before reading the state again. tearDown cleans up the model and
 * disconnects any product the SDK still holds, so every test starts disconnected.
 */
package com.solrilin.djidrone.ui.drone.takeoff

import android.os.Looper
import com.solrilin.djidrone.ui.drone.takeoff.DroneTakeOffWidgetModel.TakeOffLandingState
import dji.keysdk.FlightControllerKey
import dji.keysdk.KeyManager
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The take-off / landing state the flight screen's button follows, on the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DroneTakeOffWidgetModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own model. Tests call
     * setup() only after any connect, so the first state they read already reflects whether an
     * aircraft is there.
     */
    private val model = DroneTakeOffWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance(), null)

    @After
    fun tearDown() {
        model.cleanup()
        // The cast assumes that any product present is the simulated aircraft. When nothing was
        // connected, as in the disconnected test, the let block is skipped.
        DJISDKManager.getInstance().product?.let { (it as SimulatedAircraft).disconnect() }
    }

    /**
     * Reads the first value of the state stream, which the assertions take as the current state.
     */
    private fun state() = model.getTakeOffLandingState().blockingFirst()

    /**
     * Advances Robolectric's main-looper clock and runs everything posted up to then, so the
     * simulator's delays pass without any real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun takingOffWhileDisconnectedFailsAndNothingFlies() {
        model.setup()
        assertEquals(TakeOffLandingState.DISCONNECTED, state())

        // blockingGet on the returned Completable gives back the error it ended with, or null if
        // it completed, so the failure is inspected instead of thrown.
        val error = model.performTakeOffAction().blockingGet()
        idle(2)

        assertTrue(error is UXSDKError)
        assertEquals(TakeOffLandingState.DISCONNECTED, state())
    }

    @Test
    fun takeOffThenLandFollowTheAircraft() {
        SimulatedAircraft.connect(48.85, 2.35)
        model.setup()
        assertEquals(TakeOffLandingState.READY_TO_TAKE_OFF, state())

        // blockingAwait throws if the action fails, so reaching the next line means the take-off
        // was accepted. The idle afterwards lets the climb finish.
        model.performTakeOffAction().blockingAwait()
        idle(2)
        assertEquals(TakeOffLandingState.READY_TO_LAND, state())
        // The altitude is read straight from the key manager rather than through the model. It
        // must equal the simulator's take-off height within 0.01.
        val altitude = KeyManager.getInstance().getValue(FlightControllerKey.create(FlightControllerKey.ALTITUDE)) as Float
        assertEquals(SimulatedAircraft.TAKE_OFF_HEIGHT, altitude, 0.01f)

        model.performLandingAction().blockingAwait()
        // The check comes before any idling: AUTO_LANDING shows right after the landing action,
        // and the two simulated seconds that follow bring the aircraft back on the ground.
        assertEquals(TakeOffLandingState.AUTO_LANDING, state())
        idle(2)
        assertEquals(TakeOffLandingState.READY_TO_TAKE_OFF, state())
    }

    @Test
    fun cancellingALandingHoversAndGoingHomeHidesTheButton() {
        SimulatedAircraft.connect(48.85, 2.35)
        model.setup()
        model.performTakeOffAction().blockingAwait()
        idle(2)

        model.performLandingAction().blockingAwait()
        // The cancel is issued before the looper idles, so the landing never completes and the
        // aircraft keeps hovering, which reads again as READY_TO_LAND.
        model.performCancelLandingAction().blockingAwait()
        idle(2)
        assertEquals(TakeOffLandingState.READY_TO_LAND, state())

        // Go-home is started through the key manager rather than the model, and the state is read
        // with no idling in between.
        KeyManager.getInstance().performAction(FlightControllerKey.create(FlightControllerKey.START_GO_HOME), null)
        assertEquals(TakeOffLandingState.RETURNING_TO_HOME, state())
    }
}
