/*
 * Shows the remote controller's battery as an icon with a percentage text, driven by a state
 * stream from RcBatteryWidgetModel. The view inflates its layout in initView, starts the model
 * when attached to a window and stops it when detached. showState renders each state from
 * rcBatteryState on the UI scheduler. An Unavailable state shows the unknown icon and text.
 * Connected and Updated states both go through showBatteryState, which picks an icon from the
 * charge level and then lets charging override it.
 */
package com.solrilin.djidrone.ui.drone.toppannel.rcbattery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewRcBatteryBinding
import com.solrilin.djidrone.utils.BatteryLevel
import dji.common.remotecontroller.BatteryState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.RcBatteryWidgetModel
import unnamed.UnitFormatUtils.getBatteryLevel
import unnamed.logMessage

class CustomRCBatteryWidget : ConstraintLayoutWidget<RcBatteryWidgetModel.RcBatteryState> {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until initView inflates the layout, so every render goes through a safe call and does
     * nothing before inflation.
     */
    private var binding: ViewRcBatteryBinding? = null
    /**
     * Built lazily on first use from the shared SDK model and in-memory keyed store instances.
     */
    private val widgetModel: RcBatteryWidgetModel by lazy {
        RcBatteryWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewRcBatteryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun showBatteryState(batteryState: BatteryState) {
        logMessage(batteryState.remainingChargeInPercent.toString(), "batteryState")
        binding?.apply {
            txtWidgetPercent.text = "${batteryState.remainingChargeInPercent}%"
            // The level bucket from getBatteryLevel maps one-to-one onto five drawables; the
            // percentage thresholds for each bucket are decided inside getBatteryLevel, not here.
            getBatteryLevel(batteryState.remainingChargeInPercent).apply {
                when(this) {
                    BatteryLevel.FULL -> imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_full)
                    BatteryLevel.HIGH -> imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_4)
                    BatteryLevel.MID -> imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_3)
                    BatteryLevel.LOW -> imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_2)
                    BatteryLevel.WARNING -> imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_1)
                }
            }
            // Runs after the level icon is set, so while charging the charging drawable replaces
            // whichever level drawable was just chosen.
            if (batteryState.isCharging) imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_charging)
        }
    }

    private fun showState(state: RcBatteryWidgetModel.RcBatteryState) {
        when (state) {
            RcBatteryWidgetModel.RcBatteryState.Unavailable -> {
                binding?.apply {
                    imgWidgetIcon.setBackgroundResource(R.drawable.icon_rc_battery_unknown)
                    txtWidgetPercent.text = resources.getString(R.string.battery_value_unknown)
                }
            }

            is RcBatteryWidgetModel.RcBatteryState.Connected -> showBatteryState(state.batteryState)
            is RcBatteryWidgetModel.RcBatteryState.Updated -> showBatteryState(state.batteryState)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Skipped in edit mode so the layout preview does not start the SDK model; cleanup
            // below applies the same check before the parent's detach runs.
            widgetModel.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Switches to the UI scheduler because the handler writes to views; addReaction hands the
        // subscription to the base widget.
        addReaction(widgetModel.rcBatteryState
            .observeOn(SchedulerProvider.ui())
            .subscribe { state: RcBatteryWidgetModel.RcBatteryState ->
                showState(state)
            })
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }
}
