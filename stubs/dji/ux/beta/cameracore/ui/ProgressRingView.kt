/*
 * Stand-in for the DJI UX SDK Beta: a ring drawn around the capture button; indeterminate, it
 * shows a turning arc.
 */
package dji.ux.beta.cameracore.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class ProgressRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bounds = RectF()
    private var startAngle = 0f

    @get:ColorInt
    var ringColor: Int
        get() = paint.color
        set(@ColorInt value) {
            paint.color = value
            invalidate()
        }

    var isIndeterminate: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        if (isIndeterminate) {
            canvas.drawArc(bounds, startAngle, 90f, false, paint)
            startAngle = (startAngle + 6f) % 360f
            postInvalidateOnAnimation()
        } else {
            canvas.drawOval(bounds, paint)
        }
    }
}
