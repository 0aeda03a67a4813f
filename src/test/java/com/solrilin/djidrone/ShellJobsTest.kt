/*
 * Drives the app's start-up and main screens under Robolectric the way a user would, using small
 * helpers that build activities, tap views through FromTheStart and then advance the main looper.
 * Taps post their work to the main looper, so nearly every action is followed by idle(). Where the
 * code under test runs on real background threads or compares wall-clock time, the test thread
 * also sleeps. Tests read and write MySharePreference and overwrite the mutable second slot of
 * three RemoteConfigValues entries, which tearDown puts back. Started activities are read from the
 * shadow's queue, and each read removes the intent it returns.
 */
package com.solrilin.djidrone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import com.freshchat.consumer.sdk.Freshchat
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.management.CHAT_TOPIC_TAG
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.OBName
import com.solrilin.djidrone.ui.choosedevice.ChooseDeviceActivity
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import com.solrilin.djidrone.ui.home.RatePopUpFragment
import com.solrilin.djidrone.ui.home.SorryPopUpFragment
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity
import com.solrilin.djidrone.views.dialog.NotSupportFragment
import com.solrilin.djidrone.views.onboarding.OnboardActivity
import com.solrilin.djidrone.views.onboarding.v2.OnboardV2Activity
import com.solrilin.djidrone.views.splash.SplashActivity
import dji.sdk.sdkmanager.DJISDKManager
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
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
import org.robolectric.shadows.ShadowLog
import unnamed.getDeviceToAction

