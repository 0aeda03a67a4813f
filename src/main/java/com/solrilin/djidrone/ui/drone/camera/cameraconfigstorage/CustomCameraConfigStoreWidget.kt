/*
 * Shows how many photos still fit on the SD card and the photo file format, next to fixed labels
 * set once in initView. keys() lists two camera keys with defaults, and onValue tells their values
 * apart by the index it receives.
 */
package com.solrilin.djidrone.ui.drone.camera.cameraconfigstorage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.WidgetCameraConfigStorageBinding
import com.solrilin.djidrone.ui.drone.KeyValuesWidget
import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey
import unnamed.UnitFormatUtils

/** The SD card in the camera config bar: photos that still fit and the photo file format. */
class CustomCameraConfigStoreWidget : KeyValuesWidget {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: WidgetCameraConfigStorageBinding? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = WidgetCameraConfigStorageBinding.inflate(LayoutInflater.from(context), this)
        binding?.txtWidgetCameraConfigStorageName?.text = resources.getString(R.string.msg_storage_sdcard)
        binding?.txtWidgetCameraConfigStorageCapacityTitle?.text = resources.getString(R.string.msg_storage_capacity)
    }

    /**
     * Order matters: onValue treats index 0 as the capture count (default 0L) and every other
     * index as the file format (default UNKNOWN).
     */
    override fun keys() = listOf(
        CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT) to 0L,
        CameraKey.create(CameraKey.PHOTO_FILE_FORMAT) to SettingsDefinitions.PhotoFileFormat.UNKNOWN)

    override fun onValue(index: Int, value: Any) {
        // Index 0 is printed as a plain number. Anything else is cast to PhotoFileFormat and
        // labelled through UnitFormatUtils with this widget's resources.
        if (index == 0) binding?.txtWidgetCameraConfigStorageCapacityValue?.text = value.toString()
        else binding?.txtWidgetCameraConfigStorageFormat?.text =
            UnitFormatUtils.getPhotoFormatLabel(resources, value as SettingsDefinitions.PhotoFileFormat)
    }
}
