/*
 * Shows the aircraft's horizontal speed as one labelled text line, driven by a
 * HorizontalVelocityModel. initView inflates the layout and builds the model. Outside the layout
 * editor, the model is set up when the widget attaches to a window and cleaned up when it
 * detaches. reactToModelChanges subscribes to the model's state stream and passes each emission to
 * updateState on the UI scheduler. updateState renders either a measured speed or a reset reading,
 * and both carry the same label and unit suffix.
 */
package com.solrilin.djidrone.ui.drone.horizontalvelocity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewDistanceRcBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.HorizontalVelocityModel
import unnamed.UnitFormatUtils

class DroneHorizontalVelocityView : ConstraintLayoutWidget<HorizontalVelocityModel.HorizontalVelocityState> {

    // Assigned from initView, which runs during the superclass constructor
    private var viewModel: HorizontalVelocityModel? = null
    private var binding: ViewDistanceRcBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true attaches the inflated layout directly to this widget, so txtValue lives
        // inside it.
        binding = ViewDistanceRcBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast requires that the installed global preferences object is an
        // AppGlobalPreferences; any other type throws ClassCastException here.
        viewModel = HorizontalVelocityModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout editor runs with isInEditMode true, so previews never start the SDK-backed
        // model.
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Views may only be touched on the main thread, so emissions are moved to the UI scheduler
     * before updateState writes text.
     */
    override fun reactToModelChanges() {
        viewModel?.let { model ->
            addReaction(model.horizontalVelocityState
                .observeOn(SchedulerProvider.ui())
                .subscribe { updateState(it) }
            )
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    private fun updateState(state: HorizontalVelocityModel.HorizontalVelocityState) {
        // Measured carries a speed to convert, while Reset carries only the unit type, so the
        // suffix still matches the user's unit choice.
        when (state) {
            is HorizontalVelocityModel.HorizontalVelocityState.Measured -> showVelocity(
                state.speed,
                state.unitType
            )

            is HorizontalVelocityModel.HorizontalVelocityState.Reset -> showZeroVelocity(state.unitType)
        }
    }

    /**
     * The raw speed is converted for the unit type first, then formatted, giving a line of the
     * form label, number, suffix.
     */
    private fun showVelocity(speedMs: Float, unitType: AppUnitType) {
        val label = resources.getString(R.string.msg_horizontal_speed)
        binding?.txtValue?.text = "$label ${
            UnitFormatUtils.formatOneDecimal(
                UnitFormatUtils.convertSpeedForUnit(speedMs, unitType)
            )
        } ${UnitFormatUtils.getSpeedUnitSuffix(unitType)}"
    }

    private fun showZeroVelocity(unitType: AppUnitType) {
        val label = resources.getString(R.string.msg_horizontal_speed)
        // Zero is written literally, skipping conversion and formatting, but the suffix keeps the
        // text in the same shape as a measured reading.
        binding?.txtValue?.text = "$label 0.0 ${UnitFormatUtils.getSpeedUnitSuffix(unitType)}"
    }
}
