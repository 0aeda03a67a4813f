/*
 * Starts the app's MainActivity through FromTheStart, with the test billing account, shadowed
 * notifications and a switchable network. It checks four start-up behaviours. A purchase made
 * outside the app is restored. A force-update config raises a popup whose buttons follow
 * isRequire. Offline product loading posts a notification whose retry action reloads the products.
 * Pausing and resuming does not post that notification again. TestPlayAccount, AppConfig and
 * RemoteConfigValues are shared across tests, and tearDown resets them after each one.
 */
package com.solrilin.djidrone

import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.objects.BillingStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.TestPlayAccount
import com.solrilin.djidrone.management.RemoteConfigValues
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import unnamed.AppConfig

/** The company library's start-up jobs as the app meets them: restore, force update, billing warnings. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun tearDown() {
        // These are process-wide objects, so without this reset a paid account, an update config
        // or ENABLE_DS_FIRST would carry into the next test.
        TestPlayAccount.setPaid(false)
        AppConfig.forceUpdateConfig().second = ""
        RemoteConfigValues.ENABLE_DS_FIRST.second = false
    }

    /** Billing answers on the main looper, the library's start-up work on its own threads. */
    private fun settle(until: () -> Boolean = { false }) {
        // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds. With the default
        // condition it always runs the full time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    /** The Play account bought [product] earlier (e.g. on another install), through Play's own flow. */
    private fun boughtEarlier(product: String) {
        TestPlayAccount.setPaid(true)
        // A separate BillingClient buys on the same test account, so the app's own billing finds
        // the purchase when MainActivity starts.
        val play = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        play.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val query = QueryProductDetailsParams.Product.newBuilder().setProductId(product)
            .setProductType(BillingClient.ProductType.SUBS).build()
        play.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(query)).build()) { _, details ->
            val item = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.single()).build()
            play.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(),
                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(item)).build())
        }
        settle()
        play.endConnection()
    }

    @Test
    fun anEarlierPurchaseIsRestoredAtStartAndNoStoreIsOfferedAgain() {
        boughtEarlier("premium_yearly")
        // The preference is still empty here, so premium can only come from the purchase query at
        // start.
        assertFalse(BaseSharePreference(app).isAppPurchased())
        FromTheStart.main()
        settle { BaseSharePreference(app).isAppPurchased() }
        assertTrue(BaseSharePreference(app).isAppPurchased())
        assertEquals(listOf("premium_yearly"), BaseSharePreference(app).purchaseData.products)
        // With premium restored and ENABLE_DS_FIRST on, a second launch must start no activity.
        RemoteConfigValues.ENABLE_DS_FIRST.second = true
        assertNull(shadowOf(FromTheStart.main()).nextStartedActivity)
    }

    private fun popUp() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?

    private fun updateConfig(required: Boolean) {
        // The url becomes the data of the intent the positive button starts, which the
        // required-update test compares.
        AppConfig.forceUpdateConfig().second = """{"isForceUpdate":true,"isShowPopup":true,"isRequire":$required,""" +
            """"type":"to","version":2,"url":"https://play.google.com/store/apps/details?id=${app.packageName}"}"""
    }

    @Test
    fun aRequiredUpdateFromRemoteConfigKeepsItsPopUpAndUpdateOpensTheStorePage() {
        updateConfig(required = true)
        val main = FromTheStart.main()
        val popUp = popUp()!!
        assertTrue(popUp.isShowing)
        // A required update hides the negative button and survives back, so updating is the only
        // way on.
        assertEquals(View.GONE, popUp.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        FromTheStart.tap(popUp.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
        popUp.onBackPressed()
        assertTrue(popUp.isShowing)
    }

    @Test
    fun anOptionalUpdateIsOfferedOnceAndNoThanksClosesIt() {
        updateConfig(required = false)
        FromTheStart.main()
        val popUp = popUp()!!
        FromTheStart.tap(popUp.getButton(DialogInterface.BUTTON_NEGATIVE))
        settle()
        assertFalse(popUp.isShowing)
        // A second launch must raise no new dialog: the latest dialog is still the one that was
        // dismissed.
        FromTheStart.main()
        assertEquals(popUp, popUp())
    }

    private fun warnings() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun productsThatFailOfflineGiveAWarningWhoseRetryLoadsThemOnceOnline() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so the retry step can go back online.
        @Suppress("DEPRECATION") val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        FromTheStart.main()
        // Offline, product loading fails and posts a notification instead of a dialog; its single
        // action is the retry.
        settle { warnings().isNotEmpty() }
        val warning = warnings().last()
        assertEquals(app.getString(R.string.string_load_product_fail), warning.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val retry = warning.actions.single()
        assertEquals(app.getString(R.string.string_btn_retry), retry.title.toString())

        network.setActiveNetworkInfo(online)
        // Sending the PendingIntent runs the retry as a notification tap would, now online. The
        // app's billing manager should then hold three products.
        retry.actionIntent.send()
        val billing = app.billingClientManager
        settle { billing.skuDetailsLiveData.value?.size == 3 }
        assertEquals(3, billing.skuDetailsLiveData.value?.size)
        assertEquals(BillingStatus.LOAD_PRODUCT_SUCCESS, billing.statusLiveData.value?.productStatus)
    }

    @Test
    fun leavingTheAppAndComingBackPostsNoSecondWarning() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Same 64-bit ABI that FromTheStart.main sets, but the controller is kept here so its
        // lifecycle can be driven.
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { warnings().isNotEmpty() }
        val posted = warnings().size
        repeat(2) { main.pause().stop().restart().start().resume() } // home, then back in the app
        settle()
        // The warning count taken after the first notification must not grow across the two
        // pause-resume rounds.
        assertEquals(posted, warnings().size)
    }
}
