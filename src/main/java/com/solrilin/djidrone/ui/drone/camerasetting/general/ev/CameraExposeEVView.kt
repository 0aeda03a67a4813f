/*
 * Shows the camera's exposure compensation between minus and plus buttons, and passes each tap to
 * an ExposureWidgetModel that steps the EV down or up. The model is built in initView, set up when
 * the view attaches and cleaned up when it detaches. A product-connection stream controls two
 * inner subscriptions. While a product is connected, the exposure mode decides whether the
 * controls are enabled, and the compensation sets the shown text and the end buttons. On
 * disconnect those subscriptions are dropped and every control is disabled.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.ev

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewCameraExposeBinding
import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.common.camera.SettingsDefinitions.ExposureMode
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import dji.ux.beta.core.util.CameraUtil
import unnamed.ExposureWidgetModel
import unnamed.logMessage
import unnamed.orFalse

class CameraExposeEVView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : ConstraintLayoutWidget<ExposureWidgetModel.ModelState?>(context, attrs, defStyle) {

    /**
     * Null until initView runs, and the click listeners use safe calls, so a tap before the model
     * exists does nothing.
     */
    private var exposureModel: ExposureWidgetModel? = null
    private var binding: ViewCameraExposeBinding? = null
    /**
     * Holds only the mode and compensation subscriptions made during the current connected period,
     * so a connection change can drop them as a group without touching the connection subscription
     * itself.
     */
    private val connectedReactions = CompositeDisposable()
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraExposeBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.also {
            it.viewTitle.text = resources.getString(R.string.wu_camera_setting_exposure)

            it.viewMinus.setOnClickListener {
                exposureModel?.decreaseEv()
            }

            it.viewAdd.setOnClickListener {
                exposureModel?.increaseEv()
            }
        }

        exposureModel = ExposureWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    private fun onExposureModeChanged(exposureMode: ExposureMode) {
        logMessage(exposureMode.toString(), "CameraExposeEVView")
        // A missing model counts as not adjustable, so all controls turn off.
        val exposureAdjustable = exposureModel?.isExposureModeAdjustable(exposureMode) ?: false
        binding?.apply {
            viewTitle.isEnabled = exposureAdjustable
            viewMinus.isEnabled = exposureAdjustable
            viewAdd.isEnabled = exposureAdjustable
            viewTextValue.isEnabled = exposureAdjustable
        }
    }

    private fun onExposureCompensationChanged(exposureCompensation: ExposureCompensation) {
        logMessage(exposureCompensation.toString(), "updateUICurrentEV")
        binding?.run {
            viewTextValue.text = CameraUtil.exposureValueDisplayName(exposureCompensation)
            // Each end button turns off once the model reports the EV at that limit, so at the
            // lowest step only minus is disabled and plus stays usable.
            viewMinus.isEnabled = !(exposureModel?.isAtMinEv).orFalse()
            viewAdd.isEnabled = !(exposureModel?.isAtMaxEv).orFalse()
        }
    }

    private fun disableControls() {
        binding?.also { it ->
            it.viewTitle.isEnabled = false
            it.viewMinus.isEnabled = false
            it.viewAdd.isEnabled = false
            it.viewTextValue.isEnabled = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips model setup when the layout editor renders the view, so the preview does not touch
        // the SDK.
        if (!isInEditMode) {
            exposureModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            exposureModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        exposureModel?.also { model ->
            // Mode and compensation are only observed while a product is connected
            addReaction(model.getProductConnection()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isConnected: Boolean ->
                    logMessage(
                        "productConnection: $isConnected",
                        "CameraExposeEVView"
                    )
                    // Clearing disposes the previous period's mode and compensation subscriptions;
                    // without it, each reconnect would add another pair of subscribers and every
                    // update would be handled more than once.
                    connectedReactions.clear()
                    if (!isConnected) {
                        disableControls()
                    } else {
                        // Each inner subscription is registered both with the widget's own
                        // reactions and with connectedReactions, so it is disposed either when the
                        // connection state changes or when the widget drops its reactions.
                        addReaction(
                            model.exposureModeFlowable
                                .subscribeOn(SchedulerProvider.io())
                                .observeOn(SchedulerProvider.ui())
                                .subscribe(::onExposureModeChanged)
                                .also { connectedReactions.add(it) }
                        )
                        addReaction(
                            model.compensationFlowable
                                .subscribeOn(SchedulerProvider.io())
                                .observeOn(SchedulerProvider.ui())
                                .subscribe(::onExposureCompensationChanged)
                                .also { connectedReactions.add(it) }
                        )
                    }
                })
        }
    }

    /**
     * Null means the widget asks for no fixed width-to-height ratio.
     */
    override fun getIdealDimensionRatioString(): String? = null

    companion object
}
