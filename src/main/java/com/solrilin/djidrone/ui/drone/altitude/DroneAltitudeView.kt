/*
 * Shows the drone altitude as one labelled line of text. The values come from a widget model built
 * on the SDK, a keyed store, app preferences and a custom key manager. initView inflates the
 * binding and builds the model. Attaching the view sets the model up and detaching cleans it up;
 * both steps are skipped in the layout editor. Altitude states are observed on the UI thread and
 * turned into text: either a converted value with one decimal or a fixed 0.0, each followed by the
 * unit suffix.
 */
package com.solrilin.djidrone.ui.drone.altitude

import android.annotation.SuppressLint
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
import unnamed.UnitFormatUtils
import unnamed.DroneAltitudeWidgetModel

class DroneAltitudeView : ConstraintLayoutWidget<DroneAltitudeWidgetModel.AltitudeState> {

    private var model: DroneAltitudeWidgetModel? = null
    private var binding: ViewDistanceRcBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Initialize ViewBinding
        binding = ViewDistanceRcBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast requires the global preferences manager to be an AppGlobalPreferences; any
        // other type makes construction throw ClassCastException.
        model = DroneAltitudeWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun getIdealDimensionRatioString(): String? = null

    override fun reactToModelChanges() {
        // Nothing is subscribed if initView has not yet created the model.
        model?.let { m ->
            addReaction(
                m.altitudeState
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { updateState(it) }
            )
        }
    }

    private fun updateState(state: DroneAltitudeWidgetModel.AltitudeState) {
        when (state) {
            is DroneAltitudeWidgetModel.AltitudeState.Altitude -> {
                showDistance(state.value, state.unitType)
            }
            is DroneAltitudeWidgetModel.AltitudeState.NoAltitude -> {
                // A missing altitude still shows the label and unit suffix, with a fixed 0.0
                // value.
                showZeroDistance(state.unitType)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDistance(distance: Float, unitType: AppUnitType) {
        // The distance is converted to the chosen unit before it is rounded to one decimal, so the
        // number shown and its suffix always use the same unit.
        binding?.let { b ->
            val formatted = UnitFormatUtils.formatOneDecimal(
                UnitFormatUtils.convertDistanceForUnit(distance, unitType)
            )

            b.txtValue.text = "${getResources().getString(R.string.msg_altitude)} ${formatted} ${UnitFormatUtils.getUnitSuffix(unitType)}"

        }
    }

    @SuppressLint("SetTextI18n")
    fun showZeroDistance(unitType: AppUnitType) {
        // No conversion is needed here, since zero is zero in every unit.
        binding?.let { b ->
            b.txtValue.text = "${getResources().getString(R.string.msg_altitude)} 0.0 ${UnitFormatUtils.getUnitSuffix(unitType)}"

        }
    }
}
