/*
 * Feeds a view pager one fragment per panorama file, built from the file's path and name; setItems
 * replaces the whole list and refreshes every page.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrilin.djidrone.database.panorama.PanoramaFile
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFileFragment

class PanoramaPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val files = arrayListOf<PanoramaFile>()

    fun setItems(data: List<PanoramaFile>) {
        files.clear()
        files.addAll(data)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val item = files[position]

        return PanoramaFileFragment.newInstance(item.path, item.name)
    }

    override fun getItemCount(): Int = files.size

    // Pages are known by their file, so a deleted file's page goes with it.
    override fun getItemId(position: Int): Long = files[position].path.hashCode().toLong()

    /**
     * Must compute the id exactly as getItemId does, or kept fragments would be matched to the
     * wrong pages; two paths with the same hash would share one id.
     */
    override fun containsItem(itemId: Long): Boolean = files.any { it.path.hashCode().toLong() == itemId }
}
