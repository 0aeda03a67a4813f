/*
 * Robolectric tests for BaseApplication on the minimal LibraryTestApp host. The first test runs a
 * remote-config reload with remote fetching off. It checks that the host's default is applied, the
 * status and preference flag are set, and onRemoteConfigReady is called once with fetch false,
 * activated false and overall success true. The second test checks which installed versions make
 * showUpdatePopup raise a non-cancelable dialog.
 */
package co.solvaza.library.views

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.solvaza.library.managers.RemoteConfigStatus
import co.solvaza.library.managers.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppConfig
import unnamed.RemoteConfigLoadedEvent

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LibraryTestApp::class)
class BaseApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<LibraryTestApp>()

    @Test
    fun remoteConfigAnswersWithTheAppDefaultsAndTellsTheSplash() {
        val events = mutableListOf<RemoteConfigLoadedEvent>()
        // The subscription must exist before the reload, or the event posted during it would be
        // missed. It is disposed once the looper is idle so it does not outlive the test.
        val subscription = RxBus.publisher.ofType(RemoteConfigLoadedEvent::class.java).subscribe { events.add(it) }
        var result: Boolean? = null
        app.reloadRemoteConfig(false) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()

        assertEquals(true, result)
        assertEquals("v2", app.onboardName.second)
        assertEquals(0.01, AppConfig.revenueThreshold().second)
        assertEquals(RemoteConfigStatus.LOAD_SUCCESS, app.remoteConfigStatus.value)
        assertTrue(app.getBaseSharePreference().isRemoteConfigLoaded())
        assertEquals(listOf(listOf(true, false, true)), app.readyCalls)
        assertEquals(1, events.size)
    }

    @Test
    fun forceUpdatePopupFollowsTheVersionRule() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppConfig.forceUpdateConfig().second =
            """{"isForceUpdate":true,"isShowPopup":true,"isRequire":true,"type":"from_to","version":3,"endVersion":6}"""
        // With installed version 6 the call returns true and shows no dialog. With 4, between the
        // configured 3 and 6, it returns false and shows one.
        assertTrue(app.showUpdatePopup(activity, 6))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        assertFalse(app.showUpdatePopup(activity, 4))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // AppConfig is shared by the whole process, so the config is cleared to keep this rule out
        // of other tests.
        AppConfig.forceUpdateConfig().second = ""
    }
}
