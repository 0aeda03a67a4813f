/*
 * Drives the drone settings drawer, opened from the flight screen's menu icon, under Robolectric
 * and checks that entries reach the flight controller, gimbal, camera and remote controller keys
 * read back through value. Values typed into rows go through enter, which confirms with the
 * keyboard's done action, so only confirmed input is sent. Tests also cover the unit spinner,
 * which changes how telemetry and the drawer show heights, and dialogs for calibration and
 * firmware. tearDown disconnects after every test.
 */
package com.solrilin.djidrone.ui.drone

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.objects.ButtonTag
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget
import dji.common.gimbal.GimbalMode
import dji.common.remotecontroller.CustomButtonTags
import dji.keysdk.CameraKey
import dji.keysdk.FlightControllerKey
import dji.keysdk.GimbalKey
import dji.keysdk.RemoteControllerKey
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.ux.beta.core.communication.GlobalPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UnitFormatUtils

/** The drone settings drawer of the flight screen, as a free user reaches it from the start, on the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class DroneSettingsDrawerTest {
    /**
     * Disconnects after every test, so the next one starts without the aircraft that connect or
     * the drawer setup may have left.
     */
    @After
    fun tearDown() = FromTheStart.disconnect()

    /**
     * Wraps a FlightControllerKey parameter name in a key, so assertions compare whatever value
     * returns for it with what the drawer sent.
     */
    private fun fc(param: String) = value(FlightControllerKey.create(param))

    private fun aircraft() = DJISDKManager.getInstance().product as SimulatedAircraft

    /**
     * Opens the menu drawer and, for a nonzero tab id, taps that tab; 0 is never a generated
     * resource id, so it means staying on the first tab.
     */
    private fun drawer(tab: Int = 0): View = openDrawer(R.id.img_drone_menu).drawer.also { if (tab != 0) it.tapId(tab) }

    /** The user types a value into a settings row and confirms it on the keyboard. */
    private fun View.enter(row: Int, text: String) {
        // Every settings row holds its own itemEditText, so the search goes through the row id to
        // pick the right field.
        val edit = findViewById<View>(row).findViewById<EditText>(R.id.itemEditText)
        tapView(edit)
        edit.setText(text)
        // Confirming with IME_ACTION_DONE is what sends the value; text set without it only
        // recolours the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    private fun View.shown(row: Int) = findViewById<View>(row).findViewById<EditText>(R.id.itemEditText).text.toString()

    @Test
    fun imperialUnitsShowInTheTelemetry_andMetricAgain() {
        val screen = openDrawer(R.id.img_drone_menu)
        val prefs = GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        val altitude = screen.findViewById<View>(R.id.droneAltitude)

        // The spinner is picked by the enum's ordinal, so spinner positions must follow the order
        // of AppUnitType.
        screen.drawer.pick(R.id.spinner_unit, AppUnitType.IMPERIAL.ordinal)
        assertEquals(AppUnitType.IMPERIAL, prefs.appUnitType)
        assertEquals("Imperial (mph)", screen.drawer.findViewById<TextView>(R.id.txtDroneGeneralSettingMeasurementUnit).text.toString())
        // Altitude telemetry must switch to feet as soon as the unit is picked, without reopening
        // the screen.
        assertTrue(altitude.all().filterIsInstance<TextView>().any { it.text.endsWith(" ft") })

        screen.drawer.pick(R.id.spinner_unit, AppUnitType.METRIC_MS.ordinal)
        assertEquals(AppUnitType.METRIC_MS, prefs.appUnitType)
        assertTrue(altitude.all().filterIsInstance<TextView>().any { it.text.endsWith(" m") })

        // the other metric unit keeps speeds in metres per second, and says so
        screen.drawer.pick(R.id.spinner_unit, AppUnitType.METRIC_KMS.ordinal)
        // With the aircraft at rest the horizontal speed reads 0.0 m/s under this unit.
        assertTrue(screen.findViewById<View>(R.id.drone_horizontal_velocity).all().filterIsInstance<TextView>().any { it.text.endsWith(" 0.0 m/s") })
    }

    @Test
    fun maxAltitudeAndDistanceAreSet_anAltitudeOutOfTheAircraftRangeIsRefused() {
        val drawer = drawer(R.id.linear_drone_setting_aircraft)
        // The field starts at 120 and the row shows the aircraft's allowed range, 20 to 500.
        assertEquals("120", drawer.shown(R.id.itemDroneACMaxFlightAltitude))
        assertEquals("(20 - 500)", drawer.findViewById<View>(R.id.itemDroneACMaxFlightAltitude)
            .findViewById<TextView>(R.id.itemRangeText).text.toString())

        drawer.enter(R.id.itemDroneACMaxFlightAltitude, "300")
        assertEquals(300, fc(FlightControllerKey.MAX_FLIGHT_HEIGHT))

        // 600 is above 500, so the entry is refused with a toast and the height stays at the
        // earlier 300.
        drawer.enter(R.id.itemDroneACMaxFlightAltitude, "600")
        assertEquals(300, fc(FlightControllerKey.MAX_FLIGHT_HEIGHT))
        assertEquals("Invalid parameter", ShadowToast.getTextOfLatestToast())

        // The max distance switch is turned on before the distance is entered, and both must reach
        // the flight controller.
        drawer.tapId(R.id.switchEnableMaxDistance)
        drawer.enter(R.id.item_drone_max_flight_distance, "2000")
        assertEquals(true, fc(FlightControllerKey.MAX_FLIGHT_RADIUS_ENABLED))
        assertEquals(2000, fc(FlightControllerKey.MAX_FLIGHT_RADIUS))
    }

    @Test
    fun returnHomeAltitudeInFeet_isStoredInMetres() {
        val drawer = drawer()
        drawer.pick(R.id.spinner_unit, AppUnitType.IMPERIAL.ordinal)
        drawer.tapId(R.id.linear_drone_setting_aircraft)
        // Heights show in feet once imperial is picked; 98 ft is about 30 m (98 × 0.3048 ≈ 29.9).
        assertEquals("98", drawer.shown(R.id.itemDroneACReturnToHome))

        // 164 ft × 0.3048 ≈ 49.99 m, which is stored as 50 m.
        drawer.enter(R.id.itemDroneACReturnToHome, "164")
        assertEquals(50, fc(FlightControllerKey.GO_HOME_HEIGHT_IN_METERS))

        drawer.tapId(R.id.linear_drone_setting_general)
        drawer.pick(R.id.spinner_unit, AppUnitType.METRIC_MS.ordinal)
        drawer.tapId(R.id.linear_drone_setting_aircraft)
        // Back in metric, the same row shows the stored 50 without any further conversion.
        assertEquals("50", drawer.shown(R.id.itemDroneACReturnToHome))
    }

    @Test
    fun lowAndCriticalBatteryThresholdsReachTheAircraft() {
        val drawer = drawer(R.id.linear_drone_setting_battery)
        // The low warning field starts at 30 before anything is entered.
        assertEquals("30", drawer.shown(R.id.item_edt_low_battery_warning))

        drawer.enter(R.id.item_edt_low_battery_warning, "45")
        drawer.enter(R.id.item_edt_critically_low_battery_warning, "20")

        assertEquals(45, fc(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD))
        assertEquals(20, fc(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD))
        // above the low warning's 15..50 the value shows in the error colour
        val low = drawer.findViewById<ItemEditTextButtonWidget>(R.id.item_edt_low_battery_warning)
        // In range, the field uses its normal colour; typing 55 without confirming only switches
        // it to the error colour.
        assertEquals(low.editTextNormalColor, low.itemEditTextColor)
        low.findViewById<EditText>(R.id.itemEditText).setText("55")
        assertEquals(low.errorValueColor, low.itemEditTextColor)
        // outside the aircraft's ranges (low 15..50, critical 10..45) nothing is stored
        drawer.enter(R.id.item_edt_low_battery_warning, "60")
        drawer.enter(R.id.item_edt_critically_low_battery_warning, "5")
        assertEquals(45, fc(FlightControllerKey.LOW_BATTERY_WARNING_THRESHOLD))
        assertEquals(20, fc(FlightControllerKey.SERIOUS_LOW_BATTERY_WARNING_THRESHOLD))
    }

    @Test
    fun gimbalModeLockSyncAndPitchExtension() {
        val drawer = drawer(R.id.linear_drone_setting_gimbal)
        // The spinner is picked by FPV's index in getGimbalModes, so its positions must follow
        // that list's order.
        drawer.pick(R.id.spinner_gimbal_mode, UnitFormatUtils.getGimbalModes().indexOf(GimbalMode.FPV))
        drawer.tapId(R.id.switch_lock_gimbal)
        drawer.tapId(R.id.switch_sync_gimbal)
        drawer.tapId(R.id.switch_gimbal_pitch_extension)

        assertEquals(GimbalMode.FPV, value(GimbalKey.create(GimbalKey.MODE)))
        assertEquals(true, value(CameraKey.create(CameraKey.AUTO_LOCK_GIMBAL_ENABLED)))
        assertEquals(true, value(GimbalKey.create(GimbalKey.YAW_SIMULTANEOUS_FOLLOW_ENABLED)))
        assertEquals(true, value(GimbalKey.create(GimbalKey.PITCH_RANGE_EXTENSION_ENABLED)))
        // a sync that succeeded is remembered, so turning it off again reaches the gimbal
        drawer.tapId(R.id.switch_sync_gimbal)
        assertEquals(false, value(GimbalKey.create(GimbalKey.YAW_SIMULTANEOUS_FOLLOW_ENABLED)))
    }

    @Test
    fun gimbalCalibrationRunsInItsDialog() {
        val drawer = drawer(R.id.linear_drone_setting_gimbal)
        drawer.tapId(R.id.txt_drone_gimbal_setting_start_calibration)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Runs queued work so that the calibration started from the dialog completes before its
        // result is read.
        idle(3)

        assertEquals(true, value(GimbalKey.create(GimbalKey.IS_CALIBRATION_SUCCESSFUL)))
    }

    @Test
    fun firmwareDialogShowsTheConnectedAircraftsFirmware() {
        val screen = flightScreen()
        screen.tapIcon(R.id.img_drone_menu)
        // The aircraft connects after the drawer is already open, and the firmware row must still
        // reach it.
        FromTheStart.connect()

        screen.drawer.tapId(R.id.txtDroneGeneralSettingAFUpdate)

        val dialog = ShadowDialog.getLatestDialog()
        // The firmware dialog shows the connected aircraft's version, 01.00.0000.
        assertEquals("01.00.0000", dialog.findViewById<TextView>(R.id.txt_dialog_firmware_version).text.toString())
    }

    @Test
    fun customButtonC1SetToCameraSetting_opensTheCameraDrawerWhenPressed() {
        // Connects before the screen exists, so the custom button choice goes straight to the
        // remote controller.
        FromTheStart.connect()
        val screen = flightScreen()
        screen.setCustomButton(R.id.txt_drone_rc_setting_c1, screen.getString(R.string.camera_setting))

        val tags = value(RemoteControllerKey.create(RemoteControllerKey.CUSTOM_BUTTON_TAGS)) as CustomButtonTags
        // The controller holds the tag as a Short, so ButtonTag's valueTag is converted before
        // comparing.
        assertEquals(ButtonTag.CAMERA_SETTING.valueTag.toShort(), tags.c1ButtonTag)
        assertEquals(screen.getString(R.string.camera_setting),
            screen.drawer.findViewById<TextView>(R.id.txt_drone_rc_setting_c1).text.toString())

        // The settings drawer is left first, so the camera settings frame found afterwards comes
        // from the custom button press.
        screen.drawer.tapId(R.id.ripple_back)
        // Pressing custom button 1 on the aircraft must open the camera drawer, whose frame then
        // exists in the screen.
        aircraft().pressCustomButton(1)
        idle()
        assertNotNull(screen.drawer.findViewById<View>(R.id.frame_camera_setting))
    }
}
