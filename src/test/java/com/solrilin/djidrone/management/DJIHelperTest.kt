/*
 * Exercises DJIHelper on SDK 35 against the DJI SDK under test. It covers the refused
 * registration, reads through the helper while a simulated aircraft is connected, and the panorama
 * precondition checks. tearDown disconnects any connected product, so each test starts without
 * one.
 */
package com.solrilin.djidrone.management

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solrilin.djidrone.R
import dji.common.camera.SettingsDefinitions
import dji.common.flightcontroller.LocationCoordinate3D
import dji.keysdk.FlightControllerKey
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DJIHelperTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        // The only product these tests connect is a SimulatedAircraft; nothing happens when no
        // product is present.
        DJISDKManager.getInstance().product?.let { (it as SimulatedAircraft).disconnect() }
    }

    @Test
    fun registrationIsRefusedAndNoProductConnects() {
        // The idle runs registration callbacks posted to the main looper.
        DJIHelper.startInitSDK(context)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(DJISDKManager.getInstance().hasSDKRegistered())
        assertTrue(DJIHelper.isDisconnected())
        assertNull(DJIHelper.aircraftInstance)
    }

    @Test
    fun connectedAircraftIsReadThroughTheHelper() {
        // Connecting a simulated aircraft at a latitude and longitude is enough for the helper to
        // return the aircraft, its flight controller and the remote controller.
        SimulatedAircraft.connect(48.85, 2.35)

        assertNotNull(DJIHelper.getAircraftInstance())
        assertNotNull(DJIHelper.flightControllerInstance)
        assertTrue(DJIHelper.isRemoteControllerAvailable())
        // getCameraLocation suspends, so runBlocking waits for it.
        val location = runBlocking { DJIHelper.getCameraLocation() }
        assertNotNull(location)
        assertTrue(location is SettingsDefinitions.StorageLocation)
    }

    @Test
    fun panoramaNeedsTheAircraftAboveMinimumAltitude() {
        // With no aircraft the error is the disconnected message.
        assertEquals(context.getString(R.string.aircraft_disconnected), DJIHelper.getErrorForPreparePanorama(context))

        val aircraft = SimulatedAircraft.connect(48.85, 2.35)
        val location = FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION)
        // At 1.2 the helper reports that GPS is not ready.
        aircraft.report(location, LocationCoordinate3D(48.85, 2.35, 1.2f))
        assertEquals(context.getString(R.string.aircraft_gps_no_ready), DJIHelper.getErrorForPreparePanorama(context))

        aircraft.report(location, LocationCoordinate3D(48.85, 2.35, 1.5f))
        // At 1.5 there is no error, so the minimum lies above 1.2 and no higher than 1.5.
        assertNull(DJIHelper.getErrorForPreparePanorama(context))
    }
}
