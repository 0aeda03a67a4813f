/*
 * Shows a shutter speed row whose minus and plus buttons call shutterSpeedDown and shutterSpeedUp
 * on a ShutterSpeedController built in initView. The title text is set from a string resource. The
 * product connection stream drives the state: every emission first clears the subscriptions from
 * the previous connected period. After that, it either disables the whole row or subscribes to the
 * exposure mode and shutter speed streams. The exposure mode decides whether the row can be
 * adjusted at all. The shutter speed sets the shown text and disables a button at either end of
 * the speed range. The controller's setup and cleanup follow attach and detach, except in the
 * layout editor.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.shutter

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
import unnamed.ShutterSpeedController
import unnamed.logMessage
import unnamed.orFalse

class CameraExposeShutterView : ConstraintLayoutWidget<ShutterSpeedController.ExposeShutterState> {

    /**
     * No single-argument constructor is declared, so the view can only be built with an
     * AttributeSet, for example when inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: ViewCameraExposeBinding? = null
    private var model: ShutterSpeedController? = null
    /**
     * This holds only the stream subscriptions made while connected; each one is also handed to
     * addReaction.
     */
    private val connectedReactions = CompositeDisposable()

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraExposeBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.viewTitle?.text = resources.getString(R.string.drone_setting_camera_expose_sub_shutter)
        binding?.viewMinus?.setOnClickListener { model?.shutterSpeedDown() }
        binding?.viewAdd?.setOnClickListener { model?.shutterSpeedUp() }

        model = ShutterSpeedController(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance()
        )
    }
    
    /**
     * The whole row is enabled only when the controller reports the given mode as adjustable.
     */
    private fun updateExposureMode(exposureMode: SettingsDefinitions.ExposureMode) {
        logMessage("$exposureMode", "CameraExposeShutterView")

        if (binding == null) {
            return
        }

        // Comparing with true turns a null model or null result into false, which disables the
        // view.
        binding?.viewTitle?.isEnabled = model?.isShutterAdjustable(exposureMode) == true
        binding?.viewMinus?.isEnabled = model?.isShutterAdjustable(exposureMode) == true
        binding?.viewAdd?.isEnabled = model?.isShutterAdjustable(exposureMode) == true
        binding?.viewTextValue?.isEnabled = model?.isShutterAdjustable(exposureMode) == true
    }

    /**
     * The text comes from the controller's formatter rather than from the enum name.
     */
    private fun updateShutterSpeed(shutterSpeed: SettingsDefinitions.ShutterSpeed) {
        if (binding == null) {
            return
        }

        binding?.viewTextValue?.text = "${model?.formatShutterSpeed(shutterSpeed)}"
        // Minus steps toward the last speed and add toward the first, so minus is disabled at the
        // last speed and add at the first; a null flag leaves the button enabled.
        binding?.viewMinus?.isEnabled = !model?.isShutterAtLastSpeed().orFalse()
        binding?.viewAdd?.isEnabled = !model?.isShutterAtFirstSpeed().orFalse()
    }

    /**
     * This clears the same four views that updateExposureMode sets, for the disconnected case.
     */
    private fun disableControls() {
        if (binding == null) {
            return
        }

        binding?.viewTitle?.isEnabled = false
        binding?.viewMinus?.isEnabled = false
        binding?.viewAdd?.isEnabled = false
        binding?.viewTextValue?.isEnabled = false
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    public override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // The controller is cleaned up before the superclass detaches.
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { shutterSpeedModel ->
            addReaction(
                shutterSpeedModel.productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { productConnected: Boolean ->
                        logMessage("productConnection: $productConnected", "CameraExposeShutterView")
                        // CompositeDisposable.clear disposes the exposure and shutter
                        // subscriptions but keeps the container usable. A repeated true emission
                        // therefore does not stack subscriptions, and a false emission stops
                        // updates that could re-enable the controls.
                        connectedReactions.clear()
                        if (!productConnected) {
                            disableControls()
                        } else {
                            addReaction(
                                shutterSpeedModel.exposureModeFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { exposureMode: SettingsDefinitions.ExposureMode? ->
                                        this.updateExposureMode(
                                            exposureMode!!
                                        )
                                    }.also { connectedReactions.add(it) })
                            // Both this callback and the exposure mode callback set the minus and
                            // add enabled flags, so whichever stream emits last decides their
                            // state.
                            addReaction(
                                shutterSpeedModel.shutterSpeedFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { shutterSpeed: SettingsDefinitions.ShutterSpeed? ->
                                        this.updateShutterSpeed(
                                            shutterSpeed!!
                                        )
                                    }.also { connectedReactions.add(it) })
                        }
                    })
        }
    }

    companion object
}
