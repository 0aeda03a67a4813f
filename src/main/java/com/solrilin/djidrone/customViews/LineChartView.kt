/*
 * Draws a value series as a line with a filled area under it, over an optional 4 by 4 grid. Each
 * setter stores its value and calls invalidate(), so onDraw runs again. Values are scaled against
 * their maximum, so the largest touches the top and zero the bottom, and points are spread evenly
 * across the width.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The chart area of the histogram overlay (view_histogram): the values as a line, filled below, over an optional grid. */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var data: List<Float> = emptyList()
    private var drawCubic = false
    private var drawGrid = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var backgroundColorView = Color.TRANSPARENT
        private set
    var fillColor = Color.argb(96, 255, 255, 255)
        set(value) { field = value; invalidate() }
    val fillColorView get() = fillColor
    var lineColor = Color.WHITE
        set(value) { field = value; invalidate() }
    val lineColorView get() = lineColor
    var gridColorViewView = Color.GRAY
        set(value) { field = value; invalidate() }

    override fun setBackgroundColor(color: Int) {
        backgroundColorView = color
        super.setBackgroundColor(color)
    }

    fun setDrawCubic(drawCubic: Boolean) { this.drawCubic = drawCubic; invalidate() }

    fun setDrawGrid(drawGrid: Boolean) { this.drawGrid = drawGrid; invalidate() }

    fun setData(data: List<Float>) { this.data = data; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (drawGrid) {
            paint.style = Paint.Style.STROKE
            paint.color = gridColorViewView
            // Three lines each way: on a view 400 px wide, the verticals fall at 100, 200 and 300.
            for (i in 1..3) {
                canvas.drawLine(w * i / 4, 0f, w * i / 4, h, paint)
                canvas.drawLine(0f, h * i / 4, w, h * i / 4, paint)
            }
        }
        val max = data.maxOrNull() ?: return
        // Nothing past the grid is drawn for empty data, for a single point (step would divide by
        // zero), or for a maximum at or below zero.
        if (data.size < 2 || max <= 0f) return
        val step = w / (data.size - 1)
        val line = Path()
        data.forEachIndexed { i, v ->
            val x = i * step
            // With h 200 and max 10, a value of 5 gives y 100, half-way up.
            val y = h - h * v / max
            when {
                i == 0 -> line.moveTo(x, y)
                // Both control points sit half a step back, one at the previous height and one at
                // the current, so each segment leaves and arrives level.
                drawCubic -> line.cubicTo(x - step / 2, h - h * data[i - 1] / max, x - step / 2, y, x, y)
                else -> line.lineTo(x, y)
            }
        }
        // The last point sits at x = w, so closing through the bottom corners encloses the area
        // under the curve; the fill is drawn before the stroke, which keeps the line on top.
        val fill = Path(line).apply { lineTo(w, h); lineTo(0f, h); close() }
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawPath(fill, paint)
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        canvas.drawPath(line, paint)
    }
}
