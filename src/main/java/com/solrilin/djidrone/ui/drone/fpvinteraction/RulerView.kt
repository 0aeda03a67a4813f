/*
 * Draws a vertical ruler near the right edge of the view, with a dot that marks where the current
 * value lies within a min to max range. Two outlined circles mark the ends, seven bars are spaced
 * out on each side of the vertical center, and a filled circle is drawn at viewHeight -
 * indicatorOffset. updateIndicatorOffset recomputes indicatorOffset whenever the range, the
 * current value or the view size changes, and each recompute schedules a redraw. Pixel sizes come
 * from dp values scaled by the screen density.
 */
package com.solrilin.djidrone.ui.drone.fpvinteraction

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.content.ContextCompat
import com.solrilin.djidrone.R
import unnamed.logMessage

class RulerView : View {

    private var viewWidth = 0;
    private var viewHeight = 0;
    private var edgeInset = 0;
    private var minFlingVelocity = 0
    private var maxFlingVelocity = 0

    private var scroller: Scroller? = null
    private var indicatorOffset: Float = 0.0f
    private val paintFill: Paint = Paint()
    /**
     * Property initializers run before the secondary constructor bodies, so these pixel sizes are
     * already set when initPaints copies edgeMargin into indicatorOffset.
     */
    private val dotRadius = toPx(2.5F)
    private val indicatorRadius = toPx(4.5F)
    private val edgeMargin = toPx(5F)


    private val tickThickness = resources.getDimension(R.dimen.tick_thickness)
    private val tickCount = 16
    private var minValue = 0.0f
    private var maxValue = 0.0f
    private var currentValue = 0.0f

    private val paintCircleEdge = Paint()
    val paintCircleCurrent = Paint()
    val paintRect = Paint()

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPaints(context)
        if (!isInEditMode) {
            // Skipped in the layout editor preview, where edgeInset stays 0.
            initDimensions()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaints(context)
        if (!isInEditMode) {
            initDimensions()
        }
    }


    fun initPaints(context: Context) {
        scroller = Scroller(context)
        paintFill.isAntiAlias = true
        paintFill.style = Paint.Style.FILL
        val configuration = ViewConfiguration.get(context)
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity

        // Starts the indicator at the bottom end, the same position used for any out-of-range
        // value.
        indicatorOffset = edgeMargin


        paintRect.color = ContextCompat.getColor(context, R.color.bg_gray_light)
        paintRect.style = Paint.Style.FILL
        paintRect.strokeWidth = tickThickness
        paintRect.flags = Paint.ANTI_ALIAS_FLAG


        // Configuration for circle
        paintCircleCurrent.color = ContextCompat.getColor(context, R.color.white)
        paintCircleCurrent.style = Paint.Style.FILL_AND_STROKE
        paintCircleCurrent.strokeWidth = tickThickness
        paintCircleCurrent.flags = Paint.ANTI_ALIAS_FLAG

        // Configuration for circle
        paintCircleEdge.color = ContextCompat.getColor(context, R.color.bg_gray_light)
        paintCircleEdge.style = Paint.Style.STROKE
        paintCircleEdge.strokeWidth = tickThickness
        paintCircleEdge.flags = Paint.ANTI_ALIAS_FLAG


    }

    fun initDimensions() {
        edgeInset = resources.getDimensionPixelSize(R.dimen.default_ruler_view_padding_compat)
    }


    /**
     * Only a changed range triggers a recompute and redraw.
     */
    fun setValueRange(min: Float, max: Float) {
        if (min != minValue || max != maxValue) {
            minValue = min
            maxValue = max
            updateIndicatorOffset()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Column x, placed edgeInset plus half a dot radius left of the right edge; every mark
        // below is centered on it.
        val x = viewWidth - edgeInset - dotRadius / 2
        var y = viewHeight.div(2f)

        // two edge circle

        canvas.drawCircle(
            x, y - viewHeight / 2f + edgeMargin, dotRadius, paintCircleEdge
        )
        canvas.drawCircle(
            x, y + viewHeight / 2f - edgeMargin, dotRadius, paintCircleEdge
        )

        /// draw lower half
        val avr = (viewHeight - edgeMargin - (tickCount * tickThickness)) / (tickCount - 1)

        // The gap avr subtracts 16 bar thicknesses and one edgeMargin from the height and splits
        // the rest into 15 gaps. With a height of 400, edgeMargin 10 and thickness 2, that gives
        // (400 - 10 - 32) / 15 ≈ 23.9. The loop runs for i = 1 to 7. The first bar sits half a gap
        // below center, so the two halves stay symmetric, and each later bar sits a full gap
        // further down.
        for (i in 1 until tickCount / 2) {
            y = if (i == 1) {
                y + avr / 2f
            } else {
                y + avr
            }

            canvas.drawRect(
                x - dotRadius,
                y - tickThickness / 2,
                x + dotRadius,
                y + tickThickness / 2,
                paintRect
            )
        }

        // Resets y to the center so the upper half mirrors the lower one.
        y = viewHeight / 2f;
        /// draw upper half
        for (i in 1 until tickCount / 2) {
            y = if (i == 1) {
                y - avr / 2f
            } else {
                y - avr
            }

            canvas.drawRect(
                x - dotRadius,
                y - tickThickness / 2,
                x + dotRadius,
                y + tickThickness / 2,
                paintRect
            )
        }
        // Larger y is lower on screen, so a larger offset raises the dot toward the top edge
        // circle.
        canvas.drawCircle(
            x, viewHeight - indicatorOffset, indicatorRadius, paintCircleCurrent
        )
    }

    /**
     * Takes the sizes carried by the specs whatever their mode, so wrap_content yields the full
     * space the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w;
        viewHeight = h;
        // The indicator offset scales with the height, so it must be recomputed after a resize.
        updateIndicatorOffset()
    }


    fun setCurrentValue(value: Float) {
        // Returning early on an unchanged value skips the log and the redraw.
        if (value == currentValue) return
        currentValue = value
        logMessage("setCurrentValue: $currentValue", "RulerView")
        updateIndicatorOffset()
    }

    private fun updateIndicatorOffset() {

        // Maps the value linearly onto the span between the two edge circles. For example, min 0,
        // max 10, value 5, height 400 and edgeMargin 10 give 0.5 × 380 + 10 = 200, the vertical
        // center. Values outside the range, and a range whose min equals its max (which would
        // divide by zero), put the dot at the bottom circle.
        if (minValue <= currentValue && currentValue <= maxValue && minValue != maxValue) {
            indicatorOffset =
                (((currentValue - minValue) / (maxValue - minValue)).times(viewHeight - edgeMargin - edgeMargin) + edgeMargin)
            // postInvalidate schedules the redraw and may be called from a thread other than the
            // UI thread.
            postInvalidate()
        } else {
            indicatorOffset = edgeMargin
            postInvalidate()
        }
    }

    fun toPx(dp: Float): Float {
        return dp * this.resources.displayMetrics.density
    }

    companion object {
    }
}
