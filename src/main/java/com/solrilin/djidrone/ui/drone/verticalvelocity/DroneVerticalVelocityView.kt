/*
 * Shows the drone's vertical speed as a text value with a direction arrow, fed by
 * VerticalVelocityWidgetModel. initView builds the model from the shared SDK model, keyed store,
 * app preferences and custom key manager. The model is set up on attach and cleaned up on detach,
 * outside edit mode. Its verticalVelocityState stream is subscribed on the IO scheduler and
 * observed on the UI scheduler, and showState turns each state into text. Clean shows a zero
 * placeholder, NotANumber shows zero with the arrow hidden, and Up and Down show the converted
 * speed with the arrow pointing up or flipped.
 */
package com.solrilin.djidrone.ui.drone.verticalvelocity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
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
import unnamed.VerticalVelocityWidgetModel
import unnamed.UnitFormatUtils.convertSpeedForUnit
import unnamed.UnitFormatUtils.formatOneDecimal
import unnamed.UnitFormatUtils.getSpeedUnitSuffix
import unnamed.isTrue

class DroneVerticalVelocityView : ConstraintLayoutWidget<VerticalVelocityWidgetModel.VerticalVelocityState> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var binding: ViewDistanceRcBinding? = null
    private var model: VerticalVelocityWidgetModel? = null


    // region WidgetModel
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewDistanceRcBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast requires GlobalPreferencesManager to hold an AppGlobalPreferences instance; any
        // other type makes it throw ClassCastException.
        model = VerticalVelocityWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance(),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) model?.setup()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { model ->
            addReaction(model.verticalVelocityState.subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe { showState(it) })
        }
    }

    override fun getIdealDimensionRatioString(): String? = null

    companion object

    private fun showUnitSymbol(speedUnit: AppUnitType) {
        val verticalVelocityStr = resources.getString(R.string.symbol_vertical_velocity)
        // Only the text changes here; imgDirection keeps whatever visibility and rotation an
        // earlier state gave it.
        binding?.txtValue?.text =
            "$verticalVelocityStr 0.0 ${getSpeedUnitSuffix(speedUnit)}"
    }

    private fun showState(state: VerticalVelocityWidgetModel.VerticalVelocityState) {
        when (state) {
            // Handle clean
            is VerticalVelocityWidgetModel.VerticalVelocityState.Clean -> showUnitSymbol(state.unitType)
            // Handle Nan
            is VerticalVelocityWidgetModel.VerticalVelocityState.NotANumber -> showVelocity(0.0f, state.unitType, null)
            // Handle UP
            is VerticalVelocityWidgetModel.VerticalVelocityState.Up -> showVelocity(state.velocity, state.unitType, true)
            // Handle DOWN
            is VerticalVelocityWidgetModel.VerticalVelocityState.Down -> showVelocity(state.velocity, state.unitType, false)
        }
    }

    private fun showVelocity(speed: Float, speedUnit: AppUnitType, isUp: Boolean?) {
        val speedStr = resources.getString(R.string.symbol_vertical_velocity)
        binding?.run {
            // The raw speed is converted to the selected unit before one-decimal formatting, and
            // the suffix comes from the same unit, so the number and the label agree.
            val newSpeed = convertSpeedForUnit(speed, speedUnit)
            txtValue.text =
                "$speedStr ${formatOneDecimal(newSpeed)} ${getSpeedUnitSuffix(speedUnit)}"
            imgDirection.setBackgroundResource(R.drawable.icon_distance_arrow)
            // isInvisible keeps the arrow's layout space, so the text does not shift when the
            // NotANumber state hides it.
            imgDirection.isInvisible = isUp == null
            // Up gives 0 degrees and Down gives 180, flipping the same drawable; a null isUp also
            // lands on 180, but the arrow is hidden in that case.
            imgDirection.rotation =
                if (isUp.isTrue()) 0.0f
                else 180.0f
        }
    }
    // endregion
}
