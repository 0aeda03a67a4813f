/*
 * Supplies the main screen's ViewPager2 pages, building a new fragment through each screen's
 * newInstance when FragmentStateAdapter asks for a position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrilin.djidrone.ui.home.HomeFragment
import com.solrilin.djidrone.ui.setting.SettingFragment
import com.solrilin.djidrone.ui.tutorial.TutorialFragment

/** The main screen's three tabs, in bottom-navigation order: Home, Tutorial, Setting. */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * The count must match the positions createFragment tells apart.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 or 1, out-of-range ones included, falls through to
     * SettingFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment.newInstance()
        1 -> TutorialFragment.newInstance()
        else -> SettingFragment.newInstance()
    }
}
