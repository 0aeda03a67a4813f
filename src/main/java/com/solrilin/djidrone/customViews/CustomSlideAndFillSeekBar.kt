/*
 * Draws a custom slide-to-confirm track and thumb in place of the standard SeekBar visuals.
 * Progress reaches the drawing through an internal change listener, which records it in
 * currentProgress and then forwards every event to the caller's listener. Each onDraw reads
 * currentProgress to pick the track colour and thumb image. At exactly 100 the track turns green
 * and the end thumb is drawn; otherwise the track is gray and the start thumb is drawn. The
 * measured height is fixed by the start thumb drawable rather than by the layout.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import unnamed.dpToPx

class CustomSlideAndFillSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * One paint is reused for the track, and onDraw overwrites its colour and stroke width on
     * every pass.
     */
    private var reachedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val thumbStart = resources.getDrawable(com.solrilin.djidrone.R.drawable.icon_slide_seek_bar_start, null)
    val thumbEnd = resources.getDrawable(com.solrilin.djidrone.R.drawable.icon_slide_seek_bar_end, null)
    val padding = 4.dpToPx()
    /**
     * Changed only by the internal listener, and SeekBar notifies that listener on programmatic
     * setProgress too, so both colour and thumb choice follow any progress change.
     */
    private var currentProgress = 0

    val reachedColorNormal = ContextCompat.getColor(context, com.solrilin.djidrone.R.color.gray_normal)
    val reachedColorSelected = ContextCompat.getColor(context, com.solrilin.djidrone.R.color.green_action_color)

    var progressColor: Int = ContextCompat.getColor(context, com.solrilin.djidrone.R.color.gray_normal)
        set(value) {
            field = value
            initPaints()
        }

    init {
        initListener()
        initPaints()
    }

    private fun initListener() {
        // Registered on super because the overridden setter below only stores the caller's
        // listener, so this one is never replaced and always updates currentProgress before
        // forwarding.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                currentProgress = progress
                outerListener?.onProgressChanged(this@CustomSlideAndFillSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                outerListener?.onStartTrackingTouch(this@CustomSlideAndFillSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                outerListener?.onStopTrackingTouch(this@CustomSlideAndFillSeekBar)
            }

        })
    }

    private fun initPaints() {
        reachedPaint.color = progressColor
        reachedPaint.style = Paint.Style.STROKE
        // measuredHeight may still be zero when called from init; onDraw sets the width again from
        // height.
        reachedPaint.strokeWidth = measuredHeight.toFloat()
        reachedPaint.strokeCap = Paint.Cap.ROUND
    }


    @Synchronized
    override fun onDraw(canvas: Canvas) {

        val thumb = thumb
        val bounds = thumb.bounds

        reachedPaint.strokeWidth = height.toFloat()
        val size = thumbStart.intrinsicHeight / 2

        // Only exactly 100 counts as full, whatever max is set to.
        if (currentProgress == 100) {
            reachedPaint.color = reachedColorSelected
        } else {
            reachedPaint.color = reachedColorNormal
        }

        // The line is inset from each end by half the thumb width plus padding, at the thumb's
        // vertical centre, and the round cap makes it a pill as thick as the view.
        canvas.drawLine(
            thumb.intrinsicWidth / 2f + padding,
            bounds.centerY().toFloat(),
            width.toFloat() - padding - thumb.intrinsicWidth / 2,
            bounds.centerY().toFloat(),
            reachedPaint
        )

        val thumbPositionX = bounds.centerX().toFloat()
        if (currentProgress == 100) {
            // The end image is pulled left by padding and the start image pushed right, keeping
            // both inside the track; with centre 200, size 24 and padding 10, the start image
            // covers 186 to 234.
            thumbEnd.setBounds(
                thumbPositionX.toInt() - size - padding,
                bounds.centerY() - size,
                thumbPositionX.toInt() + size - padding,
                bounds.centerY() + size
            )
            thumbEnd.draw(canvas)
        } else {
            thumbStart.setBounds(
                thumbPositionX.toInt() - size + padding,
                bounds.centerY() - size,
                thumbPositionX.toInt() + size + padding,
                bounds.centerY() + size
            )
            thumbStart.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the start thumb's intrinsic height plus 8 dp of room.
        setMeasuredDimension(
            widthMeasureSpec,
            thumbStart.intrinsicHeight + 8.dpToPx()
        )
    }

    private var outerListener: OnSeekBarChangeListener? = null
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener) {
        outerListener = l
    }
}
