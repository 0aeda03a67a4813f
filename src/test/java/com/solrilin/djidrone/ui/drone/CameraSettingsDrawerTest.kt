/*
 * Drives the camera settings drawer of the flight screen under Robolectric and checks each user
 * choice against the camera key it should set, read back through value by way of the camera
 * helper. Each test opens the drawer, either with openDrawer or from flightScreen before or after
 * FromTheStart.connect. It taps rows by id or by their visible text, then asserts both the key's
 * value and what the drawer displays. settle polls the main looper for results that arrive from
 * background threads or from billing. buyInTheStore follows the store intent that the flight
 * screen started and completes a purchase, so panels reserved for paying users open.
 */
package com.solrilin.djidrone.ui.drone

import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.TestPlayAccount
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity
import com.solrilin.djidrone.ui.drone.camerasetting.general.focusmode.CameraFocusModeView
import com.solrilin.djidrone.ui.drone.camerasetting.general.shutter.CameraExposeShutterView
import com.solrilin.djidrone.ui.drone.camerasetting.general.ev.CameraExposeEVView
import com.solrilin.djidrone.ui.drone.camerasetting.general.iso.CameraExposeISOView
import dji.common.camera.ResolutionAndFrameRate
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency
import dji.common.camera.SettingsDefinitions.CameraColor
import dji.common.camera.SettingsDefinitions.CameraMode
import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.common.camera.SettingsDefinitions.ExposureMode
import dji.common.camera.SettingsDefinitions.FocusMode
import dji.common.camera.SettingsDefinitions.ISO
import dji.common.camera.SettingsDefinitions.PhotoAEBCount
import dji.common.camera.SettingsDefinitions.PhotoAspectRatio
import dji.common.camera.SettingsDefinitions.PhotoBurstCount
import dji.common.camera.SettingsDefinitions.PhotoFileFormat
import dji.common.camera.SettingsDefinitions.PhotoTimeIntervalSettings
import dji.common.camera.SettingsDefinitions.ShootPhotoMode
import dji.common.camera.SettingsDefinitions.ShutterSpeed
import dji.common.camera.SettingsDefinitions.VideoFileCompressionStandard
import dji.common.camera.SettingsDefinitions.VideoFileFormat
import dji.common.camera.SettingsDefinitions.VideoFrameRate
import dji.common.camera.SettingsDefinitions.VideoResolution
import dji.common.camera.SettingsDefinitions.VideoStandard
import dji.common.camera.SettingsDefinitions.WhiteBalancePreset
import dji.common.camera.WhiteBalance
import dji.keysdk.CameraKey
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.ux.beta.core.communication.GlobalPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The camera settings drawer of the flight screen, as a free user reaches it from the start, on the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class CameraSettingsDrawerTest {
    /**
     * Runs after every test: it disconnects the aircraft and sets the Play account back to unpaid,
     * so the next test again starts as a free, unconnected user even if this one bought something
     * or connected.
     */
    @After
    fun tearDown() {
        // Undoes FromTheStart.connect, which several tests call directly and others may reach
        // through their openDrawer setup.
        FromTheStart.disconnect()
        // buyInTheStore sets the account to paid; without this reset, the focus mode test's
        // free-use limit would not hold in tests that run after it.
        TestPlayAccount.setPaid(false)
    }

    /**
     * Wraps a CameraKey parameter name in a key, so assertions compare whatever value returns for
     * that key with what the drawer should have sent.
     */
    private fun camera(param: String) = value(CameraKey.create(param))

    private fun aircraft() = DJISDKManager.getInstance().product as SimulatedAircraft

    /**
     * Opens the camera drawer and taps its exposure row, so tests begin on the exposure overlay
     * with its mode radios, EV, ISO and shutter steppers and the histogram switch.
     */
    private fun exposureOverlay(): View = openDrawer(R.id.img_drone_camera_setting).drawer.also { it.tap(R.id.linearExposure) }

    private fun View.tap(id: Int) = tapId(id)

    /**
     * Reads a label as a plain String so that assertEquals compares text, not CharSequence
     * instances.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Whether the list row showing this label carries its check mark. */
    private fun View.checked(label: String) =
        (withText(label).parent as View).first<ImageView>().visibility == View.VISIBLE

    /** Some panels read the camera on a background thread; billing answers in parts. */
    private fun settle(until: () -> Boolean) {
        // At most 200 rounds with a 10 ms sleep each, about two seconds in all; if the condition
        // never holds, settle returns quietly and the next assertion reports the failure.
        repeat(200) {
            // Runs what is queued on the main looper first, so results that background work has
            // posted are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** In the store that the screen opened, a paying Play account buys the first product listed. */
    private fun buyInTheStore(screen: HomeDroneActivity) {
        // Taking the next started activity also removes it from the queue, so it must be the store
        // launch; stale launches are drained beforehand, as the focus mode test does.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DirectStoreOctV2Activity::class.java.name, intent.component?.className)
        // Set before the store is built, so the store's billing queries see an account that has
        // paid.
        TestPlayAccount.setPaid(true)
        val store = Robolectric.buildActivity(DirectStoreOctV2Activity::class.java, intent).setup().get()
        // Waits until the store adapter holds at least two items, because billing fills the list
        // in parts and the first row would not be the product yet.
        settle { store.getDirectStoreAdapter().itemCount >= 2 }
        idle()
        // The first child of the store's list is the product that gets bought; tapping it starts
        // the purchase.
        FromTheStart.tap(store.findViewById<RecyclerView>(R.id.rvDirectStore).getChildAt(0))
        // Waits for the store to finish itself, which it does once the purchase has gone through.
        settle { store.isFinishing }
        // the flight screen hears of the purchase and takes its crown off
        settle { screen.findViewById<View>(R.id.img_drone_premium).visibility == View.GONE }
    }

    /** The rows of the drawer's panel as a user sees them: each one shown with its name. */
    private fun View.namedRows(vararg rows: Int) = rows.forEach { id ->
        val name = resources.getResourceEntryName(id)
        // When several views share the id, the last shown one that all() yields is the row
        // checked; a row that is present but hidden fails just as a missing one does.
        val row = all().lastOrNull { it.id == id && it.isShown } ?: throw AssertionError("$name is not shown")
        // A row counts as named only if some shown TextView inside it has non-empty text, so an
        // empty placeholder label fails.
        assertTrue("$name has no name", row.all().any { it is TextView && it.isShown && it.text.isNotEmpty() })
    }

    @Test
    fun backFromAnOverlay_thenClosedAndReopened_theGeneralPhotoAndVideoPanelsKeepTheirRows() {
        // Opening the drawer from its toolbar icon leaves the screen in hand, so the test can
        // reopen it later with tapIcon.
        val screen = openDrawer(R.id.img_drone_camera_setting)
        val drawer = screen.drawer
        // a solid panel over the flight screen
        assertEquals(PixelFormat.OPAQUE, drawer.getChildAt(0).background.opacity)
        // Enters the exposure overlay and leaves it by its back control, then closes the drawer,
        // so the reopened drawer must rebuild its rows from that state.
        drawer.tap(R.id.linearExposure)
        drawer.tap(R.id.rippleBack)
        drawer.tap(R.id.rippleExit)
        assertEquals(View.GONE, drawer.visibility)

        // Reopening must show the general tab again with every listed row shown and named, not a
        // blank panel left over from the overlay.
        screen.tapIcon(R.id.img_drone_camera_setting)
        drawer.namedRows(R.id.linear_camera_setting_general, R.id.linear_camera_setting_photo, R.id.linear_camera_setting_focus_mode,
            R.id.linearExposure, R.id.linearContrast, R.id.linearWhiteBalance, R.id.linearSharpness, R.id.linearFilters,
            R.id.linearSaturation, R.id.linearGridParallel, R.id.linearGridParallelDiagonal, R.id.linearGridFocus, R.id.linearAELock)
        // The photo tab is visited and a sub-panel opened and closed, so that its exit control
        // closes the drawer from a different tab.
        drawer.tap(R.id.linear_camera_setting_photo)
        drawer.tap(R.id.rltPhotoSettingFormat)
        drawer.tap(R.id.rippleBack)
        drawer.tap(R.id.ripple_exit)

        // Switching to video mode before reopening makes the drawer show the video tab next to
        // exposure instead of the photo tab.
        screen.tapIcon(R.id.img_drone_switch_camera_video)
        screen.tapIcon(R.id.img_drone_camera_setting)
        drawer.namedRows(R.id.linearExposure, R.id.linear_camera_setting_video)
        drawer.tap(R.id.linear_camera_setting_video)
        // The video tab must list size, format, standard, anti-flicker and caption rows, each
        // shown with its name.
        drawer.namedRows(R.id.rlt_video_setting_size, R.id.rlt_video_setting_format, R.id.rlt_video_setting_standard,
            R.id.rlt_video_setting_anti_flicker, R.id.linear_video_setting_caption)
    }

    @Test
    fun exposureModeRadiosShowTheCameraModes_andAModeIsSent() {
        val drawer = exposureOverlay()
        val modes = listOf(R.id.rb_exposure_mode_a, R.id.rb_exposure_mode_auto, R.id.rb_exposure_mode_m, R.id.rb_exposure_mode_s)
        // All four modes are offered, and auto is the radio checked when the overlay first opens.
        modes.forEach { assertEquals(View.VISIBLE, drawer.findViewById<View>(it).visibility) }
        assertTrue(drawer.findViewById<RadioButton>(R.id.rb_exposure_mode_auto).isChecked)

        // Picking shutter priority must both reach the camera and move the radio selection to that
        // button.
        drawer.tap(R.id.rb_exposure_mode_s)

        assertEquals(ExposureMode.SHUTTER_PRIORITY, camera(CameraKey.EXPOSURE_MODE))
        assertTrue(drawer.findViewById<RadioButton>(R.id.rb_exposure_mode_s).isChecked)
    }

    @Test
    fun evAndIsoStepThroughTheCameraRanges() {
        val drawer = exposureOverlay()
        val ev = drawer.first<CameraExposeEVView>()
        // One plus step on the EV stepper is expected to land on P_0_3, one third of a stop on the
        // positive side.
        ev.tap(R.id.view_add)
        assertEquals(ExposureCompensation.P_0_3, camera(CameraKey.EXPOSURE_COMPENSATION))

        // The ISO stepper is used only after switching to manual exposure, the mode in which ISO
        // is set by hand.
        drawer.tap(R.id.rb_exposure_mode_m)
        val iso = drawer.first<CameraExposeISOView>()
        iso.tap(R.id.view_add)
        assertEquals(ISO.ISO_100, camera(CameraKey.ISO))
        // withText finds the view showing "100", confirming the ISO stepper's label follows the
        // value that was sent.
        assertEquals("100", iso.withText("100").text.toString())

    }

    @Test
    fun evOpenedBeforeTheAircraftConnects_stepsOnceItIsConnected() {
        // The drawer and overlay are opened while nothing is connected, and the aircraft connects
        // afterwards.
        val screen = flightScreen()
        screen.tapIcon(R.id.img_drone_camera_setting)
        screen.drawer.tap(R.id.linearExposure)
        FromTheStart.connect()
        // The EV view built before the connection must still send to the camera once it exists,
        // giving the same P_0_3 as the connected case.
        screen.drawer.first<CameraExposeEVView>().tap(R.id.view_add)
        assertEquals(ExposureCompensation.P_0_3, camera(CameraKey.EXPOSURE_COMPENSATION))
    }

    @Test
    fun whiteBalancePresetThenCustomTemperature() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linearWhiteBalance)

        // Rows of the white balance list are tapped by their visible text; picking SUNNY must set
        // that preset in the camera's WhiteBalance.
        drawer.tap("SUNNY")
        assertEquals(WhiteBalancePreset.SUNNY, (camera(CameraKey.WHITE_BALANCE) as WhiteBalance).whiteBalancePreset)

        drawer.tap("CUSTOM")
        // Picking 25 sets colorTemperature to 25, which the label shows in kelvin as 25 × 100 =
        // 2500K.
        drawer.tap("25")
        val wb = camera(CameraKey.WHITE_BALANCE) as WhiteBalance
        assertEquals(WhiteBalancePreset.CUSTOM to 25, wb.whiteBalancePreset to wb.colorTemperature)
        // withText doubles as an assertion, failing when no view shows the text, as its use inside
        // runCatching further down relies on.
        drawer.withText("CUSTOM (2500K)")
        // the other presets keep their own names
        drawer.withText("SUNNY")
    }

    @Test
    fun gridLinesAreKeptInThePreferences_andResetHidesThemAndRestoresTheCamera() {
        val screen = openDrawer(R.id.img_drone_camera_setting)
        val prefs = GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        // Turning on the parallel grid must persist in the app preferences and mark the row as
        // selected.
        screen.drawer.tap(R.id.linearGridParallel)
        assertTrue(prefs.getAppGridLineParallelType())
        assertTrue(screen.drawer.findViewById<View>(R.id.linearGridParallel).isSelected)

        screen.drawer.tap(R.id.linearExposure)
        // Manual exposure is chosen before the reset so that the reset has a camera change to
        // undo.
        screen.drawer.tap(R.id.rb_exposure_mode_m)
        screen.drawer.tap(R.id.rippleBack)
        // Reset must put exposure back to PROGRAM, turn the grid preference and the row off, and
        // announce success with a toast.
        screen.drawer.tap(R.id.txtResetCameraSetting)

        assertEquals(ExposureMode.PROGRAM, camera(CameraKey.EXPOSURE_MODE))
        assertFalse(prefs.getAppGridLineParallelType())
        assertFalse(screen.drawer.findViewById<View>(R.id.linearGridParallel).isSelected)
        assertEquals(screen.getString(R.string.msg_reset_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchToVideo_thenResolutionFormatStandardAndAntiFlickerReachTheCamera() {
        val screen = flightScreen()
        // Connects after the screen exists, so the mode switch goes to a live aircraft.
        FromTheStart.connect()
        screen.tapIcon(R.id.img_drone_switch_camera_video)
        // The video switch must put the camera into RECORD_VIDEO before the drawer is opened.
        assertEquals(CameraMode.RECORD_VIDEO, camera(CameraKey.MODE))
        screen.tapIcon(R.id.img_drone_camera_setting)
        val drawer = screen.drawer
        // In video mode the photo tab is hidden (GONE) and the video tab shown, the reverse of
        // photo mode.
        assertEquals(View.GONE, drawer.findViewById<View>(R.id.linear_camera_setting_photo).visibility)
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.linear_camera_setting_video).visibility)
        drawer.tap(R.id.linear_camera_setting_video)

        // Each sub-panel is left by its own back control, and the panels name it rippleBack or
        // ripple_back, so both ids appear in turn.
        drawer.tap(R.id.rlt_video_setting_size)
        drawer.tap("1920x1080 60fps")
        drawer.tap(R.id.rippleBack)
        drawer.tap(R.id.rlt_video_setting_format)
        drawer.tap("MOV")
        drawer.tap(R.id.ripple_back)
        drawer.tap(R.id.rlt_video_setting_standard)
        drawer.tap("NTSC")
        drawer.tap(R.id.rippleBack)
        drawer.tap(R.id.rlt_video_setting_anti_flicker)
        drawer.tap("50HZ")
        drawer.tap(R.id.ripple_back)

        // ResolutionAndFrameRate is compared as a whole, so both the resolution and the frame rate
        // picked in the size list must match.
        assertEquals(ResolutionAndFrameRate(VideoResolution.RESOLUTION_1920x1080, VideoFrameRate.FRAME_RATE_60_FPS),
            camera(CameraKey.RESOLUTION_FRAME_RATE))
        assertEquals(VideoFileFormat.MOV, camera(CameraKey.VIDEO_FILE_FORMAT))
        assertEquals(VideoStandard.NTSC, camera(CameraKey.VIDEO_STANDARD))
        assertEquals(AntiFlickerFrequency.MANUAL_50HZ, camera(CameraKey.ANTI_FLICKER_FREQUENCY))
        // After returning to the video tab, the format and standard rows show the values just
        // picked.
        assertEquals("MOV", drawer.findViewById<android.widget.TextView>(R.id.txt_video_setting_format_value).text.toString())
        assertEquals("NTSC", drawer.findViewById<android.widget.TextView>(R.id.txt_video_setting_standard_value).text.toString())
    }

    @Test
    fun photoBurstCountAndFileFormatReachTheCamera() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linear_camera_setting_photo)

        drawer.tap(R.id.rltPhotoShootingMode)
        // The Burst row is labelled with its current count; picking it and then 5 sets burst mode
        // and a count of 5, after which the label reads Burst(5).
        drawer.tap("Burst(3)")
        drawer.tap("5")
        assertEquals(ShootPhotoMode.BURST, camera(CameraKey.SHOOT_PHOTO_MODE))
        assertEquals(PhotoBurstCount.BURST_COUNT_5, camera(CameraKey.PHOTO_BURST_COUNT))
        drawer.withText("Burst(5)")
        drawer.tap(R.id.ripple_back)

        drawer.tap(R.id.rltPhotoSettingFormat)
        // Format is picked after leaving the shooting-mode list, so each photo sub-panel is left
        // before the next is opened.
        drawer.tap("RAW")
        assertEquals(PhotoFileFormat.RAW, camera(CameraKey.PHOTO_FILE_FORMAT))
    }

    @Test
    fun focusModeTab_theStoreOnceTheFreeUsesAreSpent_thenPremiumSetsManualFocus() {
        val screen = openDrawer(R.id.img_drone_camera_setting)
        val drawer = screen.drawer
        // Three round trips between the focus tab and the general tab use up the free visits;
        // after them the focus tab no longer shows its view.
        repeat(3) {
            drawer.tap(R.id.linear_camera_setting_focus_mode)
            drawer.tap(R.id.linear_camera_setting_general)
        }
        // Pops every queued activity launch, including any store launches from those visits, so
        // buyInTheStore reads the launch made by the next tap.
        while (shadowOf(screen).nextStartedActivity != null) Unit
        drawer.tap(R.id.linear_camera_setting_focus_mode)
        // For a free user with no visits left the tab opens no CameraFocusModeView; the tap
        // instead starts the store.
        assertTrue(drawer.all().none { it is CameraFocusModeView })

        buyInTheStore(screen)
        drawer.tap(R.id.linear_camera_setting_focus_mode)
        // The focus list fills in after the purchase, and withText throws while "Manual" is
        // missing, so the wait wraps it in runCatching.
        settle { runCatching { drawer.withText("Manual") }.isSuccess }
        // Continuous auto focus is the row checked before anything is picked.
        assertTrue(drawer.checked("Continuous auto focus"))
        drawer.tap("Manual")
        assertEquals(FocusMode.MANUAL, camera(CameraKey.FOCUS_MODE))
        // Picking Manual moves the check mark, so exactly the newly picked row is checked.
        assertTrue(drawer.checked("Manual"))
        assertFalse(drawer.checked("Continuous auto focus"))
    }

    @Test
    fun filterPickedInTheListReachesTheCamera() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linearFilters)
        // Picking Art sets CAMERA_COLOR and moves the check mark off the Off row.
        drawer.tap("Art")
        assertEquals(CameraColor.ART, camera(CameraKey.CAMERA_COLOR))
        assertTrue(drawer.checked("Art"))
        assertFalse(drawer.checked("Off"))
    }

    @Test
    fun saturationAndSharpnessStep_contrastStopsAtPlusThree() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linearSaturation)
        // Saturation and sharpness steppers use camelCase ids (viewMinus, viewAdd, viewTextValue),
        // while contrast below uses snake_case ids.
        drawer.tap(R.id.viewMinus)
        // One minus step gives saturation -1, and the value label shows "-1".
        assertEquals(-1, camera(CameraKey.SATURATION))
        assertEquals("-1", drawer.text(R.id.viewTextValue))
        drawer.tap(R.id.rippleBack)
        drawer.tap(R.id.linearSharpness)
        drawer.tap(R.id.viewAdd)
        assertEquals(1, camera(CameraKey.SHARPNESS))
        assertEquals("1", drawer.text(R.id.viewTextValue))
        drawer.tap(R.id.rippleBack)

        drawer.tap(R.id.linearContrast)
        // Three plus taps bring contrast to 3, its top; then plus is disabled while minus stays
        // enabled.
        repeat(3) { drawer.tap(R.id.view_add) }
        assertEquals(3, camera(CameraKey.CONTRAST))
        assertEquals("3", drawer.text(R.id.view_text_value))
        assertFalse(drawer.findViewById<View>(R.id.view_add).isEnabled)
        assertTrue(drawer.findViewById<View>(R.id.view_minus).isEnabled)
    }

    @Test
    fun histogramSwitchIsSent_andAManualShutterStopsAtTheFastestSpeedOfTheRange() {
        val drawer = exposureOverlay()
        // The histogram switch must send true and show as checked.
        drawer.tap(R.id.switch_enable_histogram)
        assertEquals(true, camera(CameraKey.HISTOGRAM_ENABLED))
        assertTrue(drawer.findViewById<CompoundButton>(R.id.switch_enable_histogram).isChecked)

        // The shutter stepper is used in manual mode, where it shows 1/100s before any step.
        drawer.tap(R.id.rb_exposure_mode_m)
        val shutter = drawer.first<CameraExposeShutterView>()
        shutter.withText("1/100s")
        // Three plus steps reach 1/8000s, the fastest speed of the offered range, after which plus
        // is disabled.
        repeat(3) { shutter.tap(R.id.view_add) }
        assertEquals(ShutterSpeed.SHUTTER_SPEED_1_8000, camera(CameraKey.SHUTTER_SPEED))
        shutter.withText("1/8000s")
        assertFalse(shutter.findViewById<View>(R.id.view_add).isEnabled)
        assertTrue(shutter.findViewById<View>(R.id.view_minus).isEnabled)
        // One minus step from 1/8000s lands on 1/1000s, the next entry below it in that range.
        shutter.tap(R.id.view_minus)
        assertEquals(ShutterSpeed.SHUTTER_SPEED_1_1000, camera(CameraKey.SHUTTER_SPEED))
    }

    @Test
    fun compressionOnAnX5SCamera_andTheCaptionReachTheCamera() {
        val screen = flightScreen()
        // The connected aircraft reports an X5S camera name, which the coding row in the video tab
        // is tested against.
        FromTheStart.connect().report(CameraKey.create(CameraKey.DISPLAY_NAME), "X5S")
        screen.tapIcon(R.id.img_drone_switch_camera_video)
        screen.tapIcon(R.id.img_drone_camera_setting)
        val drawer = screen.drawer
        drawer.tap(R.id.linear_camera_setting_video)
        // The caption arrow stays INVISIBLE, still taking up its space, until the caption is
        // turned on.
        assertEquals(View.INVISIBLE, drawer.findViewById<View>(R.id.img_video_setting_arrow_caption).visibility)

        drawer.tap(R.id.rlt_video_setting_coding)
        // Picking H.265 must set the compression standard and show "H.265" on the coding row.
        drawer.tap("H.265")
        drawer.tap(R.id.ripple_back)
        // Tapping the caption row itself turns captions on; afterwards its arrow is VISIBLE.
        drawer.tap(R.id.linear_video_setting_caption)

        assertEquals(VideoFileCompressionStandard.H265, camera(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD))
        assertEquals(true, camera(CameraKey.VIDEO_CAPTION_ENABLED))
        assertEquals("H.265", drawer.text(R.id.txt_video_setting_coding_value))
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.img_video_setting_arrow_caption).visibility)
    }

    @Test
    fun photoAspectRatio_thenIntervalAndAebValuesReachTheCamera() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linear_camera_setting_photo)
        drawer.tap(R.id.rltPhotoSettingSize)
        // Aspect ratios are listed with spaces around the colon; the label is matched exactly.
        drawer.tap("16 : 9")
        assertEquals(PhotoAspectRatio.RATIO_16_9, camera(CameraKey.PHOTO_ASPECT_RATIO))
        drawer.tap(R.id.ripple_back)
        assertEquals("16 : 9", drawer.text(R.id.txt_photo_setting_size_value))

        drawer.tap(R.id.rltPhotoShootingMode)
        // Picking Interval(5) and then 10 sets interval mode with 10 seconds between shots, and
        // the row's label follows as Interval(10).
        drawer.tap("Interval(5)")
        drawer.tap("10")
        assertEquals(ShootPhotoMode.INTERVAL, camera(CameraKey.SHOOT_PHOTO_MODE))
        assertEquals(10, (camera(CameraKey.PHOTO_TIME_INTERVAL_SETTINGS) as PhotoTimeIntervalSettings).timeIntervalInSeconds)
        assertTrue(drawer.checked("Interval(10)"))
        // Choosing AEB afterwards replaces interval mode; picking 7 sets the count and relabels
        // the row AEB(7).
        drawer.tap("AEB(3)")
        drawer.tap("7")
        assertEquals(ShootPhotoMode.AEB, camera(CameraKey.SHOOT_PHOTO_MODE))
        assertEquals(PhotoAEBCount.AEB_COUNT_7, camera(CameraKey.PHOTO_AEB_COUNT))
        assertTrue(drawer.checked("AEB(7)"))
    }
}
