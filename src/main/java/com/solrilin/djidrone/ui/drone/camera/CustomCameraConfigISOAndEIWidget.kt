package com.solrilin.djidrone.ui.drone.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.WidgetCameraConfigInfoBinding
import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/** The camera's ISO in the camera config bar ("Auto" or the number). */
class CustomCameraConfigISOAndEIWidget : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private class IsoModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
        WidgetModel(djiSdkModel, keyedStore) {
        private val isoProcessor = DataProcessor.create(SettingsDefinitions.ISO.UNKNOWN)
        val iso: Flowable<SettingsDefinitions.ISO> get() = isoProcessor.toFlowable()
        override fun inSetup() = bindDataProcessor(CameraKey.create(CameraKey.ISO), isoProcessor)
        override fun inCleanup() = Unit
        override fun updateStates() = Unit
    }

    private var binding: WidgetCameraConfigInfoBinding? = null
    private var model: IsoModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = WidgetCameraConfigInfoBinding.inflate(LayoutInflater.from(context), this)
        binding?.txtWidgetCameraConfigInfoTitle?.text = resources.getString(R.string.camera_camera_op_iso_label)
        if (!isInEditMode) model = IsoModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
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
            addReaction(it.iso.observeOn(SchedulerProvider.ui()).subscribe { iso ->
                binding?.txtWidgetCameraConfigInfoValue?.text = when (iso) {
                    SettingsDefinitions.ISO.AUTO -> "Auto"
                    SettingsDefinitions.ISO.UNKNOWN -> "-"
                    else -> iso.name.removePrefix("ISO_")
                }
            })
        }
    }
}
