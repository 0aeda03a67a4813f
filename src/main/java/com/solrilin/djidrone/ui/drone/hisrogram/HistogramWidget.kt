/*
 * Shows a live camera histogram in a draggable floating panel whose visibility is driven by a view
 * model. Histogram frames arrive through a callback that attachCamera registers, and each frame is
 * converted to floats and handed to the chart in the inflated layout. The view model's visibility
 * stream is observed on the UI thread and shows or hides the widget, attaching the camera when the
 * widget becomes visible with none set. The close button feeds back into that stream by asking the
 * view model to hide. The view model is set up on attach and cleaned up on detach, where the
 * histogram callback is also removed.
 */
package com.solrilin.djidrone.ui.drone.hisrogram

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.customViews.LineChartView
import com.solrilin.djidrone.databinding.ViewHistogramBinding
import com.solrilin.djidrone.management.DJIHelper
import dji.sdk.camera.Camera
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.HistogramViewModel
import unnamed.logMessage
import unnamed.toIntOrDefault

class HistogramWidget : ConstraintLayoutWidget<Any>, View.OnTouchListener {
    private var camera: Camera? = null
    private var binding: ViewHistogramBinding? = null
    private var viewModel: HistogramViewModel? = null

    private var histogramData: List<Float> = listOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun setWidgetState(isVisible: Boolean) {
        logMessage("setWidgetState: $isVisible", "HistogramWidget")
        // Attaches only when no camera is held yet, so repeated visible events do not register the
        // callback again. GONE is used rather than INVISIBLE, so the hidden panel takes no layout
        // space.
        if (isVisible && camera == null) {
            attachCamera()
        }
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun attachCamera() {
        // When no camera instance is available, the safe call skips registration and no histogram
        // data arrives.
        camera = DJIHelper.cameraInstance
        camera?.setHistogramCallback { data ->
            onHistogramData(this, data)
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewHistogramBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = HistogramViewModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
        binding?.apply {
            // Closing does not hide the view directly. It sets the view model's visibility to
            // false, which comes back through visibilityFlowable to setWidgetState.
            findViewById<AppCompatImageView>(R.id.imgCLose).setOnClickListener {
                onCloseClicked(this@HistogramWidget, it)
            }
        }
        setOnTouchListener(this)


        // Skipped in the layout editor, which has no camera.
        if (!isInEditMode) {
            attachCamera()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters the histogram callback before the view model cleanup, so frames stop
        // reaching the chart once the widget leaves the window.
        camera?.setHistogramCallback(null)
        if (!isInEditMode) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    private var dragging = false
    private var dragOffsetX = 0
    private var dragOffsetY = 0

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                // Stores the offset between the view's position and the finger's screen position,
                // so the panel keeps the grab point under the finger. For example, view.x 100 with
                // rawX 150 gives -50, and a later rawX of 300 places x at 250. Raw coordinates are
                // used because they do not shift as the view itself moves.
                dragOffsetX = (view.x - event.rawX).toInt()
                dragOffsetY = (view.y - event.rawY).toInt()
                // Keep the parent from intercepting the drag
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    x = event.rawX + dragOffsetX
                    y = event.rawY + dragOffsetY
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                }
            }
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this
        // listener.
        return true
    }

    override fun reactToModelChanges() {
        if (viewModel != null) {
            // The visibility stream is subscribed on the io scheduler and observed on the UI
            // scheduler, so setWidgetState changes visibility on the UI thread.
            addReaction(viewModel!!.visibilityFlowable()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isVisible ->
                    updateWidgetState(this, isVisible)
                })

        }
    }

    @get:ColorInt
    var histogramBackgroundColor: Int
        get() = toIntOrDefault(binding?.linearChartView?.backgroundColorView)
        set(value) {
            // Like the other color setters, this does nothing until the binding exists.
            binding?.linearChartView?.setBackgroundColor(value)
        }

    @get:ColorInt
    var histogramFillColor: Int
        get() = toIntOrDefault(binding?.linearChartView?.fillColorView)
        set(value) {
            binding?.linearChartView?.fillColor = value
        }

    @get:ColorInt
    var histogramGridColor: Int
        get() = toIntOrDefault(binding?.linearChartView?.gridColorViewView)
        set(value) {
            binding?.linearChartView?.gridColorViewView = value
        }


    @get:ColorInt
    var histogramLineColor: Int
        get() = toIntOrDefault(binding?.linearChartView?.lineColorView)
        set(value) {
            binding?.linearChartView?.lineColor = value
        }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    fun setShouldDrawCubic(shouldDraw: Boolean) {
        binding?.linearChartView?.setDrawCubic(shouldDraw)
    }

    fun setShouldDrawGrid(shouldDraw: Boolean) {
        binding?.linearChartView?.setDrawGrid(shouldDraw)
    }

    companion object {
        private fun onHistogramData(widget: HistogramWidget, data: ShortArray) {
            // Each short sample becomes one float point, and the list is cached and passed to the
            // chart as one data set.
            val histogramData = data.map { it.toFloat() }
            widget.histogramData = histogramData
            widget.binding?.linearChartView?.setData(histogramData)

        }

        private fun updateWidgetState(widget: HistogramWidget, isVisible: Boolean) {
            widget.setWidgetState(isVisible)
        }
        private fun onCloseClicked(widget: HistogramWidget, view: View){
            widget.viewModel?.setVisible(false)
        }
    }
}
