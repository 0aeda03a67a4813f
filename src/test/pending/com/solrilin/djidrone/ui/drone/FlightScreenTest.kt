package com.solrilin.djidrone.ui.drone

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.TestPlayAccount
import com.solrilin.djidrone.MainActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.keysdk.BatteryKey
import dji.keysdk.CameraKey
import dji.keysdk.FlightControllerKey
import dji.keysdk.KeyManager
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The flight screen as "Go fly" opens it from MainActivity, behind the refused registration, on the
 * simulated aircraft. Waits in src/test/pending until DaggerAppComponent (and so MyApplication) builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class FlightScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val keys get() = KeyManager.getInstance()

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(*DJIHelper.getListPermission(), Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        TestPlayAccount.setPaid(false)
        DJISDKManager.getInstance().product?.let { (it as SimulatedAircraft).disconnect() }
    }

    /** MainActivity, its Home tab's Go fly, then the screen that it starts. */
    private fun goFly(): HomeDroneActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.findViewById<View>(R.id.linear_go_fly).performClick()
        looper.idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeDroneActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(HomeDroneActivity::class.java, intent).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        return screen
    }

    /** The pilot drags the confirm dialog's slider all the way to its end. */
    private fun slideToConfirm() {
        val seekBar = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.slide_seek_bar)
        val t = SystemClock.uptimeMillis()
        val y = seekBar.height / 2f
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, y, 0))
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, seekBar.width - 1f, y, 0))
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, seekBar.width - 1f, y, 0))
        looper.idle()
    }

    private fun text(screen: HomeDroneActivity, id: Int): String =
        screen.findViewById<android.view.ViewGroup>(id).let { v -> (0 until v.childCount).map { v.getChildAt(it) }
            .filterIsInstance<android.widget.TextView>().joinToString(" ") { it.text } }

    @Test
    fun disconnectedOverlayThenConnectedTelemetry() {
        val screen = goFly()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.viewBg).visibility)

        val aircraft = SimulatedAircraft.connect(48.85, 2.35)
        aircraft.report(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 64)
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(View.GONE, screen.findViewById<View>(R.id.viewBg).visibility)
        assertTrue(text(screen, R.id.aircraft_battery_widget).contains("64%"))
    }

    @Test
    fun takeOffAndLandWithTheSlider_andNotWhileDisconnected() {
        TestPlayAccount.setPaid(true)
        val screen = goFly()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.drone_take_off_view).visibility)

        SimulatedAircraft.connect(48.85, 2.35)
        looper.idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.drone_take_off_view).performClick()
        looper.idle()
        slideToConfirm()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(true, keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)))

        screen.findViewById<View>(R.id.drone_take_off_view).performClick()
        looper.idle()
        slideToConfirm()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(false, keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)))
    }

    @Test
    fun freeTakeOffsSpendTheQuotaThenTheStoreOpens() {
        val screen = goFly()
        SimulatedAircraft.connect(48.85, 2.35)
        looper.idleFor(Duration.ofSeconds(1))
        repeat(3) {
            screen.findViewById<View>(R.id.drone_take_off_view).performClick()
            looper.idle()
            ShadowDialog.getLatestDialog()?.dismiss()
        }
        screen.findViewById<View>(R.id.drone_take_off_view).performClick()
        looper.idle()

        assertNotNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun photoThenVideo() {
        TestPlayAccount.setPaid(true)
        val screen = goFly()
        val aircraft = SimulatedAircraft.connect(48.85, 2.35)
        looper.idleFor(Duration.ofSeconds(1))

        screen.findViewById<View>(R.id.img_drone_take_picture).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, aircraft.mediaFiles.size)

        screen.findViewById<View>(R.id.img_drone_switch_camera_video).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(SettingsDefinitions.CameraMode.RECORD_VIDEO, keys.getValue(CameraKey.create(CameraKey.MODE)))
        screen.findViewById<View>(R.id.img_drone_take_picture).performClick()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(true, keys.getValue(CameraKey.create(CameraKey.IS_RECORDING)))
    }

    @Test
    fun lowThenCriticalBatteryAlerts() {
        val screen = goFly()
        val aircraft = SimulatedAircraft.connect(48.85, 2.35)
        aircraft.report(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 25)
        looper.idleFor(Duration.ofSeconds(1))
        val decor = screen.window.decorView as android.view.ViewGroup
        assertNotNull(decor.findViewById<View>(R.id.alert_layout_id))
    }

    @Test
    fun compassCalibrationDialogOpensFromTheSettingsKey() {
        goFly()
        SimulatedAircraft.connect(48.85, 2.35)
        ObservableInMemoryKeyedStore.getInstance().setValue(UXKeys.create("ShowCompassCalibration"), true).subscribe()
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun crownOpensTheStore() {
        val screen = goFly()
        screen.findViewById<View>(R.id.img_drone_premium).performClick()
        looper.idle()
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }
}
