/*
 * Shows the camera's exposure modes as four radio buttons, plus a histogram switch and a back
 * control, and sends user choices to an ExposureModeModel. Taps only write to the model. The
 * checked and visible states come back from three model streams observed on the UI thread: the
 * current mode, the modes the camera offers, and the histogram flag. The model is created in
 * initView, set up on attach and cleaned up on detach, and is skipped in the layout editor.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.expose

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewCameraExposeSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.ExposureMode
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.ExposureModeModel

class CameraExposeSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayoutWidget<ExposureModeModel.ModelState?>(context, attrs, defStyleAttr) {

    /**
     * Created in initView after the binding, and every listener reaches it through a safe call.
     */
    private var settingModel: ExposureModeModel? = null
    private var binding: ViewCameraExposeSettingBinding? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraExposeSettingBinding.inflate(LayoutInflater.from(context), this, true)

        settingModel = ExposureModeModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance(), CustomKeyManager.getInstance())

        binding?.apply {
            rbExposureModeA.setOnClickListener {
                // The mode is sent only when the tap leaves this button checked. Tapping a radio
                // button that is already checked keeps it checked, so the same mode is sent again.
                if (rbExposureModeA.isChecked) {
                    settingModel?.setExposureMode(ExposureMode.APERTURE_PRIORITY)
                }
            }

            rbExposureModeAuto.setOnClickListener {
                if (rbExposureModeAuto.isChecked) {
                    settingModel?.setExposureMode(ExposureMode.PROGRAM)
                }
            }

            rbExposureModeM.setOnClickListener {
                if (rbExposureModeM.isChecked) {
                    settingModel?.setExposureMode(ExposureMode.MANUAL)
                }
            }

            rbExposureModeS.setOnClickListener {
                if (rbExposureModeS.isChecked) {
                    settingModel?.setExposureMode(ExposureMode.SHUTTER_PRIORITY)
                }
            }

            switchEnableHistogram.setOnClickListener {
                // By the time this listener runs, the tap has already toggled the switch, so the
                // request carries the new value.
                settingModel?.setHistogramEnabled(switchEnableHistogram.isChecked)
            }

            rippleBack.setOnClickListener {
                settingModel?.backToParent()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            settingModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            settingModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only delivery is moved to the UI thread; the streams run on whatever thread the model uses.
     */
    override fun reactToModelChanges() {
        settingModel?.run {
            addReaction(
                exposureModeFlowable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { exposureMode: ExposureMode ->
                        updateModeChecks(exposureMode)
                    })

            addReaction(
                exposureModeRangeFlowable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { enabledExposureModes ->
                        updateModeVisibility(enabledExposureModes)
                    })

            addReaction(
                histogramFlowable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe {
                        // Setting isChecked from code does not fire the click listener, so showing
                        // the camera's state here sends no new histogram request.
                        binding?.switchEnableHistogram?.isChecked = it
                    })
        }
    }

    /**
     * Checks the one button that matches the reported mode and unchecks the other three; a mode
     * outside these four leaves all of them unchecked. The radios therefore follow the camera's
     * reported mode rather than the last tap.
     */
    private fun updateModeChecks(exposureMode: ExposureMode) {
        binding?.run {
            rbExposureModeAuto.isChecked = exposureMode == ExposureMode.PROGRAM
            rbExposureModeM.isChecked = exposureMode == ExposureMode.MANUAL
            rbExposureModeA.isChecked = exposureMode == ExposureMode.APERTURE_PRIORITY
            rbExposureModeS.isChecked = exposureMode == ExposureMode.SHUTTER_PRIORITY
        }
    }

    /**
     * Shows only the buttons whose mode is in the offered range, and GONE also frees their space.
     * For example, a range of PROGRAM and MANUAL shows Auto and M and hides A and S, while a null
     * or empty range hides all four.
     */
    private fun updateModeVisibility(enabledExposureModes: Array<out ExposureMode?>?) {
        binding?.run {
            var hasNormal = false
            var hasManual = false
            var hasAperture = false
            var hasShutter = false
            enabledExposureModes?.forEach {
                if (it == ExposureMode.PROGRAM) {
                    hasNormal = true
                }
                if (it == ExposureMode.MANUAL) {
                    hasManual = true
                }
                if (it == ExposureMode.APERTURE_PRIORITY) {
                    hasAperture = true
                }
                if (it == ExposureMode.SHUTTER_PRIORITY) {
                    hasShutter = true
                }
            }

            rbExposureModeAuto.visibility = if (hasNormal) VISIBLE else GONE
            rbExposureModeM.visibility = if (hasManual) VISIBLE else GONE
            rbExposureModeA.visibility = if (hasAperture) VISIBLE else GONE
            rbExposureModeS.visibility = if (hasShutter) VISIBLE else GONE
        }
    }

    /**
     * Null means the widget asks for no fixed width-to-height ratio.
     */
    override fun getIdealDimensionRatioString(): String? = null
}
