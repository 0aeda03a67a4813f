package com.solrilin.djidrone.ui.drone.toppannel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solrilin.djidrone.R
import dji.keysdk.AirLinkKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/** The remote controller's uplink signal quality in the top panel, in percent. */
class CustomRemoteControllerSignalWidget : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private class SignalModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) :
        WidgetModel(djiSdkModel, keyedStore) {
        private val qualityProcessor = DataProcessor.create(0)
        val quality: Flowable<Int> get() = qualityProcessor.toFlowable()
        override fun inSetup() = bindDataProcessor(AirLinkKey.create(AirLinkKey.UPLINK_SIGNAL_QUALITY), qualityProcessor)
        override fun inCleanup() = Unit
        override fun updateStates() = Unit
    }

    private var valueView: TextView? = null
    private var model: SignalModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_config, this, true)
        findViewById<TextView>(R.id.title_textview).text = resources.getString(R.string.msg_rc_signal)
        valueView = findViewById(R.id.value_textview)
        if (!isInEditMode) model = SignalModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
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
            addReaction(it.quality.observeOn(SchedulerProvider.ui()).subscribe { quality -> valueView?.text = "$quality%" })
        }
    }
}
