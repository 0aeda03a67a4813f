package com.solrilin.djidrone.ui.drone

import android.content.Context
import android.util.AttributeSet
import dji.keysdk.DJIKey
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * The base of the flight screen's small widgets that show aircraft values: while the widget is
 * attached, each of its keys is followed and its values reach [onValue] on the UI thread.
 */
abstract class KeyValuesWidget : ConstraintLayoutWidget<Any> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The keys to follow, each with the value shown until the aircraft gives one. */
    protected abstract fun keys(): List<Pair<DJIKey, Any>>

    /** The key at this index of [keys] has this value. */
    protected abstract fun onValue(index: Int, value: Any)

    private class KeysModel(private val keys: List<Pair<DJIKey, Any>>) :
        WidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()) {
        val processors = keys.map { DataProcessor.create(it.second) }
        override fun inSetup() = keys.forEachIndexed { i, key -> bindDataProcessor(key.first, processors[i]) }
        override fun inCleanup() = Unit
        override fun updateStates() = Unit
    }

    private val model by lazy { if (isInEditMode) null else KeysModel(keys()) }

    override fun getIdealDimensionRatioString(): String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model?.setup()
    }

    override fun onDetachedFromWindow() {
        model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.processors?.forEachIndexed { i, processor ->
            addReaction(processor.toFlowable().observeOn(SchedulerProvider.ui()).subscribe { onValue(i, it) })
        }
    }
}
