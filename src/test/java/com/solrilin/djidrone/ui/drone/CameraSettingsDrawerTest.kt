package com.solrilin.djidrone.ui.drone

import android.view.View
import android.widget.RadioButton
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.ui.drone.camerasetting.general.ev.CameraExposeEVView
import com.solrilin.djidrone.ui.drone.camerasetting.general.iso.CameraExposeISOView
import dji.common.camera.ResolutionAndFrameRate
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency
import dji.common.camera.SettingsDefinitions.CameraMode
import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.common.camera.SettingsDefinitions.ExposureMode
import dji.common.camera.SettingsDefinitions.ISO
import dji.common.camera.SettingsDefinitions.PhotoBurstCount
import dji.common.camera.SettingsDefinitions.PhotoFileFormat
import dji.common.camera.SettingsDefinitions.ShootPhotoMode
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
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The camera settings drawer of the flight screen, as a free user reaches it from the start, on the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class CameraSettingsDrawerTest {
    @After
    fun tearDown() {
        FromTheStart.disconnect()
        // the UX key store outlives a test and replays an overlay's last "back" event to the next drawer's panel
        ObservableInMemoryKeyedStore.getInstance().setValue(UXKeys.create("BackToParent"), false).blockingAwait()
    }

    private fun camera(param: String) = value(CameraKey.create(param))

    private fun aircraft() = DJISDKManager.getInstance().product as SimulatedAircraft

    private fun exposureOverlay(): View = openDrawer(R.id.img_drone_camera_setting).drawer.also { it.tap(R.id.linearExposure) }

    private fun View.tap(id: Int) = tapId(id)

    @Test
    fun exposureModeRadiosShowTheCameraModes_andAModeIsSent() {
        val drawer = exposureOverlay()
        val modes = listOf(R.id.rb_exposure_mode_a, R.id.rb_exposure_mode_auto, R.id.rb_exposure_mode_m, R.id.rb_exposure_mode_s)
        modes.forEach { assertEquals(View.VISIBLE, drawer.findViewById<View>(it).visibility) }
        assertTrue(drawer.findViewById<RadioButton>(R.id.rb_exposure_mode_auto).isChecked)

        drawer.tap(R.id.rb_exposure_mode_s)

        assertEquals(ExposureMode.SHUTTER_PRIORITY, camera(CameraKey.EXPOSURE_MODE))
        assertTrue(drawer.findViewById<RadioButton>(R.id.rb_exposure_mode_s).isChecked)
    }

    @Test
    fun evAndIsoStepThroughTheCameraRanges() {
        val drawer = exposureOverlay()
        val ev = drawer.first<CameraExposeEVView>()
        ev.tap(R.id.view_add)
        assertEquals(ExposureCompensation.P_0_3, camera(CameraKey.EXPOSURE_COMPENSATION))

        drawer.tap(R.id.rb_exposure_mode_m)
        val iso = drawer.first<CameraExposeISOView>()
        iso.tap(R.id.view_add)
        assertEquals(ISO.ISO_100, camera(CameraKey.ISO))
        assertEquals("100", iso.withText("100").text.toString())

    }

    @Test
    fun whiteBalancePresetThenCustomTemperature() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linearWhiteBalance)

        drawer.tap("SUNNY")
        assertEquals(WhiteBalancePreset.SUNNY, (camera(CameraKey.WHITE_BALANCE) as WhiteBalance).whiteBalancePreset)

        drawer.tap("CUSTOM")
        drawer.tap("25")
        val wb = camera(CameraKey.WHITE_BALANCE) as WhiteBalance
        assertEquals(WhiteBalancePreset.CUSTOM to 25, wb.whiteBalancePreset to wb.colorTemperature)
        drawer.withText("CUSTOM (2500K)")
    }

    @Test
    fun gridLinesAreKeptInThePreferences_andResetHidesThemAndRestoresTheCamera() {
        val screen = openDrawer(R.id.img_drone_camera_setting)
        val prefs = GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        screen.drawer.tap(R.id.linearGridParallel)
        assertTrue(prefs.getAppGridLineParallelType())
        assertTrue(screen.drawer.findViewById<View>(R.id.linearGridParallel).isSelected)

        screen.drawer.tap(R.id.linearExposure)
        screen.drawer.tap(R.id.rb_exposure_mode_m)
        screen.drawer.tap(R.id.rippleBack)
        screen.drawer.tap(R.id.txtResetCameraSetting)

        assertEquals(ExposureMode.PROGRAM, camera(CameraKey.EXPOSURE_MODE))
        assertFalse(prefs.getAppGridLineParallelType())
        assertFalse(screen.drawer.findViewById<View>(R.id.linearGridParallel).isSelected)
        assertEquals(screen.getString(R.string.msg_reset_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchToVideo_thenResolutionFormatStandardAndAntiFlickerReachTheCamera() {
        val screen = flightScreen()
        FromTheStart.connect()
        screen.findViewById<View>(R.id.img_drone_switch_camera_video).performClick()
        idle()
        assertEquals(CameraMode.RECORD_VIDEO, camera(CameraKey.MODE))
        screen.findViewById<View>(R.id.img_drone_camera_setting).performClick()
        idle()
        val drawer = screen.drawer
        assertEquals(View.GONE, drawer.findViewById<View>(R.id.linear_camera_setting_photo).visibility)
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.linear_camera_setting_video).visibility)
        drawer.tap(R.id.linear_camera_setting_video)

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

        assertEquals(ResolutionAndFrameRate(VideoResolution.RESOLUTION_1920x1080, VideoFrameRate.FRAME_RATE_60_FPS),
            camera(CameraKey.RESOLUTION_FRAME_RATE))
        assertEquals(VideoFileFormat.MOV, camera(CameraKey.VIDEO_FILE_FORMAT))
        assertEquals(VideoStandard.NTSC, camera(CameraKey.VIDEO_STANDARD))
        assertEquals(AntiFlickerFrequency.MANUAL_50HZ, camera(CameraKey.ANTI_FLICKER_FREQUENCY))
        assertEquals("MOV", drawer.findViewById<android.widget.TextView>(R.id.txt_video_setting_format_value).text.toString())
        assertEquals("NTSC", drawer.findViewById<android.widget.TextView>(R.id.txt_video_setting_standard_value).text.toString())
    }

    @Test
    fun photoBurstCountAndFileFormatReachTheCamera() {
        val drawer = openDrawer(R.id.img_drone_camera_setting).drawer
        drawer.tap(R.id.linear_camera_setting_photo)

        drawer.tap(R.id.rltPhotoShootingMode)
        drawer.tap("Burst(3)")
        drawer.tap("5")
        assertEquals(ShootPhotoMode.BURST, camera(CameraKey.SHOOT_PHOTO_MODE))
        assertEquals(PhotoBurstCount.BURST_COUNT_5, camera(CameraKey.PHOTO_BURST_COUNT))
        drawer.withText("Burst(5)")
        drawer.tap(R.id.ripple_back)

        drawer.tap(R.id.rltPhotoSettingFormat)
        drawer.tap("RAW")
        assertEquals(PhotoFileFormat.RAW, camera(CameraKey.PHOTO_FILE_FORMAT))
    }
}
