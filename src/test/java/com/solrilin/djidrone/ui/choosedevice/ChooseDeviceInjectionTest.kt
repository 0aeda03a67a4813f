package com.solrilin.djidrone.ui.choosedevice

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Through the real Application: Hilt's generated component injects the screen, and its binding is bound. */
@RunWith(RobolectricTestRunner::class)
class ChooseDeviceInjectionTest {
    @Test
    fun screenIsInjectedAndBound() {
        val first = Robolectric.buildActivity(ChooseDeviceActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(ChooseDeviceActivity::class.java).setup().get()

        assertNotNull(first.viewbinding.root.findViewById(com.solrilin.djidrone.R.id.choose_device_container))
        // application-scoped singletons: both screens get the same managers
        assertSame(first.adsManager, second.adsManager)
        assertSame(first.billingClientManager, second.billingClientManager)
    }
}
