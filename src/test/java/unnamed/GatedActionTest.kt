/*
 * Checks runGatedAction: a free user with a connected drone spends the quota before being sent to
 * the store, while with no drone or with premium the action runs freely and no quota is used. Each
 * tap increments runs when the action is allowed, and the activity's next started intent shows
 * whether the store opened.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.solrilin.djidrone.di.ApplicationModule
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GatedActionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val appManager = AppManager(app)
    /**
     * A limit of 1, so the second use of a key is refused.
     */
    private val quota = QuotaManager(app, QuotaConfig(defaultLimit = 1))
    private val ads = ApplicationModule().provideAdsManager(app)
    private var runs = 0

    private fun tap(key: String) = activity.runGatedAction({ runs++ }, key, appManager, quota, ads)

    @After
    fun tearDown() {
        // Disconnects any product the SDK holds, so every test starts with no drone.
        DJISDKManager.getInstance().product?.let { (it as SimulatedAircraft).disconnect() }
    }

    @Test
    fun aFreeUserSpendsTheQuotaThenGetsTheStore() {
        SimulatedAircraft.connect(48.85, 2.35)
        tap("quota_take_off")
        assertEquals(1, runs)
        // The first tap runs the action and opens nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        tap("quota_take_off")
        assertEquals(1, runs)
        // The quota is spent, so the second tap skips the action and starts the store activity
        // instead.
        assertEquals(DirectStoreOctV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutADroneOrWithPremiumNoQuotaIsSpent() {
        // With no drone connected, both taps run the action and no quota is used.
        repeat(2) { tap("quota_landing") }
        assertEquals(2, runs)
        SimulatedAircraft.connect(48.85, 2.35)
        appManager.isPremiumAccount = true
        repeat(2) { tap("quota_landing") }
        assertEquals(4, runs)
        assertNull(shadowOf(activity).nextStartedActivity)
        // the one use of the day is still there
        assertTrue(quota.tryUseQuota("quota_landing"))
    }
}
