package unnamed

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A pager scroller that turns every page change into a slow slide of [scrollDuration] ms. */
class ViewPagerScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
    var scrollDuration = 1000

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
