package com.solrilin.djidrone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.ui.choosedevice.ChooseDeviceActivity
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import com.solrilin.djidrone.ui.home.RatePopUpFragment
import com.solrilin.djidrone.ui.home.SorryPopUpFragment
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity
import com.solrilin.djidrone.views.onboarding.OnboardActivity
import java.time.Duration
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
import unnamed.getDeviceToAction

/** The screens after the splash, driven as a user would: onboarding, tabs, rating, choose device. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val prefs get() = MySharePreference(app)

    @After
    fun tearDown() {
        RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second = 2
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun FragmentActivity.tab(position: Int): Fragment =
        supportFragmentManager.findFragmentByTag("f$position")!!

    private fun main(): MainActivity = open(MainActivity::class.java).also {
        shadowOf(it).nextStartedActivity // the store a first launch opens
    }

    @Test
    fun onboardingContinueToMainAndSkip() {
        shadowOf(app).grantPermissions(*com.solrilin.djidrone.management.DJIHelper.listPermission)
        val onboard = open(OnboardActivity::class.java)
        val pages = mutableListOf<Int?>()
        repeat(3) {
            pages += onboard.currentPage()
            onboard.findViewById<View>(R.id.txt_on_boarding_continue).apply { performClick(); performClick() }
            idle()
        }
        pages += onboard.currentPage()
        // a double tap moves one page, not two
        assertEquals(listOf(R.id.introOneFragment, R.id.introTwoFragment, R.id.introThreeFragment, R.id.permissionFragment), pages)
        assertTrue(prefs.stopShowOnboard)
        onboard.click(R.id.txt_on_boarding_continue)
        idle(2)
        assertEquals(MainActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component!!.className)
        assertTrue(onboard.isFinishing)

        val skipped = open(OnboardActivity::class.java)
        skipped.click(R.id.skip_permission_button)
        assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)
    }

    private fun OnboardActivity.currentPage() =
        (supportFragmentManager.findFragmentById(R.id.navigation_host) as androidx.navigation.fragment.NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun chooseDeviceThenTutorialTabAndCameraView() {
        val main = main()
        main.tab(0).click(R.id.txt_name_device)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseDeviceActivity::class.java.name, request.intent.component!!.className)

        // Mavic → first model → Connect aircraft: the tutorial tab
        val choose = open(ChooseDeviceActivity::class.java, request.intent)
        choose.findViewById<RecyclerView>(R.id.recycler_list_category_device).clickRow(0)
        choose.findViewById<RecyclerView>(R.id.recycler_list_device).clickRow(0)
        choose.click(R.id.linearNextStepConnectAircraft)
        assertTrue(choose.isFinishing)
        val result = shadowOf(choose).resultIntent
        assertEquals("TUTORIAL_AIRCRAFT", result.getDeviceToAction()?.name)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        idle()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp_main).currentItem)

        // Phantom → Back → the categories again → Close: no result
        val again = open(ChooseDeviceActivity::class.java, request.intent)
        again.findViewById<RecyclerView>(R.id.recycler_list_category_device).clickRow(1)
        assertEquals("Phantom", prefs.appDeviceCategory.take(7))
        again.click(R.id.imgListDeviceBack)
        again.click(R.id.img_list_category_close)
        assertTrue(again.isFinishing)
        assertNull(shadowOf(again).resultIntent)
    }

    @Test
    fun goFlyAndTutorialGoFlyNow() {
        shadowOf(app).grantPermissions(*com.solrilin.djidrone.management.DJIHelper.listPermission)
        val main = main()
        main.tab(0).click(R.id.linear_go_fly)
        assertEquals(HomeDroneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.tutorial
        idle()
        val tutorial = main.tab(1)
        val goFlyNow = tutorial.requireView().findViewById<View>(R.id.img_tutorial_go_fly_now)
        assertEquals(View.INVISIBLE, goFlyNow.visibility) // not on the first page
        tutorial.requireView().findViewById<ViewPager2>(R.id.vp_tutorial).currentItem = 2
        idle()
        assertEquals(View.VISIBLE, goFlyNow.visibility)
        goFlyNow.performClick()
        idle()
        assertEquals(HomeDroneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun MainActivity.ratePopUp() = tab(0).childFragmentManager.fragments.filterIsInstance<RatePopUpFragment>().firstOrNull()

    @Test
    fun ratingPopUpAfterRemoteThreshold() {
        RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second = 3
        assertNull(main().ratePopUp())
        assertNull(main().ratePopUp())
        main().ratePopUp()!!.click(R.id.btnNotNow)
        // not now: asked again next time; no: the sorry pop-up, whose mail link opens a mail app
        val main = main()
        main.ratePopUp()!!.click(R.id.btnNo)
        val sorry = main.tab(0).childFragmentManager.fragments.filterIsInstance<SorryPopUpFragment>().single()
        sorry.click(R.id.txtMailSupport)
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        assertEquals(Intent.ACTION_SENDTO, (mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        assertNull(main().ratePopUp())
        assertEquals(-1, prefs.countOpenApp)
    }

    private fun MainActivity.settingRows(): RecyclerView {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.setting
        idle()
        return tab(2).requireView().findViewById(R.id.rv_setting)
    }

    @Test
    fun settingRows() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        shadowOf(controller.get()).nextStartedActivity // the store a first launch opens
        var rows = controller.get().settingRows()
        rows.clickRow(1) // FAQ
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).nextStartedActivity.action)
        rows.clickRow(4) // Share
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).nextStartedActivity.action)
        controller.recreate() // a rotation does not share again
        idle()
        val main = controller.get()
        assertNull(shadowOf(main).nextStartedActivity)
        rows = main.settingRows()
        rows.clickRow(6) // Manage subscriptions
        assertEquals(ManageSubsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        rows.clickRow(0) // Store: the in-page store; Back leaves it, a second Back leaves the app
        val flipper = rows.parent as android.widget.ViewFlipper
        assertEquals(1, flipper.displayedChild)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, flipper.displayedChild)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