/** The start and the screens after it, driven as a user would: splash, onboarding, tabs, rating, choose device. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * A getter, so the application context is looked up on each use rather than held by the test
     * object.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Built anew on each use over the application context, so tests can both set stored flags
     * before a launch and check them after one.
     */
    private val prefs get() = MySharePreference(app)

    @After
    fun tearDown() {
        // Restores the three remote values that the tests overwrite (review count, onboarding
        // name, at-launch store), so whichever test runs next reads the same remote config.
        RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second = 2
        RemoteConfigValues.OB_NAME.second = "OBVideo"
        RemoteConfigValues.ENABLE_DS_FIRST.second = false
    }

    /**
     * idleFor moves the main looper's clock forward by millis and runs every task due within that
     * window, so delayed posts up to one second run by default.
     */
    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * setup() creates, starts, resumes and shows the activity. An explicit intent for cls is used
     * when none is given, and the one-second idle runs work posted during start.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    /**
     * The idle after the tap runs whatever the click handler posted, so the next line sees its
     * effect.
     */
    private fun Activity.tap(id: Int) = FromTheStart.tap(findViewById(id)).also { idle() }

    /**
     * requireView throws if the fragment has no view yet, which fails the test instead of tapping
     * nothing.
     */
    private fun Fragment.tap(id: Int) = FromTheStart.tap(requireView().findViewById(id)).also { idle() }

    /**
     * A row far down the list has no view holder until it is scrolled to and laid out. That is why
     * the idle sits between the scroll and findViewHolderForAdapterPosition, whose null result the
     * !! turns into a failure.
     */
    private fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        idle()
        FromTheStart.tap(findViewHolderForAdapterPosition(position)!!.itemView)
        idle()
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * position by default, so "f0" is the first tab. The page must already have been created.
     */
    private fun FragmentActivity.tab(position: Int): Fragment =
        supportFragmentManager.findFragmentByTag("f$position")!!

    /**
     * Removes and returns the oldest started activity's class name, or null when nothing was
     * started.
     */
    private fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /** The splash waits for remote config and consent (real background work), then opens its destination. */
    private fun splashDestination(): String? {
        // The splash is not driven by open() because its work finishes off the main thread.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At most 100 rounds of 100 ms looper time plus 50 ms real sleep, so the background work
        // can finish. The first started class name ends the wait, and null means nothing was
        // started in time.
        repeat(100) {
            idle(100)
            splash.started()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun splashRoutesByRemoteFlagAndStoredOptOut() {
        // With the restored onboarding name the splash picks the first onboarding.
        assertEquals(OnboardActivity::class.java.name, splashDestination())
        RemoteConfigValues.OB_NAME.second = OBName.OCT_V2
        // Switching OB_NAME to OCT_V2 alone sends the splash to the V2 onboarding.
        assertEquals(OnboardV2Activity::class.java.name, splashDestination())
        prefs.stopShowOnboard = true
        // OB_NAME is still OCT_V2 here, yet the stored opt-out takes precedence and the splash
        // goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, splashDestination())
    }

    /**
     * Continue walks the pages (one page per double tap); on the permission page it asks for the
     * permissions, and the user's answer ends the onboarding in MainActivity.
     */
    private fun walkOnboarding(cls: Class<out FragmentActivity>, host: Int, pages: List<Int>) {
        // Set before the activity is built; the not-supported test shows that a 32-bit-only list
        // changes what MainActivity shows.
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        val onboard = open(cls)
        val nav = (onboard.supportFragmentManager.findFragmentById(host) as NavHostFragment).navController
        // Seeded with the start destination, so after three rounds the list has four entries: the
        // three intro pages and the permission page.
        val seen = mutableListOf(nav.currentDestination?.id)
        repeat(3) {
            Thread.sleep(500) // Continue ignores taps within 500 ms of the last one (wall-clock time)
            repeat(2) { onboard.tap(R.id.txt_on_boarding_continue) }
            seen += nav.currentDestination?.id
        }
        assertEquals(pages, seen)
        // The opt-out is already stored on reaching the permission page, before any permission is
        // answered.
        assertTrue(prefs.stopShowOnboard)
        Thread.sleep(500)
        // A fifth tap, again after the 500 ms gap, is the one that triggers the permission request
        // on the last page.
        onboard.tap(R.id.txt_on_boarding_continue)
        val asked = shadowOf(onboard).lastRequestedPermission
        // Compared as sets, so the order of the requested permissions does not matter.
        assertEquals(DJIHelper.getListPermission().toSet(), asked?.requestedPermissions?.toSet())
        // Nothing is started while the request is unanswered.
        assertNull(onboard.started())
        FromTheStart.grantPermissions() // the user allows them
        // IntArray of zeros gives every requested permission PackageManager.PERMISSION_GRANTED,
        // which is 0, with one result per requested permission.
        onboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        // The granted answer starts MainActivity and finishes the onboarding.
        assertEquals(MainActivity::class.java.name, onboard.started())
        assertTrue(onboard.isFinishing)
    }

    @Test
    fun onboardingContinueToMainAndSkip() {
        walkOnboarding(OnboardActivity::class.java, R.id.navigation_host,
            listOf(R.id.introOneFragment, R.id.introTwoFragment, R.id.introThreeFragment, R.id.permissionFragment))
        // A second, separate onboarding instance, built directly rather than through the splash,
        // so the opt-out stored by the walk does not keep it from opening.
        val skipped = open(OnboardActivity::class.java)
        // Skip goes to MainActivity from the first page, without walking the pages or answering a
        // permission request.
        skipped.tap(R.id.skip_permission_button)
        assertEquals(MainActivity::class.java.name, skipped.started())
    }

    /**
     * Same walk, with the V2 screen's own nav host and page ids.
     */
    @Test
    fun onboardingV2ContinueToMain() = walkOnboarding(OnboardV2Activity::class.java, R.id.navHostFragmentOnboarding,
        listOf(R.id.introOneV2Fragment, R.id.introTwoV2Fragment, R.id.introThreeV2Fragment, R.id.permissionV2Fragment))

    /** Everything the activity has started so far, oldest first. */
    private fun Activity.drain() = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    /**
     * Each call builds a new MainActivity over the stored state left by earlier calls. It takes
     * every started intent and keeps only the FromAction of those carrying DS_START.
     */
    private fun storesOpenedByMain(): List<Any?> {
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main.drain().mapNotNull { it.getSerializableExtra("DS_START") } // the permission request aside
    }

    @Test
    fun firstUnpaidLaunchOpensTheOnboardStoreOnce() {
        // First call gives one ONBOARD store; the second launch in the same test opens none; with
        // ENABLE_DS_FIRST on, the third opens the AT_LAUNCH store.
        assertEquals(listOf(DirectStoreBundle.FromAction.ONBOARD), storesOpenedByMain())
        assertEquals(emptyList<Any>(), storesOpenedByMain())
        RemoteConfigValues.ENABLE_DS_FIRST.second = true
        assertEquals(listOf(DirectStoreBundle.FromAction.AT_LAUNCH), storesOpenedByMain())
    }

    @Test
    fun missingPermissionsAreAskedOnceWhileTheStoreIsOnTop() {
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        // The controller is kept so the activity can be paused and stopped later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // idle() without a duration runs only tasks that are due now, leaving delayed posts for
        // the rounds below.
        shadowOf(Looper.getMainLooper()).idle()
        // The first started intent with DS_START is the store MainActivity opened.
        val storeIntent = main.get().drain().first { it.hasExtra("DS_START") }
        val store = Robolectric.buildActivity(Class.forName(storeIntent.component!!.className) as Class<out Activity>, storeIntent).setup().get()
        main.pause().stop() // under the store
        // Thirty rounds of 100 ms looper time and 20 ms real sleep, so delayed and background work
        // can ask for permissions.
        repeat(30) { idle(100); Thread.sleep(20) }
        // Passes only if the store made a permission request and the stopped MainActivity made
        // none.
        assertEquals(listOf(store), listOf(main.get(), store).filter { shadowOf(it).lastRequestedPermission != null })
    }

    @Test
    fun thePurchaseCheckIsEnqueuedOnceAtStart() {
        // A local function, so each call queries the unique work afresh.
        fun checks() = app.workManager.getWorkInfosForUniqueWork("CheckUserHasPurchaseWorker").get()
        // single() fails unless exactly one check was enqueued by the app's start.
        val first = checks().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        app.enqueuePurchaseCheckWork() // a later launch keeps the pending check and its delay
        // Comparing ids means a replaced request, which carries a new id, would fail even though a
        // single entry remained.
        assertEquals(listOf(first.id), checks().map { it.id })
    }

    @Test
    fun notSupportedDialogWithoutA64BitAbiAndItsCloseFinishes() {
        // Only a 32-bit ABI is reported, so MainActivity shows the not-supported dialog.
        ShadowBuild.setSupportedAbis(arrayOf("armeabi-v7a"))
        val main = open(MainActivity::class.java)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<NotSupportFragment>().single()
        // No first tab page was created behind the dialog.
        assertNull(main.supportFragmentManager.findFragmentByTag("f0"))
        dialog.dialog!!.onBackPressed() // Back does not leave a blank screen behind
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        // Close in the dialog finishes the whole activity.
        dialog.tap(R.id.txt_dialog_close_app)
        assertTrue(main.isFinishing)
    }

    @Test
    fun registrationIsRefusedOnMainActivitysPath() {
        // a fresh process: the helper registers once per process
        (DJIHelper::class.java.getDeclaredField("isRegistrationInProgress").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(false)
        // Permissions are granted before the launch, so MainActivity's path reaches registration.
        FromTheStart.grantPermissions()
        val main = FromTheStart.main()
        idle()
        // The SDK stays unregistered, and the refusal is logged under the Crashlytics tag with a
        // throwable whose message starts with "onRegister".
        assertFalse(DJISDKManager.getInstance().hasSDKRegistered())
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").any { it.throwable?.message?.startsWith("onRegister") == true })
        // The first tab's connection label shows the disconnected text.
        assertEquals(main.getString(R.string.status_disconnected),
            main.tab(0).requireView().findViewById<TextView>(R.id.txt_connection).text.toString())
    }

    @Test
    fun chooseDeviceThenTutorialTabAndCameraView() {
        // Tapping the device name on the first tab starts ChooseDeviceActivity for a result.
        val main = FromTheStart.main()
        main.tab(0).tap(R.id.txt_name_device)
        // Pops started-for-result requests until the ChooseDeviceActivity one; first() fails if
        // none matches.
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == ChooseDeviceActivity::class.java.name }

        // first category → first model → Connect aircraft: the tutorial tab
        val choose = open(ChooseDeviceActivity::class.java, request.intent)
        // Category row 0, then model row 0, then the Connect aircraft step, which finishes with a
        // result.
        choose.findViewById<RecyclerView>(R.id.recycler_list_category_device).tapRow(0)
        choose.findViewById<RecyclerView>(R.id.recycler_list_device).tapRow(0)
        choose.tap(R.id.linearNextStepConnectAircraft)
        assertTrue(choose.isFinishing)
        val result = shadowOf(choose).resultIntent
        // The result names the TUTORIAL_AIRCRAFT action through getDeviceToAction.
        assertEquals("TUTORIAL_AIRCRAFT", result.getDeviceToAction()?.name)
        // receiveResult hands the chooser's result to MainActivity as if it had returned, using
        // the same request intent.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        idle()
        // The main pager moves to item 1, the tutorial tab.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp_main).currentItem)

        // second category → Back → the categories again → Close: no result
        val again = open(ChooseDeviceActivity::class.java, request.intent)
        // The stored category before tapping, to show that tapping a category writes the
        // preference at once.
        val firstCategory = prefs.appDeviceCategory
        again.findViewById<RecyclerView>(R.id.recycler_list_category_device).tapRow(1)
        assertTrue(prefs.appDeviceCategory != firstCategory)
        // Back returns from the model list to the categories, and Close then finishes without
        // setting a result.
        again.tap(R.id.imgListDeviceBack)
        again.tap(R.id.img_list_category_close)
        assertTrue(again.isFinishing)
        assertNull(shadowOf(again).resultIntent)
    }

    @Test
    fun goFlyAndTutorialGoFlyNow() {
        FromTheStart.goFly()
        val main = FromTheStart.main()
        // Tapping the Tutorial item switches the main pager, whose page 1 is then read by tag.
        main.tap(R.id.tutorial) // the bottom navigation's Tutorial tab
        val tutorial = main.tab(1)
        val goFlyNow = tutorial.requireView().findViewById<View>(R.id.img_tutorial_go_fly_now)
        assertEquals(View.INVISIBLE, goFlyNow.visibility) // not on the first page
        // Setting currentItem directly in place of a swipe; the idle lets the page-change callback
        // update the button.
        tutorial.requireView().findViewById<ViewPager2>(R.id.vp_tutorial).currentItem = 2 // swiped to the last page
        idle()
        assertEquals(View.VISIBLE, goFlyNow.visibility)
        tutorial.tap(R.id.img_tutorial_go_fly_now)
        // Go fly now on the last tutorial page starts HomeDroneActivity.
        assertEquals(HomeDroneActivity::class.java.name, main.started())
    }

    /**
     * The pop-up is a child of the first tab's fragment; null when it is not showing.
     */
    private fun MainActivity.ratePopUp() = tab(0).childFragmentManager.fragments.filterIsInstance<RatePopUpFragment>().firstOrNull()

    @Test
    fun ratingPopUpAfterRemoteThreshold() {
        // With a threshold of 3, each FromTheStart.main() is one more launch: the first two show
        // no pop-up and the third does.
        RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second = 3
        assertNull(FromTheStart.main().ratePopUp())
        assertNull(FromTheStart.main().ratePopUp())
        FromTheStart.main().ratePopUp()!!.tap(R.id.btnNotNow)
        // not now: asked again next time; no: the sorry pop-up, whose mail link opens a mail app
        val main = FromTheStart.main()
        // The fourth launch shows it again after Not now; No then opens the sorry pop-up in the
        // same tab.
        main.ratePopUp()!!.tap(R.id.btnNo)
        val sorry = main.tab(0).childFragmentManager.fragments.filterIsInstance<SorryPopUpFragment>().single()
        sorry.tap(R.id.txtMailSupport)
        val mail = shadowOf(main).nextStartedActivity
        // The mail link is a chooser whose wrapped intent is a SENDTO with a footer in EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, send.action)
        val footer = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(footer, footer.contains(" 3.4 (")) // the app's version
        // After No, a fifth launch shows no pop-up.
        assertNull(FromTheStart.main().ratePopUp())
    }

    private fun MainActivity.settingRows(): RecyclerView {
        // Taps the Setting item on the activity; the setting list is in page 2.
        tap(R.id.setting) // the bottom navigation's Setting tab
        return tab(2).requireView().findViewById(R.id.rv_setting)
    }

    @Test
    fun settingRows() {
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Throws away the store that a first launch opens, so the queue only holds what the rows
        // start.
        controller.get().drain() // the store a first launch opens
        var rows = controller.get().settingRows()
        // Row indexes follow the setting list: 0 Store, 1 FAQ, 2 Contact, 3 Other apps, 4 Share, 5
        // Privacy, 6 Manage subscriptions.
        rows.tapRow(1) // FAQ
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).nextStartedActivity.action)
        rows.tapRow(4) // Share
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).nextStartedActivity.action)
        // recreate() replays a configuration change on the same controller; the empty drain
        // afterwards shows the earlier share is not started again.
        controller.recreate() // a rotation does not share again
        idle()
        val main = controller.get()
        assertEquals(emptyList<Intent>(), main.drain())
        rows = main.settingRows()
        rows.tapRow(6) // Manage subscriptions
        assertEquals(ManageSubsActivity::class.java.name, main.started())
        rows.tapRow(0) // Store: the in-page store; Back leaves it, a second Back leaves the app
        // The setting list sits in a ViewFlipper whose child 1 is the in-page store.
        val flipper = rows.parent as ViewFlipper
        assertEquals(1, flipper.displayedChild)
        // The first Back flips back to the list and the activity stays.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, flipper.displayedChild)
        assertFalse(main.isFinishing)
        // The second Back finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingContactOtherAppsPrivacyAndTheStorePagesRestore() {
        val main = FromTheStart.main()
        // Throws away the launch's store intent before tapping rows.
        main.drain()
        val rows = main.settingRows()
        rows.tapRow(2) // Contact: the support chat on the app's topic
        // Freshchat.openedConversations records the tags of the last conversation opened.
        assertEquals(listOf(CHAT_TOPIC_TAG), Freshchat.openedConversations!!.tags)
        rows.tapRow(3) // Other apps: the developer's store page
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))
        rows.tapRow(5) // Privacy
        // Privacy opens through a chooser, so the URL is on the wrapped intent in EXTRA_INTENT.
        val privacy = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(privacy.dataString!!.endsWith("/privacy-policy/"))
        rows.tapRow(0) // the store page's restore: the Play account's subscriptions
        // The restore control is found in page 2's view once row 0 has shown the store page.
        FromTheStart.tap(main.tab(2).requireView().findViewById(R.id.layoutRestore))
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(main).nextStartedActivity.dataString)
    }
}
