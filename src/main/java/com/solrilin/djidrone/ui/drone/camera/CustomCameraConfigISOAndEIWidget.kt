/*
 * Shows the camera's ISO under a fixed ISO label. The base widget watches the one key from keys()
 * and passes each new value to onValue, which turns it into text.
 */
package com.solrilin.djidrone.ui.drone.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.WidgetCameraConfigInfoBinding
import com.solrilin.djidrone.ui.drone.KeyValuesWidget
import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey

/** The camera's ISO in the camera config bar ("Auto" or the number). */
class CustomCameraConfigISOAndEIWidget : KeyValuesWidget {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: WidgetCameraConfigInfoBinding? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = WidgetCameraConfigInfoBinding.inflate(LayoutInflater.from(context), this)
        binding?.txtWidgetCameraConfigInfoTitle?.text = resources.getString(R.string.camera_camera_op_iso_label)
    }

    /**
     * The ISO key with UNKNOWN as its default, so the value reads "-" until the camera reports
     * one.
     */
    override fun keys() = listOf(CameraKey.create(CameraKey.ISO) to SettingsDefinitions.ISO.UNKNOWN)

    override fun onValue(index: Int, value: Any) {
        // AUTO and UNKNOWN get fixed text. Any other ISO shows its enum name without the "ISO_"
        // prefix, so ISO_400 becomes "400".
        binding?.txtWidgetCameraConfigInfoValue?.text = when (value) {
            SettingsDefinitions.ISO.AUTO -> "Auto"
            SettingsDefinitions.ISO.UNKNOWN -> "-"
            else -> (value as SettingsDefinitions.ISO).name.removePrefix("ISO_")
        }
    }
}
