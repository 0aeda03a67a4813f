/*
 * Opens the direct stores from MainActivity launches, the flight screen and the Setting tab, and
 * the manage-subscriptions page, with TestPlayAccount deciding whether a purchase is paid.
 * launch() builds MainActivity and opens the store it starts. open() and settle() wait, in real
 * and looper time, until billing has filled the list. Rows are found by their text and tapped
 * through RippleView.tap, which draws the ripple to its end so its click is reported. tearDown
 * restores the unpaid account, the store config and the at-launch flag, and disconnects the
 * aircraft.
 */
package com.solrilin.djidrone.ui.directstore

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.andexert.library.RippleView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.android.billingclient.api.TestPlayAccount
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.MainActivity
import com.solrilin.djidrone.R
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.ui.directstore.dark.DirectStoreDarkActivity
import com.solrilin.djidrone.ui.directstore.light.DirectStoreLightActivity
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity
import com.solrilin.djidrone.ui.setting.SettingFragment
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration
import unnamed.NavigationViewModel

/**
 * The direct stores as the program opens them (first launch, at launch, the flight screen's crown, the
 * quota) and the manage-subscriptions page, over the billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    /**
     * Captured when the test object is built, so tearDown can restore the config that a test
     * overwrote.
     */
    private val storeConfig = RemoteConfigValues.STORE_CONFIG.second

    @After
    fun tearDown() {
        TestPlayAccount.setPaid(false)
        RemoteConfigValues.STORE_CONFIG.second = storeConfig
        RemoteConfigValues.ENABLE_DS_FIRST.second = false
        FromTheStart.disconnect()
    }

    @Test
    fun eachConfiguredStoreListsTheProductsAndItsLinksAndCloseWork() {
        val variants = listOf(
            "DH" to DirectStoreOctV2Activity::class.java,
            "DirectStoreLight" to DirectStoreLightActivity::class.java,
            "DirectStoreDark" to DirectStoreDarkActivity::class.java,
            "DirectStoreVideo" to DirectStoreActivity::class.java,
        )
        // Each round writes a one-store config naming that store's type and two products, then
        // checks that the class that opens matches the type.
        variants.forEachIndexed { i, (type, cls) ->
            // billing already knows premium_weekly and premium_lifetime from the app's start
            RemoteConfigValues.STORE_CONFIG.second = """[{"type":"$type","items":["premium_monthly","premium_yearly"]}]"""
            // the first launch opens the onboarding store, later ones the at-launch store when enabled
            RemoteConfigValues.ENABLE_DS_FIRST.second = i > 0
            // !! fails the round if the launch opened no store.
            val store = launch().second!!
            // The type is the assertion message, so a failure names the variant.
            assertEquals(type, cls, store.javaClass)
            assertProducts(store, "premium_monthly", "premium_yearly")

            store.findViewById<RippleView>(R.id.term_and_conditions_textView).tap()
            assertTrue(store.openedUrl().endsWith("/terms-of-use/"))
            store.findViewById<RippleView>(R.id.privacy_policy_textView).tap()
            assertTrue(store.openedUrl().endsWith("/privacy-policy/"))
            assertFalse(store.isFinishing)
            // no open-app ad is loaded here, so closing leaves at once
            (store.findViewById<RippleView>(R.id.close_button) ?: store.findViewById(R.id.closeButton)).tap()
            assertTrue(type, store.isFinishing)
        }
    }

    @Test
    fun buyingEndsUnpaidAndBackLeavesTheStore() {
        val (main, store) = launch()
        // The account is unpaid here, so the tap does not mark the app purchased and the store
        // stays open.
        store!!.tapRow("premium_weekly")
        settle()
        assertFalse(store.isFinishing)
        assertFalse(BaseSharePreference(main).isAppPurchased())
        @Suppress("DEPRECATION")
        store.onBackPressed()
        assertTrue(store.isFinishing)
    }

    @Test
    fun aPaidPurchaseClosesTheStoreAndTheAppStopsOfferingIt() {
        TestPlayAccount.setPaid(true)
        val store = launch().second!!
        store.tapRow("premium_weekly")
        // Waits until the store has finished and the purchase is stored, or until settle's rounds
        // run out.
        settle { store.isFinishing && BaseSharePreference(store).isAppPurchased() }
        assertTrue(store.isFinishing)
        assertTrue(BaseSharePreference(store).isAppPurchased())
        // later launches show no store even where the at-launch store is enabled
        RemoteConfigValues.ENABLE_DS_FIRST.second = true
        // With the purchase stored, even the at-launch store is not opened.
        assertNull(launch().second)
        // the flight screen has no crown and its gates pass
        FromTheStart.goFly().run {
            assertEquals(View.GONE, findViewById<View>(R.id.img_drone_premium).visibility)
            FromTheStart.connect()
            // Seven shots, one more than the six that bring the store for a free user, and nothing
            // is started.
            repeat(7) { FromTheStart.tap(findViewById(R.id.img_drone_take_picture)) }
            settle()
            assertNull(shadowOf(this).nextStartedActivity)
        }
    }

    @Test
    fun theCrownOpensTheStoreWhichClosesWithoutAnAd() {
        val screen = FromTheStart.goFly()
        FromTheStart.tap(screen.findViewById(R.id.img_drone_premium))
        val intent = shadowOf(screen).nextStartedActivity
        // The crown tags its store intent CROWN; that store shows the weekly and yearly products.
        assertEquals(DirectStoreBundle.FromAction.CROWN, intent.getSerializableExtra("DS_START"))
        val store = open(intent)
        assertProducts(store, "premium_weekly", "premium_yearly")
        store.findViewById<RippleView>(R.id.closeButton).tap()
        assertTrue(store.isFinishing)
    }

    @Test
    fun aFreeUserShootsWhileTheDailyQuotaLastsThenGetsTheStore() {
        val screen = FromTheStart.goFly()
        FromTheStart.connect()
        var taps = 0
        var intent: Intent? = null
        // At most 20 shots, each followed by settle; the loop stops at the first started intent.
        while (intent == null && taps < 20) {
            FromTheStart.tap(screen.findViewById(R.id.img_drone_take_picture))
            settle()
            taps++
            intent = shadowOf(screen).nextStartedActivity
        }
        // the photo quota of the remote config's daily limits, then the store
        assertEquals(6, taps)
        assertEquals(DirectStoreBundle.FromAction.IN_APP, intent!!.getSerializableExtra("DS_START"))
        assertEquals(DirectStoreOctV2Activity::class.java.name, intent.component!!.className)
    }

    @Test
    fun manageSubscriptionsListsNoneWhileUnpaidAndLinksToHelpAndTerms() {
        // An unpaid launch, so the page shows the empty message and a disabled cancel button.
        val subs = manageSubs(launch().first)
        assertEquals(View.VISIBLE, subs.findViewById<View>(R.id.txtNoManageSubscription).visibility)
        assertEquals(View.GONE, subs.findViewById<View>(R.id.listView).visibility)
        assertFalse(subs.findViewById<View>(R.id.btn_cancel_subscription).isEnabled)
        FromTheStart.tap(subs.findViewById(R.id.btn_how_to_cancel))
        // How to cancel opens the help URL directly, and the terms link opens through a chooser.
        assertTrue(subs.openedUrl().startsWith("https://support.google.com/googleplay/"))
        subs.findViewById<RippleView>(R.id.term_and_conditions_textView).tap()
        assertTrue(subs.openedUrl().endsWith("/terms-of-use/"))
        FromTheStart.tap(subs.findViewById(R.id.img_back))
        assertTrue(subs.isFinishing)
    }

    @Test
    fun aSubscriberSeesTheSubscriptionAndCancelOpensItsPlayPage() {
        TestPlayAccount.setPaid(true)
        val (main, store) = launch()
        store!!.tapRow("premium_yearly")
        // Waits until the paid yearly purchase has closed the store before opening the page.
        settle { store.isFinishing }
        val subs = manageSubs(main)
        val list = subs.findViewById<RecyclerView>(R.id.listView)
        assertEquals(1, list.adapter!!.itemCount)
        // a yearly plan is billed per year
        assertEquals("$4.99 / Year", list.getChildAt(0).findViewById<TextView>(R.id.priceNextTextView).text.toString())
        FromTheStart.tap(subs.findViewById(R.id.btn_cancel_subscription))
        // Cancel opens the account subscriptions page with the product and the app's package as
        // query parameters.
        assertEquals(
            "https://play.google.com/store/account/subscriptions?sku=premium_yearly&package=${main.packageName}",
            shadowOf(subs).nextStartedActivity.dataString,
        )
    }

    @Test
    fun theSettingTabsStoreListsTheProductsAndAPaidTapMakesThePremiumUser() {
        TestPlayAccount.setPaid(true)
        val main = launch().first
        // The Setting item is found inside the bottom navigation view.
        FromTheStart.tap(main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.setting))
        settle()
        // "f2" is the main pager's third page, the Setting tab.
        val page = main.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        // Row 0 of the setting list shows the in-page store, whose list is rv_direct_store.
        FromTheStart.tap(page.findViewById<RecyclerView>(R.id.rv_setting).rows()[0])
        settle()
        val store = page.findViewById<RecyclerView>(R.id.rv_direct_store)
        // the config's own products
        assertEquals(2, store.rows().size)
        store.tapRow("premium_yearly")
        // A paid tap in the in-page store stores the purchase with no separate store activity.
        settle { BaseSharePreference(main).isAppPurchased() }
        assertTrue(BaseSharePreference(main).isAppPurchased())
    }

    /** The manage-subscriptions page as MainActivity opens it from the Setting tab's row. */
    private fun manageSubs(main: MainActivity): ManageSubsActivity {
        // Sends the same navigation event the Setting row sends, then builds the activity from the
        // intent MainActivity started.
        ViewModelProvider(main)[NavigationViewModel::class.java].navigate(SettingFragment.ManageSubsNavigation)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(ManageSubsActivity::class.java, intent).setup().get().also { settle() }
    }

    /** The store lists its config's products, in the config's order, and no other. */
    private fun assertProducts(store: CommonDirectStoreActivity<*>, vararg products: String) {
        // Counting rows first means an extra product fails even when the expected ones match.
        val rows = store.rowTexts()
        assertEquals(rows.toString(), products.size, rows.size)
        // Row i must contain product i, which checks the order as well as the set.
        products.forEachIndexed { i, id -> assertTrue(rows.toString(), rows[i].contains(id)) }
    }

    /** MainActivity as the splash opens it, and the store that it starts, if any. */
    private fun launch(): Pair<MainActivity, CommonDirectStoreActivity<*>?> {
        // A 64-bit ABI and granted permissions, so MainActivity takes its normal path to the
        // store.
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        FromTheStart.grantPermissions()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // No started intent means MainActivity opened no store, returned as null.
        val intent = shadowOf(main).nextStartedActivity ?: return main to null
        return main to open(intent)
    }

    private fun open(intent: Intent): CommonDirectStoreActivity<*> {
        // The class comes from the intent's component, so the same helper builds any store
        // variant.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<CommonDirectStoreActivity<*>>
        return Robolectric.buildActivity(cls, intent).setup().get().also { store ->
            settle { (store.getDirectStoreAdapter()?.itemCount ?: 0) >= 2 } // billing answers in parts
        }
    }

    /** Billing answers on the main looper, some of the library's work on its own threads. */
    private fun settle(until: () -> Boolean = { false }) {
        // Up to 200 rounds of 20 ms looper time and 10 ms real sleep, checking until after each
        // idle; the default never stops early, so a bare settle() runs all 200 rounds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** The rows as the screen lays them out. */
    private fun RecyclerView.rows(): List<View> {
        // The idle lets pending layout run; only attached children are returned, so rows outside
        // the laid-out area are missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun CommonDirectStoreActivity<*>.rows() = getListView()!!.rows()

    private fun CommonDirectStoreActivity<*>.rowTexts() = rows().map { texts(it).joinToString(" ") }

    /**
     * Depth-first, collecting every TextView's text under a view in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun CommonDirectStoreActivity<*>.tapRow(product: String) = getListView()!!.tapRow(product)

    private fun RecyclerView.tapRow(product: String) {
        // The first laid-out row whose text contains the product id; first() fails if none does.
        val row = rows().first { row -> texts(row).any { it.contains(product) } }
        (row as? RippleView ?: row.findViewById<RippleView?>(R.id.rippleView))?.tap() ?: FromTheStart.scrollAndTap(row)
    }

    private fun Activity.openedUrl(): String =
        shadowOf(this).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!

    /** A user's tap on a ripple, which reports it when its animation has been drawn to the end. */
    private fun RippleView.tap() {
        FromTheStart.scrollAndTap(this)
        // A small throwaway bitmap is enough, since the canvas only has to receive the ripple's
        // 200 draw calls.
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        repeat(200) { draw(canvas) }
        // The idle then runs what the finished ripple posted, such as its click handling.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
