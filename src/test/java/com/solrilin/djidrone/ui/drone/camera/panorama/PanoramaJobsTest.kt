/*
 * Runs panorama mode end to end against the simulated aircraft: panoramaMode connects the
 * aircraft, holds it at 20 m, opens the flight screen and picks Panorama, and config then opens
 * the settings dialog and hands back its data binding. The tests set sliders through that binding
 * and then follow the capture as it happens: the compass heading between shots, the aircraft's
 * media files, the WorkManager stitch jobs, and finally the database screens. Capture and workers
 * run on background threads, so runUntil and the explicit loops advance the main looper while real
 * time passes. WorkManager is reset before each test, and the aircraft is disconnected after each.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.LayoutPanoramaModeBinding
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDatabaseActivity
import com.solrilin.djidrone.ui.drone.shootmode.PickShootModeFragment
import com.solrilin.panorama.scene
import dji.keysdk.FlightControllerKey
import dji.keysdk.KeyManager
import dji.sdk.sim.SimulatedAircraft
import java.io.File
import java.time.Duration
import org.bytedeco.opencv.global.opencv_imgcodecs.imwrite
import org.bytedeco.opencv.opencv_core.Mat
import org.bytedeco.opencv.opencv_core.Rect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Panorama mode of the flight screen on the simulated aircraft: its config dialog, a capture, its stitch and its database screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
@LazyApplication(LazyLoad.ON)
class PanoramaJobsTest {
    /**
     * A fresh folder for each test, holding the frames that the simulated camera returns.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Set by panoramaMode; the tests read its media files to count the shots taken.
     */
    private lateinit var aircraft: SimulatedAircraft
    private lateinit var flight: HomeDroneActivity

    /** WorkManager starts as the app starts it, with this test's application (not one a test before left behind). */
    @Before
    fun freshWorkManager() {
        // The process-wide WorkManager instance and its delegate are both cleared, so the next
        // getInstance builds one bound to this test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    @After
    fun tearDown() = FromTheStart.disconnect()

    /** Go fly, then the shoot mode picker's Panorama, the aircraft hovering at 20 m. */
    private fun panoramaMode(connected: SimulatedAircraft = FromTheStart.connect(), open: () -> HomeDroneActivity = FromTheStart::goFly) {
        // The default argument connects only when the caller passes no aircraft, so a test can
        // configure the aircraft's camera before the mode is opened.
        aircraft = connected
        aircraft.flyTo(48.85, 2.35, 20f, 10f, null)
        flight = open()
        looper.idleFor(Duration.ofSeconds(2))
        FromTheStart.tap(flight.findViewById(R.id.viewShootMode))
        looper.idle()
        val picker = flight.supportFragmentManager.fragments.filterIsInstance<PickShootModeFragment>().single()
        // Position 1 of the shoot mode list is Panorama; the check below confirms it by the
        // panorama menu becoming visible.
        FromTheStart.tap(picker.requireView().findViewById<RecyclerView>(R.id.recycler_shoot_mode).findViewHolderForAdapterPosition(1)!!.itemView)
        looper.idle()
        assertEquals(View.VISIBLE, flight.findViewById<View>(R.id.menu_panorama).visibility)
    }

    /** The menu's config button, then the dialog's bound views. */
    private fun config(): LayoutPanoramaModeBinding {
        FromTheStart.tap(flight.findViewById(R.id.imgPanoConfig))
        looper.idle()
        // The config dialog is a fragment tagged "Panorama"; its views live in the fragment's
        // dialog, not in the activity.
        val dialog = (flight.supportFragmentManager.findFragmentByTag("Panorama") as PanoramaFragment).requireDialog()
        // Any view inside the bound layout leads findBinding to that layout's binding; the exit
        // button serves as the handle.
        return DataBindingUtil.findBinding(dialog.findViewById(R.id.btn_panorama_exit))!!
    }

    /** The user scrolls the dialog to the slider, touches it and drags it to [progress]. */
    private fun View.drag(progress: Int) = findViewById<SeekBar>(R.id.seekbar).let {
        FromTheStart.scrollAndTap(it)
        // Progress is set directly after the tap; SeekBar clamps a value above its max to that
        // max, so an oversize value ends on the top of the range.
        it.progress = progress
    }

    private fun shown(view: View) = view.findViewById<TextView>(R.id.value).text.toString()

    /** Runs the main looper while background work (capture, workers) goes on, until [done]. */
    private fun runUntil(seconds: Int, done: () -> Boolean) {
        // The deadline is real time, since capture and the workers run on their own threads.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * The simulated compass heading, read fresh on each use.
     */
    private val heading get() = KeyManager.getInstance().getValue(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING)) as Float

    @Test
    fun configSlidersStoreTheirValuesWithinRange() {
        panoramaMode()
        val dialog = config()
        // Raw progress values: 80 reads back as 8, 20 as 2 s, and 9000 is clamped to show 360.
        dialog.panoConfigColumn.drag(80)
        dialog.panoConfigWidth.drag(9000)
        dialog.panoConfigDelayBefore.drag(20)
        assertEquals("8", shown(dialog.panoConfigColumn))
        assertEquals("360", shown(dialog.panoConfigWidth))
        assertEquals("2 s", shown(dialog.panoConfigDelayBefore))
        // Whatever the stored state is, one tap must flip it, and the reopened dialog must show
        // the flipped value.
        val saveToDb = dialog.panoConfigSaveToDB.isSelected
        FromTheStart.scrollAndTap(dialog.panoConfigSaveToDB)
        val rowByRow = dialog.captureStrategySwitchView.findViewById<RadioButton>(R.id.txtSwitchEnd)
        assertEquals("Row by row", rowByRow.text.toString())
        FromTheStart.scrollAndTap(rowByRow)
        FromTheStart.tap(dialog.btnPanoramaExit)
        // the dialog opens again on what was stored
        val again = config()
        assertEquals("8", shown(again.panoConfigColumn))
        assertEquals("360", shown(again.panoConfigWidth))
        assertEquals(!saveToDb, again.panoConfigSaveToDB.isSelected)
        assertTrue(again.captureStrategySwitchView.findViewById<RadioButton>(R.id.txtSwitchEnd).isChecked)
    }

    @Test
    fun captureTurnsPerColumnAndIsStitchedIntoTheDatabaseScreens() {
        // the camera sees a 3600 px wide scene, 20 px a degree, 90° across
        val view = scene(3600, 1800)
        // The aircraft's camera is set up before panorama mode opens, so every shot comes from the
        // frame callback below.
        val aircraft = FromTheStart.connect()
        aircraft.setCameraView { heading, _ ->
            val file = File(tmp.root, "view.jpg")
            // An 1800 px crop is 90° at 20 px a degree; at heading 0 it starts at x = 900, the
            // middle of the scene, and each degree of heading shifts it 20 px.
            imwrite(file.path, Mat(view, Rect(900 + (heading * 20).toInt(), 0, 1800, 1800)).clone())
            file.readBytes()
        }
        panoramaMode(aircraft)
        val dialog = config()
        // On the scale seen above these give 2 columns and 1 row; two columns centred on the start
        // heading lie at −22.5° and 22.5°.
        dialog.panoConfigWidth.drag(900)
        dialog.panoConfigColumn.drag(20)
        dialog.panoConfigRow.drag(10)
        // Starts with the heading before capture, then records each new value seen between looper
        // steps.
        val headings = mutableListOf(heading)
        FromTheStart.scrollAndTap(dialog.btnPanoramaStart)
        runUntil(60) {
            // The capture ends after two shots, one for each column.
            if (headings.lastOrNull() != heading) headings += heading
            aircraft.mediaFiles.size == 2
        }
        // The heading starts at 0, then turns to each column in turn; no intermediate values
        // appear.
        assertEquals(listOf(0f, -22.5f, 22.5f), headings)

        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Application>())
        // Both jobs of the unique stitch work must exist and must have finished.
        runUntil(60) { work.getWorkInfosForUniqueWork("WORKER_STITCHER").get().run { size == 2 && all { it.state.isFinished } } }

        FromTheStart.tap(flight.findViewById(R.id.imgPanoDB))
        val intent = shadowOf(flight).nextStartedActivity
        val db = Robolectric.buildActivity(PanoramaDatabaseActivity::class.java, intent).setup().get()
        val list = db.findViewById<RecyclerView>(R.id.rv_pano_items)
        // The row shows the result once it is stitched, and names its orientation as horizontal.
        runUntil(10) { list.adapter?.itemCount == 1 } // the database answers on a background thread
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Stitched", row.findViewById<TextView>(R.id.txtPanoState).text.toString())
        assertEquals("Horizontal", row.findViewById<TextView>(R.id.txtPanoOrientation).text.toString())
        FromTheStart.tap(row)
        // the stitched picture first, then the two shots
        runUntil(10) { db.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.image_pager)?.adapter?.itemCount == 3 }
    }

    @Test
    fun stopEndsTheCaptureAfterTheShotsTaken() {
        panoramaMode()
        val dialog = config()
        // On that scale, 3 columns, so the capture is still in progress once the first shot lands.
        dialog.panoConfigColumn.drag(30)
        FromTheStart.scrollAndTap(dialog.btnPanoramaStart)
        val stop = flight.findViewById<View>(R.id.imgPanoPlayPause)
        runUntil(30) { aircraft.mediaFiles.size == 1 }
        assertEquals(View.VISIBLE, stop.visibility)
        // The stop button hides itself as soon as it is tapped.
        FromTheStart.tap(stop)
        assertEquals(View.GONE, stop.visibility)
        // One real second for the background capture thread, then ten simulated seconds, so a shot
        // already scheduled would have had time to land.
        Thread.sleep(1000)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(1, aircraft.mediaFiles.size)
        // After stopping, there is no second shot and virtual stick control is off.
        assertEquals(false, KeyManager.getInstance().getValue(FlightControllerKey.create(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED)))
    }

    @Test
    fun leavingTheFlightScreenEndsTheCapture() {
        lateinit var screen: ActivityController<HomeDroneActivity>
        // The screen is built through an ActivityController, which goFly does not return, so the
        // test can drive pause, stop and destroy itself.
        panoramaMode(open = {
            FromTheStart.grantPermissions()
            val main = FromTheStart.main()
            FromTheStart.tap(main.findViewById(R.id.linear_go_fly))
            screen = Robolectric.buildActivity(HomeDroneActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            screen.get()
        })
        val dialog = config()
        dialog.panoConfigColumn.drag(30)
        FromTheStart.scrollAndTap(dialog.btnPanoramaStart)
        runUntil(30) { aircraft.mediaFiles.size == 1 }
        // The back button finishes the activity; the controller then takes it through the
        // remaining lifecycle steps.
        FromTheStart.tap(flight.findViewById(R.id.ripple_back))
        assertTrue(flight.isFinishing)
        screen.pause().stop().destroy()
        // the next column would turn and shoot about 9 s after the first shot
        val end = System.currentTimeMillis() + 12_000
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Twelve real seconds passed, longer than the 9 s until the next column, yet the count
        // still stands at one shot and virtual stick control is off.
        assertEquals(1, aircraft.mediaFiles.size)
        assertEquals(false, KeyManager.getInstance().getValue(FlightControllerKey.create(FlightControllerKey.VIRTUAL_STICK_CONTROL_MODE_ENABLED)))
    }
}
