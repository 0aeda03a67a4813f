/*
 * Shows the camera contrast value with minus and plus buttons and a back control, all driven
 * through CameraContrastModel. initView builds the layout, wires the clicks and creates the model,
 * and attach and detach start and stop it. On each product-connection change the controls are
 * enabled or disabled. While connected, a single contrast subscription keeps the value and the
 * limit-dependent buttons current on the UI scheduler.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.contrast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewCameraContrastSettingBinding
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.CameraContrastModel
import unnamed.logMessage
import unnamed.orFalse
import unnamed.orZero

class CameraExposeContrastView : ConstraintLayoutWidget<CameraContrastModel.ModelState> {
    private var viewModel: CameraContrastModel? = null
    private var binding: ViewCameraContrastSettingBinding? = null
    /**
     * The one live contrast subscription, kept so that a later connection can dispose it before
     * subscribing again.
     */
    private var contrastReaction: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        binding = ViewCameraContrastSettingBinding.inflate(inflater, this, true)
        binding?.apply {
            viewMinus.setOnClickListener { viewModel?.decreaseContrast() }
            viewAdd.setOnClickListener { viewModel?.increaseContrast() }

            // Going back is handed to the model, not handled by this view.
            rippleBack.setOnClickListener {
                viewModel?.goBackToParent()
            }
        }
        viewModel = CameraContrastModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance()
        )
    }

    private fun updateContrast(contrast: Int?) {
        contrast.toString().logMessage("updateUICurrentContrast")
        binding?.apply {
            // A null contrast goes through orZero before display, and the button limits are
            // checked again on every value.
            viewTextValue.text = contrast.orZero().toString()
            viewMinus.isEnabled = !viewModel?.isMinContrast().orFalse()
            viewAdd.isEnabled = !viewModel?.isMaxContrast().orFalse()
        }
    }

    private fun setControlsEnabled(enabled: Boolean) {
        binding?.apply {
            viewTitle.isEnabled = enabled
            viewMinus.isEnabled = enabled
            viewAdd.isEnabled = enabled
            viewTextValue.isEnabled = enabled
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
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
            addReaction(it
                .productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { productConnected ->
                    "productConnection: $productConnected".logMessage("CameraExposeContrastView")
                    // A disconnect only disables the views and leaves contrastReaction as it is.
                    if (!productConnected) {
                        setControlsEnabled(false)
                    } else {
                        // Enabling everything first lets the limit checks in updateContrast, which
                        // run on the next value, disable minus or plus again at the end of the
                        // range.
                        setControlsEnabled(true)
                        // Contrast is only observed once a product is connected
                        contrastReaction?.dispose()
                        addReaction(it
                            .contrastFlowable
                            .observeOn(SchedulerProvider.ui())
                            .subscribe { contrast -> updateContrast(contrast) }
                            .also { reaction -> contrastReaction = reaction }
                        )
                    }
                }
            )
        }
    }

    /**
     * No fixed aspect ratio is requested.
     */
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    companion object
}
