package unnamed

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A pager scroller that takes its time: each page change scrolls for [durationMillis]. */
class ViewPagerScroller(context: Context, interpolator: Interpolator, private val durationMillis: Int = 800) :
    Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, durationMillis)
    }
}
