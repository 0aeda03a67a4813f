/*
 * Hosts a two-row CommonSettingFragment subclass in a plain AppCompatActivity and taps the rows
 * through FromTheStart.tap. It checks that a tap first runs the row's own action, if it has one,
 * and then calls onItemClick with the row's position.
 */
package co.solvaza.library.views.setting

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.solrilin.djidrone.FromTheStart
import java.time.Duration
import unnamed.SettingItem

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommonSettingFragmentTest {
    /**
     * The first row has its own action and the second has none, so tapping both covers both paths.
     */
    class Settings : CommonSettingFragment() {
        val taps = mutableListOf<String>()
        override val items = arrayListOf(
            SettingItem(R.drawable.bg_layout_ds, R.string.string_close) { taps.add("own action") },
            SettingItem(R.drawable.bg_layout_ds, R.string.string_btn_retry),
        )

        override fun onItemClick(position: Int, itemData: SettingItem) {
            taps.add("row $position")
        }
    }

    @Test
    fun tappingARowRunsItsActionAndTellsTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // AppCompat widgets need an AppCompat theme, and it has to be set before the fragment
        // inflates its layout.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val fragment = Settings()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listSetingView)
        assertEquals(2, list.adapter!!.itemCount)
        FromTheStart.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        FromTheStart.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping row 1 then row 0 must give only "row 1" for the first tap, then "own action"
        // before "row 0" for the second.
        assertEquals(listOf("row 1", "own action", "row 0"), fragment.taps)
    }
}
