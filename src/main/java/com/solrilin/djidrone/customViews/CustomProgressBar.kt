package com.solrilin.djidrone.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solrilin.djidrone.R

/**
 * CustomProgressBar is custom view to draw a progress a circle.
 */
class CustomProgressBar : View {
    private var centerX = 0
    private var centerY = 0
    private var mArcPaintBackground = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mArcPaintPrimary = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextBounds = Rect()

    /**
     * The value of progress.
     */
    private var mProgress = 0

    /**
     * Every constructor calls init so the paints are configured whichever path the view is
     * inflated through.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr)
    {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes){
        init(context)
    }

    /*
    *
    * Calling the initPixelSize() function and configuring the paint
    * properties for the background arc, the primary arc and the text.
    *
    * @param context the context used to resolve the colours.
    */
    private fun init(context: Context) {
        initPixelSize()
        //setting properties for background arc
        mArcPaintBackground.isDither = true
        mArcPaintBackground.style = Paint.Style.STROKE
        mArcPaintBackground.color = ContextCompat.getColor(context, R.color.light_grey)
        // The 15 px stroke is centred on the oval, so about 7.5 px falls inside the 10 px inset
        // used in onDraw.
        mArcPaintBackground.strokeWidth = 15f

        //setting properties for primary arc
        mArcPaintPrimary.isDither = true
        mArcPaintPrimary.style = Paint.Style.STROKE
        mArcPaintPrimary.color = ContextCompat.getColor(context, R.color.cyan)
        mArcPaintPrimary.strokeWidth = 15f

        //setting properties for text
        mTextPaint.textSize =
            resources.getDimension(R.dimen.text_progress_circle)
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.color = ContextCompat.getColor(context, R.color.navy_two)
        mTextPaint.strokeWidth = 5f
    }

    private fun initPixelSize() {}

    /**
     * draw the progress text in the center of the circle.
     * @param canvas the canvas on which the text will be drawn.
     */
    fun drawTextCentred(canvas: Canvas) {
        // A progress of 25 is drawn as "25%".
        val text = "$mProgress%"
        mTextPaint.getTextBounds(text, 0, text.length, mTextBounds)
        // exactCenterY is negative because bounds are measured from the baseline, so subtracting
        // it moves the baseline down and centres the glyphs vertically.
        canvas.drawText(text, centerX - mTextBounds.exactCenterX(),
            centerY - mTextBounds.exactCenterY(),
            mTextPaint)
    }

    /**
     * Overriding onDraw() for drawing the progress arcs and text of progress circle.
     * @param canvas the default canvas on which the arcs will be drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //the below oval defines the area of drawing arc
        val oval = RectF(10.0f,
            10.0f,
            width - 10.toFloat(),
            height - 10.toFloat())

        //drawing the background path first
        canvas.drawArc(
            oval, //the below mentioned angles define the position of the start of arc and how much to rotate
            270f,
            360f,
            false,
            mArcPaintBackground
        )
        //here progress is translated to degrees 100%- 360 deg.
        canvas.drawArc(oval,
            270f,
            360.times((mProgress / 100f)),
            false,
            mArcPaintPrimary)
        drawTextCentred(canvas)
    }

    /**
     * Set measured size for progress circle view from the dimension resource.
     * centerX is half width from center point for X
     * centerY is half width from center point for Y
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = resources.getDimensionPixelSize(R.dimen.width_progress_circle)
        val size: Int = View.MeasureSpec.getSize(defaultSize)
        centerX = size / 2
        // centerY copies centerX because the measured size is always square.
        centerY = centerX
        setMeasuredDimension(size, size)
    }

    /**
     * set mProgress.
     */
    fun setProgress(mProgress: Int) {
        this.mProgress = mProgress
        // Redraws with the new value; the view size does not depend on progress.
        invalidate()
        requestLayout()
    }
}
