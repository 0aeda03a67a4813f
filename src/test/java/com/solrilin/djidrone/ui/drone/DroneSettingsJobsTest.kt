/*
 * Robolectric tests open the settings drawer from the flight screen's menu icon with the simulated
 * aircraft connected, change one setting, and read the result in three places: the aircraft's SDK
 * keys, the app's global preferences, and the views on the drawer or flight screen. The helpers
 * get the connected product as the simulated aircraft, read flight-controller keys, and go through
 * the storage-format confirmation. Several tests start from the aircraft's default reports, such
 * as the firmware version, the signal-lost position and the battery cells. tearDown disconnects
 * after every test, so each test connects its own aircraft through openDrawer.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.FromTheStart.waitUntil
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.customViews.CustomDialogCompassCalibration
import com.solrilin.djidrone.customViews.CustomDialogIMUCalibration
import com.solrilin.djidrone.ui.drone.location.LocationView
import com.solrilin.djidrone.ui.drone.map.DroneMapView
import dji.common.camera.SettingsDefinitions.StorageLocation
import dji.common.flightcontroller.ConnectionFailSafeBehavior
import dji.keysdk.BatteryKey
import dji.keysdk.CameraKey
import dji.keysdk.FlightControllerKey
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.ux.beta.core.communication.GlobalPreferencesManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The drone settings drawer's jobs from the start (Go fly, the simulated aircraft connected, the
 * drawer's icon): map type, GPS format, storage and its formatting, the sensors' calibrations, the
 * aircraft's signal-lost action and switches, and the battery's voltage, self-discharge and details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class DroneSettingsJobsTest {
    /**
     * JUnit runs this after every test, even one that failed, so the next test does not start with
     * this test's aircraft still connected.
     */
    @After
    fun tearDown() = FromTheStart.disconnect()

    /**
     * The cast throws if no product is connected or if the product is not the simulated aircraft,
     * so call this only after the drawer has been opened.
     */
    private fun aircraft() = DJISDKManager.getInstance().product as SimulatedAircraft

    /**
     * Builds the flight-controller key from its parameter name and returns its current value;
     * callers compare it with equals, so a Boolean key compares to true/false and an enum key to
     * the enum constant.
     */
    private fun fc(param: String) = value(FlightControllerKey.create(param))

    /**
     * A getter, so the manager is fetched again on every read; the cast only works while the app's
     * own preferences class is the one installed.
     */
    private val prefs get() = GlobalPreferencesManager.getInstance() as AppGlobalPreferences

    /**
     * Returns the view's text as a String, so assertEquals can compare it with getString results,
     * which are Strings and not CharSequences.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The confirmation that Format opens: its message, then the button pressed. */
    private fun View.format(button: Int): String {
        // Tapping the Format row opens the confirmation; the newest dialog is the one just shown,
        // and the cast requires it to be an AlertDialog.
        tapId(R.id.txtDroneGeneralSettingFormatStorage)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read before any button is pressed, while the dialog is still showing.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        FromTheStart.tap(dialog.getButton(button))
        // Lets the work started by the button run before the caller asserts on files or toasts.
        idle()
        return message
    }

    @Test
    fun mapTypeReachesTheFlightScreensMap() {
        // The screen is the flight activity; its drawer is reached through screen.drawer and its
        // map through the widgetMap view.
        val screen = openDrawer(R.id.img_drone_menu)
        val map = screen.findViewById<DroneMapView>(R.id.widgetMap).djiMap!!
        // The map keeps its type in a private field, so reflection reads it; the lambda reads it
        // again on each call, after each pick.
        val shownType = { map.javaClass.getDeclaredField("mapType").apply { isAccessible = true }.get(map) }

        // Spinner position 2 is satellite; the drawer's label and the map's own type must both
        // follow the pick.
        screen.drawer.pick(R.id.spinner_map_type, 2)
        assertEquals(screen.getString(R.string.str_map_type_satellite), screen.drawer.text(R.id.txtDroneGeneralSettingMapType))
        assertEquals("SATELLITE", shownType().toString())

        screen.drawer.pick(R.id.spinner_map_type, 1)
        assertEquals("HYBRID", shownType().toString())
        // The choice is kept in the preferences under the enum's name, here HYBRID after position
        // 1.
        assertEquals("HYBRID", prefs.appMapType.name)
    }

    @Test
    fun gpsFormatIsShownAndKept_theFlightControllersFirmwareIsListed() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        // The firmware row fills in only after the aircraft reports, so the test waits for it
        // before it picks anything.
        waitUntil { drawer.text(R.id.txtDroneGeneralSettingFCVersion) == "01.00.0000" }

        // The spinner position is taken from the enum ordinal, so this relies on the spinner
        // listing the formats in the order LocationUnitType declares them.
        drawer.pick(R.id.spinnerGPSCoordinates, LocationUnitType.UTM.ordinal)
        assertEquals("UTM", drawer.text(R.id.txtDroneGeneralSettingGPSCoordinates))
        assertEquals(LocationUnitType.UTM, prefs.appLocationType)

        drawer.pick(R.id.spinnerGPSCoordinates, LocationUnitType.DECIMAL_MIN_SEC.ordinal)
        assertEquals(LocationUnitType.DECIMAL_MIN_SEC, prefs.appLocationType)
        // the flight screen shows the aircraft at 48.85 N as 48° 50' 59.99'' (not from 48.8, i.e. 48° 48')
        val lat = drawer.rootView.first<LocationView>().first<TextView>()
        // The aircraft sits at 48.85 N: 0.85° is 51 minutes, which shows as 50' 59.99'' and not
        // 48° 48'. waitUntil covers the location view's redraw after the preference changes.
        waitUntil { lat.text.startsWith("Lat 48.0° 50.0' 59.9") }
    }

    @Test
    fun formattingTheSdCard_cancelKeepsItsFiles_okEmptiesIt() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        // One file is on the SD card before either button is pressed, so the cancel case has
        // something to keep.
        aircraft().addMediaFile("DJI_0001.JPG", byteArrayOf(1))
        // The expected text comes from the UX SDK's own string resource and not from the app's.
        val sdConfirmation = drawer.context.getString(dji.ux.beta.map.R.string.uxsdk_sd_card_format_confirmation)

        // The negative button cancels: the message is the SD-card one and the file survives.
        assertEquals(sdConfirmation, drawer.format(AlertDialog.BUTTON_NEGATIVE))
        assertEquals(1, aircraft().mediaFiles.size)

        drawer.format(AlertDialog.BUTTON_POSITIVE)
        // Formatting ends later, so the test waits for the empty file list and the toast together
        // before it checks the toast's text.
        waitUntil { aircraft().mediaFiles.isEmpty() && ShadowToast.getTextOfLatestToast() != null }
        assertEquals(drawer.context.getString(R.string.str_storage_format_complete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun internalStorageChosen_formattingItLeavesTheSdCard() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        aircraft().addMediaFile("DJI_0001.JPG", byteArrayOf(1))

        // Position 1 is internal storage; the camera key and the drawer's label must both change.
        drawer.pick(R.id.spinner_storage_location, 1)
        assertEquals(StorageLocation.INTERNAL_STORAGE, value(CameraKey.create(CameraKey.CAMERA_STORAGE_LOCATION)))
        assertEquals(drawer.context.getString(R.string.msg_storage_internal), drawer.text(R.id.txtDroneGeneralSettingStorageLocation))
        // This file is added after internal storage was chosen; the test expects only this one to
        // be removed by the format, while DJI_0001 stays on the SD card.
        aircraft().addMediaFile("DJI_0002.JPG", byteArrayOf(2))

        assertEquals(drawer.context.getString(R.string.game_confirmation_format_internal_storage), drawer.format(AlertDialog.BUTTON_POSITIVE))
        waitUntil { aircraft().mediaFiles.size == 1 }
        // single() throws unless exactly one file is left, so this checks both the count and which
        // file it is.
        assertEquals("DJI_0001.JPG", aircraft().mediaFiles.single().fileName)

        // Position 0 puts the camera back on the SD card.
        drawer.pick(R.id.spinner_storage_location, 0)
        assertEquals(StorageLocation.SDCARD, value(CameraKey.create(CameraKey.CAMERA_STORAGE_LOCATION)))
    }

    @Test
    fun compassCalibrationFromTheDrawer_noCalibrationReopensOnTheNextFlightScreen() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        // The IMU row opens its own dialog; this row opens the compass one.
        drawer.tapId(R.id.txtDroneGeneralSettingCompassCalibration)
        // the latest: a flight screen of an earlier test, still listening to the UX keys, may open one too
        val compass = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialogCompassCalibration>().last()
        // The dialog is found among all dialogs shown so far, so this makes sure it is still open.
        assertTrue(compass.isShowing)
        FromTheStart.tap(compass.findViewById(R.id.imgCompassCalibrationStart))
        idle()
        // Pressing start sets the aircraft to calibrating, read back through its flight-controller
        // key.
        assertEquals(true, fc(FlightControllerKey.COMPASS_IS_CALIBRATING))
        FromTheStart.tap(compass.findViewById(R.id.imgDialogClose))
        // The IMU dialog is opened and closed too, so that request is also taken before the next
        // flight screen opens.
        drawer.tapId(R.id.txtDroneGeneralSettingIMUCalibration)
        FromTheStart.tap(ShadowDialog.getShownDialogs().filterIsInstance<CustomDialogIMUCalibration>().last()
            .findViewById(R.id.img_dialog_close))

        // the requests were taken: the next flight screen opens neither dialog by itself
        val shown = ShadowDialog.getShownDialogs().size
        // goFly opens a new flight screen; it would open a calibration dialog by itself if a
        // request were still pending.
        FromTheStart.goFly()
        // drop(shown) skips every dialog shown before the baseline, so only the new screen's
        // dialogs are checked.
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it is CustomDialogIMUCalibration || it is CustomDialogCompassCalibration })
    }

    @Test
    fun signalLostActionIsSetOnTheAircraft() {
        // The aircraft tab holds the signal-lost spinner and the switches; it is tapped before any
        // of them is read.
        val drawer = openDrawer(R.id.img_drone_menu).drawer.also { it.tapId(R.id.linear_drone_setting_aircraft) }
        // Position 2 is the aircraft's reported default.
        assertEquals(2, drawer.findViewById<Spinner>(R.id.spinnerDroneRemoteControllerSignalLost).selectedItemPosition)

        // Position 1 sets LANDING and position 0 sets HOVER on the aircraft.
        drawer.pick(R.id.spinnerDroneRemoteControllerSignalLost, 1)
        assertEquals(ConnectionFailSafeBehavior.LANDING, fc(FlightControllerKey.CONNECTION_FAIL_SAFE_BEHAVIOR))
        drawer.pick(R.id.spinnerDroneRemoteControllerSignalLost, 0)
        assertEquals(ConnectionFailSafeBehavior.HOVER, fc(FlightControllerKey.CONNECTION_FAIL_SAFE_BEHAVIOR))
    }

    @Test
    fun smartReturnHomeVisionPositioningAndMultipleFlightModes_offAndOnAgain() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer.also { it.tapId(R.id.linear_drone_setting_aircraft) }
        val switches = listOf(R.id.switchSmartReturnToHome, R.id.switchVisionPositionSystem, R.id.switchMultipleFlightMode)
        val keys = listOf(FlightControllerKey.SMART_RETURN_TO_HOME_ENABLED,
            FlightControllerKey.VISION_ASSISTED_POSITIONING_ENABLED, FlightControllerKey.MULTI_MODE_OPEN)

        // Each switch is tapped once: two keys go from true to false and the multi-mode key from
        // false to true, so the aircraft starts with them as true, true, false.
        switches.forEach { drawer.tapId(it) }
        assertEquals(listOf(false, false, true), keys.map { fc(it) })
        // A second tap on each switch puts every key back to its start value.
        switches.forEach { drawer.tapId(it) }
        assertEquals(listOf(true, true, false), keys.map { fc(it) })
        // the aircraft's capability stays as it reports it
        assertEquals(true, fc(FlightControllerKey.IS_FLIGHT_ASSISTANT_SUPPORTED))
    }

    @Test
    fun kilometresPerHourKeepAltitudesAndDistancesInMetres() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        // Only the speed unit changes with km/h; the aircraft tab is opened after the pick so its
        // rows are built with the new unit.
        drawer.pick(R.id.spinner_unit, AppUnitType.METRIC_KMS.ordinal)
        drawer.tapId(R.id.linear_drone_setting_aircraft)

        val shown = { row: Int -> drawer.findViewById<View>(row).text(R.id.itemEditText) }
        // The altitude, return-to-home and distance rows still show the metre values 120, 30 and
        // 500.
        assertEquals(listOf("120", "30", "500"),
            listOf(R.id.itemDroneACMaxFlightAltitude, R.id.itemDroneACReturnToHome, R.id.item_drone_max_flight_distance).map(shown))
    }

    @Test
    fun showVoltageHidesAndShowsTheVoltageOnTheFlightScreen() {
        val screen = openDrawer(R.id.img_drone_menu)
        screen.drawer.tapId(R.id.linear_drone_setting_battery)
        // The voltage view belongs to the flight screen and not to the drawer, so it is looked up
        // from the screen.
        val voltage = screen.findViewById<View>(R.id.txtBatteryVoltage)
        assertEquals(View.VISIBLE, voltage.visibility)

        screen.drawer.tapId(R.id.switchShowVoltage)
        assertEquals(View.GONE, voltage.visibility)
        // The switch writes the preference as well as hiding the view.
        assertFalse(prefs.getAppShowVoltage())
        screen.drawer.tapId(R.id.switchShowVoltage)
        assertEquals(View.VISIBLE, voltage.visibility)
    }

    @Test
    fun selfDischargeDays_aReportedDayCountOutOfTheListIsShownAndNotOverwritten() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer
        val days = BatteryKey.create(BatteryKey.SELF_DISCHARGE_IN_DAYS)
        // The aircraft reports 12 days before the battery tab opens, and 12 is not one of the
        // spinner's choices.
        aircraft().report(days, 12)
        drawer.tapId(R.id.linear_drone_setting_battery)
        assertEquals("12 Days", drawer.text(R.id.txt_time_to_discharge))
        // Showing an unlisted count must not write a listed value back to the aircraft.
        assertEquals(12, value(days))

        // Position 4 sets 5 days and position 0 sets 1 day; for these two positions the day count
        // is the position plus one.
        drawer.pick(R.id.spinner_time_to_discharge, 4)
        assertEquals(5, value(days))
        assertEquals("5 Days", drawer.text(R.id.txt_time_to_discharge))
        drawer.pick(R.id.spinner_time_to_discharge, 0)
        assertEquals(1, value(days))
    }

    @Test
    fun batteryDetailsShowTheAircraftsBattery() {
        val drawer = openDrawer(R.id.img_drone_menu).drawer.also { it.tapId(R.id.linear_drone_setting_battery) }
        // 754 s is 12 min 34 s (720 + 34), which the flight-time row shows as 12:34.
        aircraft().report(FlightControllerKey.create(FlightControllerKey.FLY_TIME_IN_SECONDS), 754)
        idle()

        assertEquals("12:34", drawer.text(R.id.txtDroneBatterySettingFlightTimeValue))
        // The cell voltage, temperature and capacity come from the simulated battery's default
        // reports, because the test reports none of them.
        assertEquals("3.90V", drawer.text(R.id.txtDroneBatteryCell4Vol))
        assertTrue(drawer.text(R.id.txtDroneBatterySettingTemperature).contains("25.0"))
        assertTrue(drawer.text(R.id.txtDroneBatterySettingTotalCapacity).contains("3850"))
    }

    @Test
    fun theBatteryTabOpensThreeTimesADayForFree_thenTheStore() {
        val screen = openDrawer(R.id.img_drone_menu)
        // Each round opens the battery tab, sees its voltage switch, and goes back to General;
        // three rounds use up the day's free openings.
        repeat(3) {
            screen.drawer.tapId(R.id.linear_drone_setting_battery)
            assertNotNull(screen.drawer.findViewById<View>(R.id.switchShowVoltage))
            screen.drawer.tapId(R.id.linear_drone_setting_general)
        }
        // nextStartedActivity takes the queued intent off the queue, so null here means no store
        // was opened during the free openings.
        assertNull(shadowOf(screen).nextStartedActivity)

        // The fourth opening shows no battery page and starts an activity instead.
        screen.drawer.tapId(R.id.linear_drone_setting_battery)
        assertNull(screen.drawer.findViewById<View>(R.id.switchShowVoltage))
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }
}
