package com.solrilin.djidrone.ui.drone.compass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.databinding.ViewCompassBinding
import dji.keysdk.FlightControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/** The small compass of the flight screen: the aircraft icon turns with the compass heading. */
class CustomCompassView : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private class HeadingModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
        WidgetModel(djiSdkModel, keyedStore) {
        private val headingProcessor = DataProcessor.create(0f)
        val heading: Flowable<Float> get() = headingProcessor.toFlowable()
        override fun inSetup() = bindDataProcessor(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING), headingProcessor)
        override fun inCleanup() = Unit
        override fun updateStates() = Unit
    }

    private var binding: ViewCompassBinding? = null
    private var model: HeadingModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCompassBinding.inflate(LayoutInflater.from(context), this, true)
        if (!isInEditMode) model = HeadingModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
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
            addReaction(it.heading.observeOn(SchedulerProvider.ui()).subscribe { heading -> binding?.imgCompassAircraft?.rotation = heading })
        }
    }
}
