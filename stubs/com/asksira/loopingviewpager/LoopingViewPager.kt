// Stand-in for asksira LoopingViewPager (com.asksira.loopingviewpager is not on Maven Central): a
// ViewPager over a LoopingPagerAdapter that wraps from the last page to the first and back, reports
// the real page and scroll progress to an indicator, and scrolls on by itself while resumed.
package com.asksira.loopingviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** Called while scrolling with the real page being left and the progress towards the next. */
    var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null

    /** The number of real pages, as the indicator shows them. */
    val indicatorCount: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.getRealItemCount() ?: adapter?.count ?: 0

    private val autoScrollInterval = 3000L
    private val autoScroll = Runnable { advance() }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = adapter as? LoopingPagerAdapter<*> ?: return
                onIndicatorProgress?.invoke(looping.realPosition(position), positionOffset)
            }

            override fun onPageScrollStateChanged(state: Int) {
                val looping = adapter as? LoopingPagerAdapter<*> ?: return
                if (state != SCROLL_STATE_IDLE || !looping.isLooping()) return
                // the first and last pages are copies: jump to the real page they show
                when (currentItem) {
                    0 -> setCurrentItem(looping.count - 2, false)
                    looping.count - 1 -> setCurrentItem(1, false)
                }
            }
        })
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if ((adapter as? LoopingPagerAdapter<*>)?.isLooping() == true) setCurrentItem(1, false)
    }

    private fun advance() {
        val count = adapter?.count ?: 0
        if (count > 1) setCurrentItem((currentItem + 1) % count, true)
        postDelayed(autoScroll, autoScrollInterval)
    }

    /** Pauses the automatic scrolling. */
    fun pauseAutoScroll() {
        removeCallbacks(autoScroll)
    }

    /** Resumes the automatic scrolling. */
    fun resumeAutoScroll() {
        removeCallbacks(autoScroll)
        postDelayed(autoScroll, autoScrollInterval)
    }
}
