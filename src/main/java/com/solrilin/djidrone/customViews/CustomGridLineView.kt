package com.solrilin.djidrone.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Class Constant represent for Grid Line style
 */
private const val DISABLED = 0
/**
 * File-private, so only code in this file can use these defaults.
 */
private const val DEFAULT_LINE_WIDTH = 1
private const val DEFAULT_NUM_LINES = 4

/**
 * Grid lines over the live video: a parallel grid (DEFAULT_NUM_LINES lines each way, borders
 * included, so a 3 x 3 grid) and its diagonals, each switched on or off, drawn over the video
 * area given by adjustDimensions (centred in the view).
 */
class CustomGridLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = DEFAULT_LINE_WIDTH * resources.displayMetrics.density
    }
    private var gridWidth = DISABLED
    private var gridHeight = DISABLED
    private var isParallel = false
    private var isDiagonal = false

    fun adjustDimensions(width: Int, height: Int) {
        gridWidth = width
        gridHeight = height
        invalidate()
    }

    fun setAppGridLineParallelType(isEnabled: Boolean) {
        isParallel = isEnabled
        invalidate()
    }

    fun setAppGridLineParallelDiagonalType(isEnabled: Boolean) {
        isDiagonal = isEnabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (if (gridWidth == DISABLED) width else gridWidth).toFloat()
        val h = (if (gridHeight == DISABLED) height else gridHeight).toFloat()
        val left = (width - w) / 2
        val top = (height - h) / 2
        if (isParallel) {
            for (i in 1 until DEFAULT_NUM_LINES - 1) {
                val x = left + w * i / (DEFAULT_NUM_LINES - 1)
                val y = top + h * i / (DEFAULT_NUM_LINES - 1)
                canvas.drawLine(x, top, x, top + h, paint)
                canvas.drawLine(left, y, left + w, y, paint)
            }
        }
        if (isDiagonal) {
            canvas.drawLine(left, top, left + w, top + h, paint)
            canvas.drawLine(left + w, top, left, top + h, paint)
        }
    }
}
