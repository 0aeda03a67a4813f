/*
 * Robolectric tests that drive BillingClientManager against a test Play account switched through
 * TestPlayAccount. An unpaid purchase leaves the app free, a paid one sets premium and keeps it in
 * BaseSharePreference, and a stored premium flag is dropped when the purchase queries find
 * nothing. Billing answers arrive on the main looper, so each test polls it with settleUntil. The
 * @After hook makes the account unpaid and clears its owned purchases, so no test sees another's
 * purchase.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.TestPlayAccount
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillingClientManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun unpaid() = TestPlayAccount.setPaid(false)

    /**
     * Idles the looper up to 200 times with 10 ms sleeps in between, about two seconds at most,
     * and returns as soon as the condition holds. It never fails on timeout, so callers assert
     * afterwards.
     */
    private fun settleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun buyFirstProduct(): BillingClientManager {
        val manager = BillingClientManager(app, listOf("premium_month", "premium_lifetime"))
        manager.start()
        // Both configured products must have loaded before one can be picked; otherwise value!! or
        // first() would throw.
        settleUntil { manager.skuDetailsLiveData.value?.size == 2 }
        val product = manager.skuDetailsLiveData.value!!.first { it.skuDetails.productId == "premium_month" }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(manager.launchPurchaseFlow(activity, product, null))
        return manager
    }

    @Test
    fun purchaseFlowEndsUnpaid() {
        val manager = buyFirstProduct()
        // A condition that is never true makes this run the full two seconds, so a late purchase
        // answer would have arrived before the asserts.
        settleUntil { false }
        assertFalse(manager.isAppPurchased)
        assertFalse(BaseSharePreference(app).isAppPurchased())
    }

    @Test
    fun paidPurchaseMakesThePremiumUserAndIsKept() {
        TestPlayAccount.setPaid(true)
        val manager = buyFirstProduct()
        settleUntil { BaseSharePreference(app).isAppPurchased() }
        assertTrue(manager.isAppPurchased)
        assertEquals(listOf("premium_month"), BaseSharePreference(app).purchaseData.products)
        // a later start restores premium from the preference and from the owned purchase
        val restarted = BillingClientManager(app, listOf("premium_month"))
        assertTrue(restarted.isAppPurchased)
        restarted.start()
        settleUntil { restarted.basePurchasesLiveData.value?.isNotEmpty() == true }
        assertTrue(restarted.isAppPurchased)
    }

    @Test
    fun storedPremiumIsClearedOnceBothPurchaseQueriesComeBackEmpty() {
        BaseSharePreference(app).setAppPurchased(true)
        val manager = BillingClientManager(app, listOf("premium_month"))
        assertTrue(manager.isAppPurchased)
        manager.start()
        settleUntil { !BaseSharePreference(app).isAppPurchased() }
        assertFalse(manager.isAppPurchased)
        assertFalse(BaseSharePreference(app).isAppPurchased())
    }
}
