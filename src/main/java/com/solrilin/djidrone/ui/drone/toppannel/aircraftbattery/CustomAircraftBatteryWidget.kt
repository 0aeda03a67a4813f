/*
 * Shows the aircraft battery in the top panel as an icon, a percent label and a voltage label, all
 * fed by an AircraftBatteryWidgetModel. The model is built lazily from SDK and store singletons.
 * It is set up when the view attaches and cleaned up when it detaches, except in edit mode. Two
 * reactions run on the UI scheduler: one pushes battery state into the labels and icon, the other
 * toggles the voltage label's visibility.
 */
package com.solrilin.djidrone.ui.drone.toppannel.aircraftbattery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.toppannel.aircraftbattery.AircraftBatteryWidgetModel.BatteryState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.widget.battery.BatteryWidget
import unnamed.UnitFormatUtils.formatOneDecimal

class CustomAircraftBatteryWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    ConstraintLayoutWidget<BatteryWidget.ModelState>(
        context,
        attrs,
        defStyle
    ) {

    /**
     * Built on first access; the cast requires the registered GlobalPreferencesManager instance to
     * be an AppGlobalPreferences, otherwise that first access throws ClassCastException.
     */
    private val widgetModel by lazy {
        AircraftBatteryWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }
    /**
     * Null until initView inflates the layout, so every write to these views goes through ?. and
     * is skipped before then.
     */
    private var batteryPercentText: TextView? = null
    private var batteryIcon: ImageView? = null
    private var batteryVoltageText: TextView? = null

    override fun getIdealDimensionRatioString(): String?{
        return null
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_mavic_battery, this, true)
        batteryIcon = view.findViewById(R.id.imgBattery)
        batteryPercentText = view.findViewById(R.id.txtBatteryPercent)
        batteryVoltageText = view.findViewById(R.id.txtBatteryVoltage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode skips the model so the layout preview never touches the SDK singletons.
        if (!isInEditMode) {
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
        addReaction(widgetModel.batteryState.observeOn(SchedulerProvider.ui()).subscribe {
            updateBatteryState(it)
        })

        // true shows the voltage label; false hides it with GONE, so it takes no space in the
        // layout.
        addReaction(widgetModel.voltageVisibility().observeOn(SchedulerProvider.ui()).subscribe {
            batteryVoltageText?.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun updateBatteryState(batteryState: BatteryState) {
        if (batteryState is BatteryState.Level) {
            // This default icon is set first and stays whenever percent falls outside 1..100, for
            // example 0, because no branch of the when below matches.
            batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_charging)
            batteryPercentText?.text = "${batteryState.percent}%"
            batteryVoltageText?.text = "${formatOneDecimal(batteryState.voltage)}V"
            // Picks the icon by range: 30 percent falls in 25..49 and shows the 25 drawable, 94
            // still shows the 75 drawable, and 95 is the first value that shows the 100 drawable.
            when (batteryState.percent) {
                in 1..24 -> {
                    batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_1petcen)
                }

                in 25..49 -> {
                    batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_25petcen)
                }

                in 50..74 -> {
                    batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_50petcen)
                }

                in 75..94 -> {
                    batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_75petcen)
                }

                in 95..100 -> {
                    batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_100petcen)
                }
            }
        } else {
            // Any state other than Level resets the icon and shows the connection_empty
            // placeholder in both labels.
            batteryIcon?.setBackgroundResource(R.drawable.toppanel_battery_charging)
            batteryPercentText?.text = resources.getString(R.string.connection_empty)
            batteryVoltageText?.text = resources.getString(R.string.connection_empty)

        }
    }
}
