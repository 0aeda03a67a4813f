/*
 * Shows the distance to the remote controller as one text line of label, value and unit. initView
 * inflates the binding and builds the RcDistanceWidgetModel, and the attach and detach callbacks
 * start and stop that model. reactToModelChanges subscribes to distanceRCState on the UI scheduler
 * and passes each state to updateDistanceText, which rewrites the text.
 */
package com.solrilin.djidrone.ui.drone.distancerc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewDistanceRcBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.RcDistanceWidgetModel
import unnamed.RcDistanceWidgetModel.DistanceRCState
import unnamed.UnitFormatUtils.formatOneDecimal
import unnamed.UnitFormatUtils.getUnitSuffix

class DistanceRcView :
    ConstraintLayoutWidget<DistanceRCState> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private var binding: ViewDistanceRcBinding? = null
    private var model: RcDistanceWidgetModel? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewDistanceRcBinding.inflate(LayoutInflater.from(context), this, true)

        // The preferences singleton is cast to AppGlobalPreferences, so it must be that type here
        // or construction throws ClassCastException.
        model = RcDistanceWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor the model is never set up, so the SDK singletons are not driven
        // during preview.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // The model is cleaned up before the superclass detach runs.
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.distanceRCState
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe {
                updateDistanceText(it)
            }?.let {
                // The subscription is handed to addReaction rather than kept in a field.
                addReaction(it)
            }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    private fun updateDistanceText(state: DistanceRCState) {
        binding?.let {
            val txtLabel = resources.getString(R.string.msg_symbol_distance)
            // Only CurrentDistanceToRC shows a real number; LocationUnavailable and
            // ProductDisconnected both print a literal 0.0 with the state's unit suffix, so the
            // label keeps the same shape when no distance exists.
            when (state) {
                is DistanceRCState.CurrentDistanceToRC -> {
                    it.txtValue.text =
                        "$txtLabel ${formatOneDecimal(state.distance)} ${getUnitSuffix(state.unitType)}"
                }
                is DistanceRCState.LocationUnavailable -> {
                    it.txtValue.text = "$txtLabel 0.0 ${getUnitSuffix(state.unitType)}"
                }
                is DistanceRCState.ProductDisconnected -> {
                    it.txtValue.text = "$txtLabel 0.0 ${getUnitSuffix(state.unitType)}"
                }
            }

        }
    }
}
