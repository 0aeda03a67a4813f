/*
 * Shows the camera aperture with minus and plus buttons that step it through ApertureWidgetModel,
 * and greys the controls out when they cannot be used. initView builds the layout, wires the
 * buttons and creates the model, attach and detach start and stop the model, and
 * reactToModelChanges links its streams to the views on the UI scheduler. Each product-connection
 * change drops the camera subscriptions, then either disables every control or subscribes again to
 * exposure mode and current aperture. Both of those streams set the buttons' enabled state, so
 * whichever emitted last decides it.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.apeture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewCameraExposeBinding
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import unnamed.ApertureWidgetModel
import unnamed.logMessage
import unnamed.orFalse

class CameraExposeApertureView : ConstraintLayoutWidget<ApertureWidgetModel.ConnectionState> {

    /**
     * Created in initView and null before that, so every use goes through a safe call and does
     * nothing without it.
     */
    private var viewModel: ApertureWidgetModel? = null
    private var binding: ViewCameraExposeBinding? = null
    /**
     * Holds only the subscriptions made for the current connection, so they can be dropped
     * together when the connection changes.
     */
    private val connectedReactions = CompositeDisposable()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        binding = ViewCameraExposeBinding.inflate(inflater, this, true)
        binding?.apply {
            viewTitle.text = resources.getString(R.string.xpatt_camera_expose_aperture)
            // A click only asks the model to step the aperture, and the shown text changes when
            // currentApertureFlowable emits the new value.
            viewMinus.setOnClickListener { viewModel?.decreaseAperture() }
            viewAdd.setOnClickListener { viewModel?.increaseAperture() }
        }
        viewModel = ApertureWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    private fun applyExposureMode(mode: SettingsDefinitions.ExposureMode) {
        mode.toString().logMessage("CameraExposeShutterView")
        binding?.apply {
            // A missing model gives null, and comparing with true turns that into disabled.
            val isManualExposure = viewModel?.isApertureAdjustable(mode) == true
            viewTitle.isEnabled = isManualExposure
            viewMinus.isEnabled = isManualExposure
            viewAdd.isEnabled = isManualExposure
            viewTextValue.isEnabled = isManualExposure
        }
    }

    private fun updateAperture(aperture: SettingsDefinitions.Aperture) {
        aperture.toString().logMessage("updateUICurrentAperture")
        binding?.apply {
            // The limit checks run on every new value, so minus is disabled at the smallest
            // aperture and plus at the largest, and a null answer passes through orFalse.
            viewTextValue.text = viewModel?.formatAperture(aperture)
            viewMinus.isEnabled = !viewModel?.isApertureAtMin().orFalse()
            viewAdd.isEnabled = !viewModel?.isApertureAtMax().orFalse()
        }
    }

    private fun disableControls() {
        binding?.apply {
            viewTitle.isEnabled = false
            viewMinus.isEnabled = false
            viewAdd.isEnabled = false
            viewTextValue.isEnabled = false
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, as in a layout preview, the model is not set up.
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        viewModel?.let {
            addReaction(
                it
                    .productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { productConnected ->
                        "productConnection: $productConnected".logMessage("CameraExposeShutterView")
                        // clear disposes the previous connection's subscriptions but keeps the
                        // composite usable, so a repeated true does not leave two copies of each
                        // stream updating the views.
                        connectedReactions.clear()
                        if (!productConnected) {
                            disableControls()
                        } else {
                            // Camera values are only observed once a product is connected
                            addReaction(
                                it
                                    .exposureModeFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { mode -> applyExposureMode(mode) }
                                    .also { reaction -> connectedReactions.add(reaction) })
                            // Each subscription is given to addReaction and also tracked in
                            // connectedReactions, which ends it on the next connection change.
                            addReaction(
                                it
                                    .currentApertureFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { aperture -> updateAperture(aperture) }
                                    .also { reaction -> connectedReactions.add(reaction) })
                        }
                    }
            )
        }
    }

    /**
     * Null asks for no fixed width-to-height ratio.
     */
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    companion object
}
