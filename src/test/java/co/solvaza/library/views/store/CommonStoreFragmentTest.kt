/*
 * Shows a CommonStoreFragment subclass backed by a started BillingClientManager and a paid test
 * Play account. It checks that the rows follow the store config's order, with names taken from the
 * SKU filter. It then taps a row and waits for the purchase to be recorded in BaseSharePreference.
 */
package co.solvaza.library.views.store

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.android.billingclient.api.TestPlayAccount
import com.andexert.library.RippleView
import com.solrilin.djidrone.FromTheStart
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommonStoreFragmentTest {
    class Store(private val manager: BillingClientManager) : CommonStoreFragment() {
        /**
         * The store config puts year before month while the filter lists month first. The expected
         * order, Yearly then Monthly, shows that the config sets the order and the filter only
         * supplies the names.
         */
        override val storeConfigKey = """{"items":["premium_year","premium_month"]}"""
        override val skuFilterKey = """[{"item":"premium_month","name":"Monthly"},{"item":"premium_year","name":"Yearly"}]"""
        override val billingManager get() = manager
    }

    @After
    fun unpaid() = TestPlayAccount.setPaid(false)

    @Test
    fun storeListsTheConfiguredProductsInOrderAndATapBuysOne() {
        TestPlayAccount.setPaid(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = BillingClientManager(activity.application, listOf("premium_month", "premium_year"))
        manager.start()
        val fragment = Store(manager)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)
        // Product details arrive asynchronously after start, so the looper is polled, 10 ms apart,
        // until both products have rows.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) == 2) return@repeat
            Thread.sleep(10)
        }
        // The extra 100 ms lets RecyclerView lay out the rows, so findViewHolderForAdapterPosition
        // finds both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val names = (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<AppCompatTextView>(R.id.skuTextView).text.toString()
        }
        assertEquals(listOf("Yearly", "Monthly"), names)
        // a user's tap on the Monthly row; its ripple reports the tap once drawn to the end
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as RippleView
        FromTheStart.tap(row)
        // The 4x4 bitmap is only a drawing target. Each draw of the RippleView advances its
        // animation, so drawing it 200 times carries the ripple through.
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        repeat(200) { row.draw(canvas) }
        // Waits up to 200 rounds, about two seconds, for the purchase to reach the preference
        // before asserting.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (BaseSharePreference(activity).isAppPurchased()) return@repeat
            Thread.sleep(10)
        }
        assertTrue(manager.isAppPurchased)
        assertTrue(BaseSharePreference(activity).isAppPurchased())
    }
}
