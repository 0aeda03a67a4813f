// Stand-in for asksira LoopingViewPager's adapter (not on Maven Central): with isInfinite and more
// than one item, page 0 is a copy of the last item and the last page a copy of the first.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopingPagerAdapter<T>(val itemList: List<T>, private val isInfinite: Boolean) : PagerAdapter() {

    fun getRealItemCount() = itemList.size

    fun isLooping() = isInfinite && itemList.size > 1

    override fun getCount() = if (isLooping()) itemList.size + 2 else itemList.size

    /** The item index a page shows. */
    fun realPosition(position: Int) = if (isLooping()) (position - 1).mod(itemList.size) else position

    /** Builds the view of one item. */
    abstract fun inflateView(container: ViewGroup, listPosition: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        inflateView(container, realPosition(position)).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
