/*
 * Shows the camera's current video settings as text labels and passes row taps to an outside
 * listener. The settings are resolution with frame rate, file format, compression standard,
 * caption state, video standard and anti-flicker. initView inflates the layout, wires the click
 * handlers and builds a VideoSettingWidgetModel. Attaching to the window calls setup on the model,
 * and detaching calls cleanup. reactToModelChanges subscribes to two model streams on the UI
 * scheduler: settings states fill or reset the labels, and a true back-to-parent value is
 * forwarded as onModelEvent. The caption row is the only row handled by the model itself rather
 * than the listener.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewVideoSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.UnitFormatUtils
import unnamed.VideoSettingWidgetModel
import unnamed.VideoSettingWidgetModel.ModelState

/**
 * Widget that displays the current video setting values used by the camera module.
 */
class VideoSettingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayoutWidget<ModelState>(context, attrs, defStyleAttr) {
    /**
     * Stays null until initView inflates the layout, so the label updates below use safe calls and
     * do nothing before then.
     */
    var binding: ViewVideoSettingBinding? = null
    /**
     * Assigned by the host; while it is null, row taps and back-to-parent events are silently
     * dropped.
     */
    var eventClick: EventClickListener? = null
    private var settingModel: VideoSettingWidgetModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding =
            ViewVideoSettingBinding.inflate(LayoutInflater.from(context), this, true).apply {
                rltVideoSettingSize.setOnClickListener { eventClick?.onSizeSelected() }
                rltVideoSettingFormat.setOnClickListener { eventClick?.onFormatSelected() }
                rltVideoSettingCoding.setOnClickListener { eventClick?.onCodingSelected() }
                rltVideoSettingAntiFlicker.setOnClickListener {
                    eventClick?.onAntiFlickerSelected()
                }
                rltVideoSettingStandard.setOnClickListener { eventClick?.onStandardSelected() }
                // The caption toggle goes to the model, and the resulting state comes back through
                // videoSettingFlowable, which sets the caption arrow's visibility.
                linearVideoSettingCaption.setOnClickListener { settingModel?.toggleVideoCaption() }
                rippleExit.setOnClickListener { eventClick?.onExit() }
                // Checked once at inflate time: the coding row is shown only when
                // UnitFormatUtils.isX4OrX5SCamera() returns true, and it is not checked again
                // afterwards.
                rltVideoSettingCoding.visibility =
                    if (UnitFormatUtils.isX4OrX5SCamera()) VISIBLE else GONE
            }

        // Built after the click handlers are set, which works because each lambda reads
        // settingModel only when a tap happens.
        settingModel = VideoSettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in edit mode, so the layout preview never calls setup.
        if (!isInEditMode) {
            settingModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before super, mirroring attach, where setup runs after super.
        if (!isInEditMode) {
            settingModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        settingModel?.run {
            // A disconnect resets every label; any other state is cast to VideoState, and a state
            // of another type becomes null, which updateVideoSettings ignores.
            addReaction(videoSettingFlowable
                .observeOn(SchedulerProvider.ui())
                .subscribe { modelState ->
                    if (modelState is ModelState.ProductDisconnected) {
                        resetVideoSettings()
                    } else {
                        updateVideoSettings(
                            modelState as? ModelState.VideoState
                        )
                    }
                })

            // Only true values reach the listener; false values are ignored.
            addReaction(backToParentFlowable
                .observeOn(SchedulerProvider.ui())
                .subscribe { backToParentState: Boolean ->
                    if (backToParentState) {
                        eventClick?.onModelEvent()
                    }
                })
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    private fun updateVideoSettings(videoState: ModelState.VideoState?) {
        if (videoState == null) {
            return
        }
        binding?.run {
            // Joins the resolution label and the frame-rate label with a single space into one
            // text.
            txtVideoSettingSizeValue.text =
                "${UnitFormatUtils.getVideoResolutionLabel(videoState.videoResolution)} ${
                    UnitFormatUtils.getFrameRateLabel(
                        videoState.videoFrameRate
                    )
                }"
            txtVideoSettingFormatValue.text = UnitFormatUtils.getVideoFormatLabel(videoState.videoFileFormat)
            txtVideoSettingCodingValue.text =
                UnitFormatUtils.getCompressionStandardLabel(videoState.videoFileCompressionStandard)
            // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the caption row
            // does not shift when the arrow is hidden.
            imgVideoSettingArrowCaption.visibility =
                if (videoState.videoCaption) VISIBLE else INVISIBLE
            txtVideoSettingStandardValue.text = UnitFormatUtils.getVideoStandardLabel(videoState.videoStandard)
            txtVideoSettingAntiFlickerValue.text =
                UnitFormatUtils.getAntiFlickerLabel(videoState.videoAntiFlicker)
        }
    }

    /**
     * Fills each field with the label for its UNKNOWN constant, so what the panel shows after a
     * disconnect depends on what UnitFormatUtils returns for UNKNOWN.
     */
    private fun resetVideoSettings() {
        binding?.run {
            txtVideoSettingSizeValue.text =
                "${
                    UnitFormatUtils.getVideoResolutionLabel(SettingsDefinitions.VideoResolution.UNKNOWN)
                } ${
                    UnitFormatUtils.getFrameRateLabel(
                        SettingsDefinitions.VideoFrameRate.UNKNOWN
                    )
                }"
            txtVideoSettingFormatValue.text =
                UnitFormatUtils.getVideoFormatLabel(SettingsDefinitions.VideoFileFormat.UNKNOWN)
            txtVideoSettingCodingValue.text =
                UnitFormatUtils.getCompressionStandardLabel(SettingsDefinitions.VideoFileCompressionStandard.Unknown)
            imgVideoSettingArrowCaption.visibility = INVISIBLE
            txtVideoSettingStandardValue.text =
                UnitFormatUtils.getVideoStandardLabel(SettingsDefinitions.VideoStandard.UNKNOWN)
            txtVideoSettingAntiFlickerValue.text =
                UnitFormatUtils.getAntiFlickerLabel(SettingsDefinitions.AntiFlickerFrequency.UNKNOWN)
        }
    }

    /**
     * Receives the click events of this view.
     */
    interface EventClickListener {
        /**
         * Occurs when the model asks to go back to the parent view.
         */
        fun onModelEvent()

        /**
         * Occurs when the user selects the exit button.
         */
        fun onExit()

        /**
         * Occurs when the user selects the video size row.
         */
        fun onSizeSelected()

        /**
         * Occurs when the user selects the format row.
         */
        fun onFormatSelected()

        /**
         * Occurs when the user selects the coding row.
         */
        fun onCodingSelected()

        /**
         * Occurs when the user selects the anti flicker row.
         */
        fun onAntiFlickerSelected()

        /**
         * Occurs when the user selects the standard row.
         */
        fun onStandardSelected()
    }
}
