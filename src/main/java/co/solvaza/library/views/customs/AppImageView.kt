/*
 * An image view that, when inflated with attributes, reads initColor and tints itself with it. If
 * the attribute is unset, it falls back to the transparent color resource.
 */
package co.solvaza.library.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.solvaza.library.R
import unnamed.getContextColor
import unnamed.tintImageView

class AppImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyInitColor(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyInitColor(context, attrs)
    }

    fun applyInitColor(context: Context, attributeSet: AttributeSet?) {
        // A null attribute set skips tinting entirely, so the image keeps its own colors.
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.AppImageView, 0, 0).apply {
                try {
                    val color = getColor(R.styleable.AppImageView_initColor, context.getContextColor(R.color.transparent))
                    this@AppImageView.tintImageView(context, color, false)
                } finally {
                    // Recycling in finally returns the TypedArray even if tinting throws.
                    recycle()
                }
            }
        }
    }
}
