package com.solrilin.djidrone.ui.drone.camera.cameraconfigstorage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.WidgetCameraConfigStorageBinding
import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor
import unnamed.UnitFormatUtils

/** The SD card in the camera config bar: photos that still fit and the photo file format. */
class CustomCameraConfigStoreWidget : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private class StorageModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
        WidgetModel(djiSdkModel, keyedStore) {
        private val captureCountProcessor = DataProcessor.create(0L)
        private val formatProcessor = DataProcessor.create(SettingsDefinitions.PhotoFileFormat.UNKNOWN)
        val captureCount: Flowable<Long> get() = captureCountProcessor.toFlowable()
        val format: Flowable<SettingsDefinitions.PhotoFileFormat> get() = formatProcessor.toFlowable()
        override fun inSetup() {
            bindDataProcessor(CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT), captureCountProcessor)
            bindDataProcessor(CameraKey.create(CameraKey.PHOTO_FILE_FORMAT), formatProcessor)
        }
        override fun inCleanup() = Unit
        override fun updateStates() = Unit
    }

    private var binding: WidgetCameraConfigStorageBinding? = null
    private var model: StorageModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = WidgetCameraConfigStorageBinding.inflate(LayoutInflater.from(context), this)
        binding?.txtWidgetCameraConfigStorageName?.text = resources.getString(R.string.msg_storage_sdcard)
        binding?.txtWidgetCameraConfigStorageCapacityTitle?.text = resources.getString(R.string.msg_storage_capacity)
        if (!isInEditMode) model = StorageModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    override fun getIdealDimensionRatioString(): String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) model?.setup()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let {
            addReaction(it.captureCount.observeOn(SchedulerProvider.ui()).subscribe { count ->
                binding?.txtWidgetCameraConfigStorageCapacityValue?.text = count.toString()
            })
            addReaction(it.format.observeOn(SchedulerProvider.ui()).subscribe { format ->
                binding?.txtWidgetCameraConfigStorageFormat?.text = UnitFormatUtils.getPhotoFormatLabel(resources, format)
            })
        }
    }
}
