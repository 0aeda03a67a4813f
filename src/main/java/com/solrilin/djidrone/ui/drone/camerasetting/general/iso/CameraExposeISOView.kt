/*
 * Shows a camera ISO value with minus and add buttons and forwards taps to a
 * CameraExposureIsoModel. reactToModelChanges watches the product connection, and while connected
 * it subscribes to exposure-mode and ISO streams on the UI scheduler. Those values set the text
 * and which controls are enabled. The model is built in initView, before the attach and detach
 * hooks call its setup and cleanup.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.iso

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewCameraExposeBinding
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import unnamed.CameraExposureIsoModel
import unnamed.logMessage
import unnamed.orFalse

class CameraExposeISOView : ConstraintLayoutWidget<CameraExposureIsoModel.CameraState?> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: ViewCameraExposeBinding? = null
    private var model: CameraExposureIsoModel? = null
    /**
     * Holds only the subscriptions made while connected, so they can all be dropped when the
     * connection state changes.
     */
    private val connectedReactions = CompositeDisposable()

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraExposeBinding
            .inflate(LayoutInflater.from(context), this, true).also {
                it.viewTitle.text = resources.getString(R.string.label_iso)
                it.viewMinus.setOnClickListener(::onMinusClick)
                it.viewAdd.setOnClickListener(::onAddClick)
            }

        model = CameraExposureIsoModel(DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance())
    }

    /**
     * All four views are enabled only when the model reports that ISO is adjustable in this mode.
     * A null model counts as not adjustable.
     */
    private fun updateExposureMode(exposureMode: SettingsDefinitions.ExposureMode) {
        logMessage(exposureMode.toString(), "CameraExposeISOView")
        binding ?: return
        with(binding!!) {
            viewTitle.isEnabled = model?.isIsoAdjustable(exposureMode) == true
            viewMinus.isEnabled = model?.isIsoAdjustable(exposureMode) == true
            viewAdd.isEnabled = model?.isIsoAdjustable(exposureMode) == true
            viewTextValue.isEnabled = model?.isIsoAdjustable(exposureMode) == true
        }
    }

    /**
     * The buttons are re-evaluated here against the range ends, so the enabled state set by
     * updateExposureMode can change.
     */
    private fun updateCurrentISO(iso: SettingsDefinitions.ISO?) {
        logMessage(iso.toString(), "updateUICurrentISO")
        if (binding == null) return
        with(binding!!) {
            // A missing ISO value is shown as UNKNOWN
            viewTextValue.text = "${model?.isoValue(iso ?: SettingsDefinitions.ISO.UNKNOWN)}"
            // With a null model, isIsoAtMin gives null, orFalse makes it false, and minus stays
            // enabled. At the minimum, true negates to false and minus is disabled.
            viewMinus.isEnabled = !(model?.isIsoAtMin()).orFalse()
            viewAdd.isEnabled = !(model?.isIsoAtMax()).orFalse()
        }
    }

    private fun disableAll() {
        binding ?: return
        with(binding!!) {
            viewTitle.isEnabled = false
            viewMinus.isEnabled = false
            viewAdd.isEnabled = false
            viewTextValue.isEnabled = false
        }
    }

    /**
     * Only asks the model to step the ISO. The label is rewritten only by updateCurrentISO.
     */
    private fun onMinusClick(view: View) {
        model?.decreaseIso()
    }

    private fun onAddClick(view: View) {
        model?.increaseIso()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    /**
     * Model cleanup runs before the superclass detach. Both hooks skip the model in the layout
     * editor preview.
     */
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
                logMessage("productConnection: $isConnected", "CameraExposeISOView")
                // Disposes the previous connection's streams first, so a repeated true does not
                // leave two subscriptions updating the view.
                connectedReactions.clear()
                if (!isConnected) {
                    disableAll()
                } else {
                    // Each subscription is given to addReaction and also kept in
                    // connectedReactions, so the next connection change can drop it.
                    addReaction(model.getExposureModeFlowable().observeOn(SchedulerProvider.ui())
                        .subscribe {
                            updateExposureMode(it)
                        }.also { connectedReactions.add(it) })

                    addReaction(model.getIsoFlowable().observeOn(SchedulerProvider.ui())
                        .subscribe {
                            updateCurrentISO(it)
                        }.also { connectedReactions.add(it) })
                }
            })
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }
}
