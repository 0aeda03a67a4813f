/*
 * Shows the current photo shooting mode, file format and aspect ratio as text rows, and forwards
 * taps on those rows and on the exit control to an outside EventClickListener. initView inflates
 * the layout, wires the four click handlers and builds PhotoSettingWidgetModel, which is set up on
 * attach and cleaned up on detach. Two model streams drive the view. The photo-setting stream
 * fills the three labels, or resets them to UNKNOWN when the product disconnects. The
 * back-to-parent stream calls onEvent when it emits true. The view does no navigation itself, so
 * with no listener set, taps and back events do nothing.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.databinding.ViewPhotoSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.PhotoAspectRatio
import dji.common.camera.SettingsDefinitions.PhotoFileFormat
import dji.common.camera.SettingsDefinitions.ShootPhotoMode
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.PhotoSettingWidgetModel
import unnamed.UnitFormatUtils

class PhotoSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayoutWidget<PhotoSettingWidgetModel.ModelState?>(
        context,
        attrs,
        defStyleAttr
    ) {
    private var binding: ViewPhotoSettingBinding? = null

    private var viewModel: PhotoSettingWidgetModel? = null
    /**
     * Set by the host; while null, every tap and back-to-parent event is dropped.
     */
    var eventClick: EventClickListener? = null // Custom Listener

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewPhotoSettingBinding.inflate(LayoutInflater.from(context),this,true)
        binding?.let{
            it.rltPhotoShootingMode.setOnClickListener { v: View -> this.onShootingModeClicked(v) }
            it.rltPhotoSettingFormat.setOnClickListener { v: View -> this.onFormatClicked(v) }
            it.rltPhotoSettingSize.setOnClickListener { v: View -> this.onSizeClicked(v) }
            it.rippleExit.setOnClickListener { v: View -> this.onExitClicked(v) }
        }
        viewModel = PhotoSettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips the model in layout-editor previews, where the SDK is not available.
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Cleanup runs before super so the model is released while the view is still attached.
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    public override fun reactToModelChanges() {
        viewModel?.let { photoModel ->
            addReaction(
                photoModel.photoSettingFlowable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { modelState: PhotoSettingWidgetModel.ModelState? ->
                        if ((modelState is PhotoSettingWidgetModel.ModelState.ProductDisconnected)) {
                            showUnknownSettings()
                        } else {
                            // Any state other than PhotoState casts to null, and updateSettingsUI
                            // then returns early, so the labels keep their previous text.
                            updateSettingsUI(modelState as? PhotoSettingWidgetModel.ModelState.PhotoState)
                        }
                    }
            )
            addReaction(
                photoModel.backToParentFlowable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { aBoolean: Boolean ->
                        if (aBoolean) {
                            // Only true emissions reach the listener; false is ignored.
                            if (eventClick != null) eventClick!!.onEvent()
                        }
                    }
            )
        }
    }

    private fun updateSettingsUI(photoState: PhotoSettingWidgetModel.ModelState.PhotoState?) {
        // A null state leaves all three labels unchanged.
        if (photoState == null) {
            return
        }
        binding?.let{
            it.txtPhotoShootingModeValue.text =
                UnitFormatUtils.getPhotoModeLabel(this.resources, photoState.shootPhotoMode)
            it.txtPhotoSettingFormatValue.text =
                UnitFormatUtils.getPhotoFormatLabel(this.resources, photoState.photoFileFormat)
            it.txtPhotoSettingSizeValue.text =
                UnitFormatUtils.getAspectRatioLabel(photoState.photoAspectRatio)
        }
    }

    private fun showUnknownSettings() {
        binding?.let {
            // UNKNOWN values go through the same formatters, so the placeholder wording matches
            // the normal labels.
            it.txtPhotoShootingModeValue.text =
                UnitFormatUtils.getPhotoModeLabel(this.resources, ShootPhotoMode.UNKNOWN)
            it.txtPhotoSettingFormatValue.text =
                UnitFormatUtils.getPhotoFormatLabel(this.resources, PhotoFileFormat.UNKNOWN)
            it.txtPhotoSettingSizeValue.text =
                UnitFormatUtils.getAspectRatioLabel(PhotoAspectRatio.UNKNOWN)
        }
    }

    private fun onShootingModeClicked(view: View?) {
        // Trigger Custom Listener
        if (eventClick != null) {
            eventClick!!.onShootingModeClick()
        }
    }

    private fun onFormatClicked(view: View?) {
        // Trigger Custom Listener
        if (eventClick != null) {
            eventClick!!.onFormatClick()
        }
    }

    private fun onSizeClicked(view: View?) {
        // Trigger Custom Listener
        if (eventClick != null) {
            eventClick!!.onSizeClick()
        }
    }

    private fun onExitClicked(view: View?) {
        // Trigger Custom Listener
        if (eventClick != null) {
            eventClick!!.onExitClick()
        }
    }


    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * Implemented by the host: one callback for each of the three setting rows and the exit
     * control, plus onEvent for the model's back-to-parent signal.
     */
    interface EventClickListener {
        fun onShootingModeClick()
        fun onFormatClick()
        fun onSizeClick()
        fun onExitClick()
        fun onEvent()
    }
}
