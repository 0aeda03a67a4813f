/*
 * Shows a camera sharpness value with minus, plus and back controls, and passes every change to a
 * SharpnessWidgetModel built in initView. The model is set up on attach and cleaned up on detach,
 * both skipped in the layout editor. The product connection stream drives the rest of the view.
 * While disconnected, all controls are disabled. On each connected emission, the controls are
 * enabled and the sharpness stream is subscribed again, and each value updates the text and the
 * button limits. The sharpness subscription is kept in a field, so a repeated connected emission
 * replaces the old subscription instead of adding a second one.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.sharpness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewCameraSharpnessSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.SharpnessWidgetModel
import unnamed.logMessage
import unnamed.orFalse
import unnamed.orZero

class CameraExposeSharpnessView : ConstraintLayoutWidget<SharpnessWidgetModel.ModelState> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both fields are set only in initView, so every helper below checks binding before touching
     * views.
     */
    private var binding: ViewCameraSharpnessSettingBinding? = null
    private var model: SharpnessWidgetModel? = null
    /**
     * This holds only the latest sharpness subscription, so it can be disposed before the next
     * connected emission subscribes again.
     */
    private var sharpnessReaction: Disposable? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraSharpnessSettingBinding.inflate(LayoutInflater.from(context), this, true)

        // The listeners reach the model through the field at click time, so assigning the model
        // after them still works, and a click before assignment does nothing.
        binding?.viewMinus?.setOnClickListener { model?.decreaseSharpness() }
        binding?.viewAdd?.setOnClickListener { model?.increaseSharpness() }
        binding?.rippleBack?.setOnClickListener { model?.sendBackToParent() }

        model = SharpnessWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
    }

    /**
     * The button limits come from the model's own min and max checks, not from the value passed
     * in.
     */
    private fun updateCurrentValue(value: Int?) {
        logMessage("$value", "updateUICurrentValue")

        if (binding == null) {
            return
        }

        binding?.viewTextValue?.text = "${value.orZero()}"
        binding?.viewMinus?.isEnabled = !model?.isAtMinSharpness().orFalse()
        binding?.viewAdd?.isEnabled = !model?.isAtMaxSharpness().orFalse()
    }

    /**
     * This is called with true on connect before any sharpness arrives, so both buttons stay
     * enabled until the first updateCurrentValue narrows them.
     */
    private fun setControlsEnabled(isEnable: Boolean) {
        if (binding == null) {
            return
        }

        binding!!.viewTitle.isEnabled = isEnable
        binding!!.viewMinus.isEnabled = isEnable
        binding!!.viewAdd.isEnabled = isEnable
        binding!!.viewTextValue.isEnabled = isEnable
    }

    /**
     * ******************************************************************************
     * * Override methods
     * ******************************************************************************
     */
    override fun getIdealDimensionRatioString(): String? {
        // Null means the widget declares no ideal aspect ratio.
        return null
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode is the layout preview, where the SDK model is not started.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    public override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // The model is cleaned up before the superclass detaches.
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { sharpnessModel ->
            addReaction(
                sharpnessModel.productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { productConnected: Boolean ->
                        logMessage("productConnection: $productConnected", "CameraExposeSharpnessView")
                        if (!productConnected) {
                            setControlsEnabled(false)
                        } else {
                            setControlsEnabled(true)
                            // Without this dispose, every repeated connected emission would add
                            // another subscription, and each sharpness value would be applied
                            // several times.
                            sharpnessReaction?.dispose()
                            val reaction = sharpnessModel.sharpnessFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { integer: Int? -> updateCurrentValue(integer) }
                            sharpnessReaction = reaction
                            // The subscription is also registered with the widget, so the widget's
                            // own reaction cleanup disposes it as well.
                            addReaction(reaction)
                        }
                    })
        }
    }

    companion object
}
