// Stand-in for asksira LoopingViewPager's indicator (not on Maven Central): a row of unselected
// dots with a highlighter dot on top that follows the pager's page and scroll progress.
package com.asksira.loopingviewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class CustomShapePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var highlighterViewDelegate: ((indicator: CustomShapePagerIndicator) -> View)? = null
    var unselectedViewDelegate: ((indicator: CustomShapePagerIndicator) -> View)? = null

    private val dots = LinearLayout(context).also { addView(it) }
    private var highlighter: View? = null
    private var position = 0
    private var progress = 0f

    /** Moves the highlighter to the given page, the progress (0..1) of the way to the next one. */
    fun onPageScrolled(position: Int, progress: Float) {
        this.position = position
        this.progress = progress
        placeHighlighter()
    }

    /** Shows one unselected dot per page. */
    fun updateIndicatorCounts(count: Int) {
        dots.removeAllViews()
        repeat(count) { unselectedViewDelegate?.invoke(this)?.let { dots.addView(it) } }
        highlighter?.let { removeView(it) }
        highlighter = highlighterViewDelegate?.invoke(this)?.also { addView(it) }
        placeHighlighter()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeHighlighter()
    }

    private fun placeHighlighter() {
        val view = highlighter ?: return
        val count = dots.childCount
        if (count == 0) return
        val from = dots.getChildAt(position.coerceIn(0, count - 1))
        // past the last dot the highlighter heads back to the first
        val to = dots.getChildAt((position + 1) % count)
        view.translationX = from.left + (to.left - from.left) * progress
    }
}
