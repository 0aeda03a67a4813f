/*
 * Shows the aircraft's GPS signal as an icon inside a constraint-layout widget. The layout is
 * inflated once in initView, and the widget model is set up on attach and cleaned up on detach.
 * reactToModelChanges subscribes to two model streams, GPS quality and product connection, and
 * handles both on the UI scheduler. Each handler first publishes a ModelState to
 * widgetStateDataProcessor and then updates signalImage: the level sets the drawable level, and
 * the connection state sets the background.
 */
package com.solrilin.djidrone.ui.drone.toppannel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.solrilin.djidrone.R
import dji.common.flightcontroller.GPSSignalLevel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.widget.gpssignal.GPSSignalWidget
import dji.ux.beta.core.widget.gpssignal.GPSSignalWidget.ModelState
import dji.ux.beta.core.widget.gpssignal.GPSSignalWidgetModel

class CustomGPSWidget : ConstraintLayoutWidget<GPSSignalWidget.ModelState> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private var backgroundImage: ImageView? = null
    private var signalImage: ImageView? = null

    /**
     * Built on first use, so setup, cleanup and both subscriptions all work on this same model
     * instance.
     */
    private val widgetModel by lazy {
        GPSSignalWidgetModel(
            DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
        )
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * attachToRoot is true, so the children are added to this widget and can be found from the
     * returned view. The background icon is set only here; later updates change only signalImage.
     */
    override fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.uxsdk_widget_video_signal_beta, this, true)
        backgroundImage = view.findViewById(R.id.image_view_background)
        signalImage = view.findViewById(R.id.image_view_video_signal)
        backgroundImage?.setBackgroundResource(R.drawable.uxsdk_ic_gps_sats)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode this is skipped, so a layout preview never builds or starts the SDK-backed
        // model.
        if (!isInEditMode) {
            widgetModel.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // The model is cleaned up before super runs, which mirrors the order in
        // onAttachedToWindow.
        if (!isInEditMode) {
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Both subscriptions pass through addReaction and observe on the UI scheduler, because their
     * handlers change views.
     */
    override fun reactToModelChanges() {
        addReaction(
            widgetModel.gpsSignalQuality
                .observeOn(SchedulerProvider.ui())
                .subscribe { value: GPSSignalLevel ->
                    updateGPSSignal(value)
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
     * Sets the GPS signal image to the level of the GPS signal quality
     * @param quality: the quality of the GPS signal
     */
    private fun updateGPSSignal(quality: GPSSignalLevel?) {
        var qualityVal = 0
        // A null level and GPSSignalLevel.NONE both become 0. Any other level uses its value(), so
        // NONE produces image level 0.
        if (quality != null && quality != GPSSignalLevel.NONE) {
            qualityVal = quality.value()
        }
        // Listeners get the number before the icon changes, so they see the same value the image
        // is about to show.
        widgetStateDataProcessor.onNext(ModelState.GPSSignalQualityUpdated(qualityVal))
        // The level-list drawable is set again on every update before its level is chosen.
        signalImage?.setImageResource(R.drawable.template_sys_show_level_2_bg)
        signalImage?.setImageLevel(qualityVal)
    }

    /**
     * Sets the color of the GPS image
     * @param isConnected: state of the product connection (true -> turns the GPS image to green; false -> turns the GPS image to red)
     */
    private fun updateIconColor(isConnected: Boolean) {
        // The connection state is published whether or not signalImage exists.
        widgetStateDataProcessor.onNext(ModelState.ProductConnected(isConnected))
        if (isConnected) {
            signalImage?.setBackgroundResource(R.drawable.ic_green_netwwork)
        } else {
            signalImage?.setBackgroundResource(R.drawable.ic_red_netwwork)
        }
    }
}
