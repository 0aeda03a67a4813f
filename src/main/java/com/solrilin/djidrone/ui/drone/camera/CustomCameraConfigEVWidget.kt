/*
 * Displays the camera's exposure compensation as a title and value pair, using the UX SDK's EV
 * widget layout. initView finds the two text views. Outside edit mode it also creates the EV model
 * and sets the title. Attaching and detaching the view set up and clean up the model. Each
 * exposure value the model emits is delivered on the main thread and written to the value text.
 * UNKNOWN is shown as a status placeholder string.
 */
package com.solrilin.djidrone.ui.drone.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solrilin.djidrone.R
import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.thirdparty.io.reactivex.android.schedulers.AndroidSchedulers
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.CameraUtil
import dji.ux.beta.visualcamera.widget.cameraconfig.ev.CameraConfigEVWidgetModel

class CustomCameraConfigEVWidget : ConstraintLayoutWidget<CameraConfigEVWidgetModel> {

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var model: CameraConfigEVWidgetModel? = null

    private fun updateUI(exposureCompensation: ExposureCompensation) {
        var exposureCompensationString =
            CameraUtil.exposureValueDisplayName(exposureCompensation)
        // For UNKNOWN, the CameraUtil display name is replaced by the msg_status_null string.
        if (exposureCompensation == ExposureCompensation.UNKNOWN) {
            exposureCompensationString =
                resources.getString(R.string.msg_status_null)
        }
        // The update is skipped if the layout had no view with the value id.
        valueView?.text = exposureCompensationString
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    )

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.uxsdk_widget_cameraconfig_ev, this, true)
        titleView = root.findViewById(R.id.uxsdk_cameraConf_title)
        valueView = root.findViewById(R.id.uxsdk_cameraConf_value)

        // In the layout editor no model is built, so attach, detach and reactToModelChanges do
        // nothing and the title keeps its layout text.
        if (!isInEditMode) {
            model = CameraConfigEVWidgetModel(
                DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
            )
            titleView?.text = resources.getString(R.string.exposure_compensation)
        }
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

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun reactToModelChanges() {
        // Each emission replaces the value text, so only the most recent exposure setting is
        // shown.
        model?.let { model ->
            addReaction(
                model.getExposureCompensation().observeOn(AndroidSchedulers.mainThread())
                    .subscribe { exposureCompensation: ExposureCompensation -> updateUI(exposureCompensation) })
        }
    }
}
