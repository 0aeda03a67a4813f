/*
 * Small extension helpers for resolving the theme's primary color, resizing and padding views,
 * checking whether view pagers have items, and bounds-checking list indices.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.R

fun Context.getThemePrimaryColor(): Int {
    val value = TypedValue()
    // Passing true follows attribute references, so data holds the final color value rather than a
    // reference id.
    this.theme.resolveAttribute(R.attr.colorPrimary, value, true)
    return value.data
}

fun View.setViewWidth(width: Int) {
    layoutParams.width = width
    // Changing layoutParams alone does not trigger a new layout pass; requestLayout makes the new
    // width take effect.
    requestLayout()
}

/**
 * A null pager or a null adapter counts as not empty, so this returns true only for an attached
 * adapter with zero items. For a pager with no adapter, both this check and isPagerNotEmpty return
 * false.
 */
fun ViewPager?.isPagerEmpty(): Boolean = this != null && this.adapter != null && this.adapter?.count == 0
fun ViewPager2?.isPager2Empty(): Boolean  = this != null && this.adapter != null && this.adapter?.itemCount == 0

fun <T> ArrayList<T>.isValidIndex(index: Int): Boolean = index >= 0 && index < this.size

/**
 * A missing adapter counts as zero items here.
 */
fun ViewPager.isPagerNotEmpty(): Boolean = (adapter?.count ?: 0) > 0
fun ViewPager2.isPager2NotEmpty(): Boolean = (adapter?.itemCount ?: 0) > 0

fun View.setViewBackground(drawable: Drawable?) {
    background = drawable
}

fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setPaddingVertical(padding: Int) {
    // The same value is applied to top and bottom, while the current left and right padding are
    // kept.
    setPadding(paddingLeft, padding, paddingRight, padding)
}
