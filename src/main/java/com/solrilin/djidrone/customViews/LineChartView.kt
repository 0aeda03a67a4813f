package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The chart area of the histogram overlay (view_histogram). */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
