/*
 * Shows the camera's current shutter speed as a title and value pair in the view_simple_config
 * layout. Outside edit mode, initView creates a shutter widget model and sets the title. The
 * model's setup runs when the view attaches and its cleanup when it detaches. reactToModelChanges
 * subscribes to the model's shutterSpeed stream, and updateUI turns each emitted speed into
 * display text on the main thread.
 */
package com.solrilin.djidrone.ui.drone.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solrilin.djidrone.R
import dji.common.camera.SettingsDefinitions
import dji.thirdparty.io.reactivex.android.schedulers.AndroidSchedulers
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.CameraUtil
import dji.ux.beta.visualcamera.widget.cameraconfig.ev.CameraConfigEVWidgetModel
import dji.ux.beta.visualcamera.widget.cameraconfig.shutter.CameraConfigShutterWidgetModel

class CustomCameraConfigShutterWidget : ConstraintLayoutWidget<CameraConfigEVWidgetModel> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val labels: List<String> = emptyList()
    private var titleView: TextView? = null
    private var valueView: TextView? = null
    /**
     * Stays null in edit mode, so the lifecycle and reaction methods reach it only through safe
     * calls and do nothing in a layout preview.
     */
    private var shutterModel: CameraConfigShutterWidgetModel? = null
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_config, this, true)
        titleView = findViewById(R.id.title_textview)
        valueView = findViewById(R.id.value_textview)
        if (!isInEditMode) {
            shutterModel = CameraConfigShutterWidgetModel(
                DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
            )
            if (titleView != null) {
                titleView?.text = resources.getString(R.string.camera_camera_op_shutter_label)
            }
        }
    }

    override fun getIdealDimensionRatioString() = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            shutterModel?.setup()
        }
    }

    /**
     * Cleanup comes before the superclass detach handling, which mirrors onAttachedToWindow, where
     * setup follows the superclass call.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            shutterModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Delivery is moved to the main thread because updateUI writes to a TextView.
        shutterModel?.let { shutterModel ->
            addReaction(
                shutterModel.shutterSpeed
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { shutterSpeed: SettingsDefinitions.ShutterSpeed ->
                        updateUI(shutterSpeed)
                    })
        }
    }

    private fun updateUI(shutterSpeed: SettingsDefinitions.ShutterSpeed) {
        var label =
            CameraUtil.shutterSpeedDisplayName(shutterSpeed)
        // UNKNOWN does not keep the text from shutterSpeedDisplayName: the msg_status_null string
        // replaces it. Every other speed keeps its display name.
        if (shutterSpeed === SettingsDefinitions.ShutterSpeed.UNKNOWN) {
            label = resources.getString(R.string.msg_status_null)
        }
        valueView?.text = label
    }
}
