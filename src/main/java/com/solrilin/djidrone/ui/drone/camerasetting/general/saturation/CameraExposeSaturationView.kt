/*
 * Shows a camera saturation value with minus, add and back controls, and passes each tap to a
 * CameraSaturationModel. reactToModelChanges follows the product connection. Going connected
 * enables the controls and subscribes to the saturation stream on the UI scheduler, and each value
 * updates the text and button states. Going disconnected disposes that stream and disables the
 * controls.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.saturation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import dji.thirdparty.io.reactivex.disposables.Disposable
import com.solrilin.djidrone.databinding.ViewCameraSaturationSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.CameraSaturationModel
import unnamed.logMessage
import unnamed.orFalse
import unnamed.orZero

class CameraExposeSaturationView : ConstraintLayoutWidget<CameraSaturationModel.ModelState?> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: ViewCameraSaturationSettingBinding? = null
    private var model: CameraSaturationModel? = null
    /**
     * Only the latest saturation subscription is kept, so an older one must be disposed before
     * this field is overwritten.
     */
    private var saturationDisposable: Disposable? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraSaturationSettingBinding
            .inflate(LayoutInflater.from(context), this, true).also {
                it.viewMinus.setOnClickListener(::onMinusClick)
                it.viewAdd.setOnClickListener(::onAddClick)
                it.rippleBack.setOnClickListener(::onRippleBackClick)
            }

        model = CameraSaturationModel(DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance())
    }

    /**
     * A null value is shown as 0, and minus or add is disabled once the model reports the matching
     * end of the range.
     */
    private fun updateCurrentValue(value: Int?) {
        logMessage(value.toString(), "updateUICurrentValue")
        if (binding == null) return
        with(binding!!) {
            viewTextValue.text = "${value.orZero()}"
            // With a null model, orFalse turns the null result into false, so the button stays
            // enabled.
            viewMinus.isEnabled = !(model?.isAtMinSaturation()).orFalse()
            viewAdd.isEnabled = !(model?.isAtMaxSaturation()).orFalse()
        }
    }

    /**
     * Sets all four views to the same state. It does nothing if the binding was never inflated.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        binding ?: return
        with(binding!!) {
            viewTitle.isEnabled = enabled
            viewMinus.isEnabled = enabled
            viewAdd.isEnabled = enabled
            viewTextValue.isEnabled = enabled
        }
    }

    private fun onMinusClick(view: View) {
        model?.decreaseSaturation()
    }

    private fun onAddClick(view: View) {
        model?.increaseSaturation()
    }

    /**
     * The back ripple changes no view state itself and leaves navigation to the model.
     */
    private fun onRippleBackClick(view: View) {
        model?.sendBackToParent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        val model = this.model ?: return
        addReaction(model.productConnection.observeOn(SchedulerProvider.ui())
            .subscribe { isConnected: Boolean ->
                logMessage("productConnection: $isConnected", "CameraExposeSaturationView")
                // Drops the previous stream on every connection emission, so a repeated true never
                // leaves two subscriptions updating the text.
                saturationDisposable?.dispose()
                if (!isConnected) {
                    setControlsEnabled(false)
                } else {
                    // The controls are enabled before the first value arrives, and
                    // updateCurrentValue then narrows minus and add to the range.
                    setControlsEnabled(true)
                    addReaction(model.getSaturationFlowable()
                        .observeOn(SchedulerProvider.ui())
                        .subscribe {
                            updateCurrentValue(it)
                        }.also { saturationDisposable = it })
                }
            })
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }
}
