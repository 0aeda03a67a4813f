// Stand-in for the dots indicator view of com.tbuonomo:dotsindicator (served by no registry here):
// one dot per page of the attached ViewPager2, the current page's dot highlighted.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Attaches to [pager]: as many dots as it has pages, following the page it shows. */
    fun attachTo(pager: ViewPager2) {
        removeAllViews()
        val count = pager.adapter?.itemCount ?: 0
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { marginEnd = size / 2 }
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            })
        }
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
