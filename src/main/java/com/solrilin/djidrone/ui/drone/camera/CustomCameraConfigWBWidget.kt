/*
 * Shows the camera's white balance setting as a title and value pair in the view_simple_config
 * layout. Outside edit mode, initView builds a white balance widget model and sets the title. The
 * model is set up when the view attaches and cleaned up when it detaches. Each white balance value
 * the model emits reaches updateUI on the main thread, which logs the preset's numeric value and
 * displays it.
 */
package com.solrilin.djidrone.ui.drone.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solrilin.djidrone.R
import dji.common.camera.WhiteBalance
import dji.thirdparty.io.reactivex.android.schedulers.AndroidSchedulers
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.visualcamera.widget.cameraconfig.wb.CameraConfigWBWidgetModel
import unnamed.logMessage

class CustomCameraConfigWBWidget : ConstraintLayoutWidget<CameraConfigWBWidgetModel> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var wbModel: CameraConfigWBWidgetModel? = null
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_config, this, true)
        titleView = findViewById(R.id.title_textview)
        valueView = findViewById(R.id.value_textview)
        if (!isInEditMode) {
            wbModel = CameraConfigWBWidgetModel(
                DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
            )
            if (titleView != null) {
                // The empty string is passed as the format argument, so any placeholder in the
                // label resource is filled with nothing.
                titleView?.text = resources.getString(R.string.camera_camera_op_wb_label, "")
            }
        }
    }

    override fun getIdealDimensionRatioString() = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            wbModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            wbModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Values are observed on the main thread because updateUI changes the value TextView.
        wbModel?.let { wbModel ->
            addReaction(
                wbModel.whiteBalance
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { whiteBalance: WhiteBalance ->
                        updateUI(whiteBalance)
                    })
        }
    }

    private fun updateUI(whiteBalance: WhiteBalance) {
        // Only the preset is read, and it is shown as the number from value() rather than as a
        // name. The other fields of WhiteBalance are not displayed.
        val value = whiteBalance.whiteBalancePreset.value()
        logMessage(value.toString(), "whiteBalance")
        valueView?.text = value.toString()
    }
}
