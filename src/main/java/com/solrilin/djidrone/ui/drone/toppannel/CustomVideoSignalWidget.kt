/*
 * Shows video link quality as an icon, with the same lifecycle as the GPS widget. The layout is
 * inflated in initView, and the model is set up on attach and cleaned up on detach. Two UI-thread
 * subscriptions feed updateVideoSignal and updateIconColor. Each handler publishes a ModelState
 * before touching signalImage.
 */
package com.solrilin.djidrone.ui.drone.toppannel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.IntRange
import com.solrilin.djidrone.R
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.widget.videosignal.VideoSignalWidget
import dji.ux.beta.core.widget.videosignal.VideoSignalWidget.ModelState
import dji.ux.beta.core.widget.videosignal.VideoSignalWidgetModel

class CustomVideoSignalWidget : ConstraintLayoutWidget<VideoSignalWidget.ModelState> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Created on first access, so setup, cleanup and the reactions all share one model instance.
     */
    private val widgetModel by lazy {
        VideoSignalWidgetModel(
            DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
        )
    }

    private var backgroundImage: ImageView? = null
    private var signalImage: ImageView? = null

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * Fixes the background to the video signal icon. Only the level and background of signalImage
     * change after this.
     */
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.uxsdk_widget_video_signal_beta, this, true)
        backgroundImage = view.findViewById(R.id.image_view_background)
        signalImage = view.findViewById(R.id.image_view_video_signal)
        backgroundImage?.setBackgroundResource(R.drawable.uxsdk_ic_video_signal)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode this is skipped, so previews never touch the SDK singletons.
        if (!isInEditMode) {
            widgetModel.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Cleans up the model before the parent detach logic runs.
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Subscriptions registered through addReaction are observed on the UI scheduler because their
     * handlers change views.
     */
    override fun reactToModelChanges() {
        addReaction(
            widgetModel.videoSignalQuality
                .observeOn(SchedulerProvider.ui())
                .subscribe { quality: Int ->
                    updateVideoSignal(quality)
                })
        addReaction(
            widgetModel.productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { newValue: Boolean ->
                    updateIconColor(
                        newValue
                    )
                })
    }

    /**
     * Sets the color of the video signal level icon
     * @param isConnected: the state of the product connected
     */
    private fun updateIconColor(isConnected: Boolean) {
        widgetStateDataProcessor.onNext(ModelState.ProductConnected(isConnected))
        // True selects the green background and false selects the red one, replacing any earlier
        // background.
        if (isConnected) {
            signalImage?.setBackgroundResource(R.drawable.ic_green_netwwork)
        } else {
            signalImage?.setBackgroundResource(R.drawable.ic_red_netwwork)
        }
    }

    /**
     * Sets the video signal image to the level of the video signal quality
     * @param quality: the quality of the video signal
     */
    private fun updateVideoSignal(@IntRange(from = 0, to = 100) quality: Int) {
        widgetStateDataProcessor.onNext(ModelState.VideoSignalQualityUpdated(quality))
        // The quality goes straight in as the drawable level, so a quality of 75 selects level 75.
        // Unlike the GPS widget, this widget does not map or null-check the value, and it does not
        // reset the image resource.
        signalImage?.setImageLevel(quality)
    }
}
