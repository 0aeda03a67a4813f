/*
 * Shows and edits the drone battery settings: two warning thresholds, a show-voltage switch and a
 * self-discharge day count, next to read-only battery stats and four cell voltages and icons.
 * initView inflates the layout, wires the inputs to DroneBatterySettingWidgetModel and builds the
 * spinner, while attach and detach run the model's setup and cleanup. reactToModelChanges
 * subscribes to the model's streams and, once the product reports connected, collects the
 * per-battery streams in connectedReactions, which is cleared on the next connected report and on
 * detach. User edits go back to the model through the nested listeners, which reach the private
 * widgetModel of the view they are given.
 */
package com.solrilin.djidrone.ui.drone.setting.battery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewDroneBatterySettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.utils.BatteryLevel
import dji.common.gimbal.GimbalMode
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.CustomSpinnerAdapter
import unnamed.DroneUtils
import unnamed.UnitFormatUtils
import unnamed.logMessage

/**
 * Every UI write goes through binding?.let, so any stream value that arrives before initView has
 * inflated the layout is dropped instead of failing.
 */
class DroneBatterySettingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<GimbalMode?>(context, attrs, defStyleAttr) {

    /**
     * Null until initView inflates the layout; each update method checks it and does nothing while
     * it is null.
     */
    private var binding: ViewDroneBatterySettingBinding? = null
    /**
     * Created at the end of initView; attach and detach call its setup and cleanup, and the nested
     * listeners call its setters through this field.
     */
    private var widgetModel: DroneBatterySettingWidgetModel? = null
    /**
     * Holds only the subscriptions made after a connected report, kept apart from addReaction so a
     * later connected report can drop and redo just these.
     */
    private val connectedReactions = CompositeDisposable()

    /**
     * Notified when the back ripple is tapped; with no listener set the tap does nothing.
     */
    var eventClick: BackClickListener? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflating with attachToRoot true adds the layout as this widget's child rather than
        // returning a detached tree.
        binding = ViewDroneBatterySettingBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.apply {
            // The low warning field takes 15 to 50 and the critical field 10 to 45; these bounds
            // are handed to the item widgets, and this class does not check them again.
            itemEdtLowBatteryWarning.minRange = 15
            itemEdtLowBatteryWarning.maxRange = 50
            itemEdtLowBatteryWarning.setItemEventChange(LowBatteryWarningListener(this, this@DroneBatterySettingView))
            itemEdtCriticallyLowBatteryWarning.minRange = 10
            itemEdtCriticallyLowBatteryWarning.maxRange = 45
            itemEdtCriticallyLowBatteryWarning.setItemEventChange(
                CriticalBatteryWarningListener(this, this@DroneBatterySettingView)
            )
            rippleBack.setOnClickListener {
                if (eventClick != null) {
                    eventClick!!.onClick()
                }
            }
            switchShowVoltage.setOnClickListener {
                // Reads isChecked inside the click handler, so the value sent is the state after
                // the tap has toggled the switch.
                widgetModel?.setIsShowVoltage(switchShowVoltage.isChecked)
            }
            // Tapping the label opens the spinner's dropdown, so the label acts as the spinner's
            // visible face.
            txtTimeToDischarge.setOnClickListener { spinnerTimeToDischarge.performClick() }
        }

        // The cast requires the global preferences singleton to be an AppGlobalPreferences; any
        // other type throws ClassCastException here.
        widgetModel = DroneBatterySettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
        setupTimeToDischargeSpinner()
    }

    /**
     * Each option becomes one row formatted by formatDays, so row i of the adapter matches entry i
     * of timeToDischargeOptions, which the listener relies on when it reads list[position].
     */
    private fun setupTimeToDischargeSpinner() {
        val adapter = CustomSpinnerAdapter(context, R.layout.item_spinner_selection)
        val timeToDischargeOptions = UnitFormatUtils.getOneToTenOptions()
        val timeToDischargeValue: MutableList<String> = ArrayList()
        for (item: Int in timeToDischargeOptions) {
            timeToDischargeValue.add(UnitFormatUtils.formatDays(item))
        }
        adapter.setData(timeToDischargeValue)
        binding?.let { binding ->
            binding.spinnerTimeToDischarge.adapter = adapter
            binding.spinnerTimeToDischarge.setSelection(Int.MIN_VALUE, true)
            binding.spinnerTimeToDischarge.onItemSelectedListener =
                SpinnerItemSelectedListener(binding, this, timeToDischargeOptions)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The model is not started in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            widgetModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // connectedReactions is not passed to addReaction, so it has to be cleared here; a later
        // attach followed by a connected report subscribes those streams again.
        if (!isInEditMode) {
            widgetModel?.cleanup()
        }
        connectedReactions.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Three top-level subscriptions go through addReaction, each observed on the UI scheduler:
     * battery state, the show-voltage flag and product connection.
     */
    override fun reactToModelChanges() {
        widgetModel?.let { model ->
            addReaction(
                model.batteryStateFlowable().observeOn(SchedulerProvider.ui())
                    .subscribe { dialogType: DroneBatterySettingWidgetModel.ModelState? ->
                        when (dialogType) {
                            is DroneBatterySettingWidgetModel.ModelState.ProductConnected -> {
                                // A connected state carries both thresholds at once; the
                                // single-warning states update only their own field, a disconnect
                                // resets the whole view, and any other state, null included, is
                                // ignored.
                                updateLowBatteryWarning(dialogType.lowBatteryWarning)
                                updateCriticallyLowBatteryWarning(dialogType.criticallyLowBattery)
                            }

                            is DroneBatterySettingWidgetModel.ModelState.LowBatteryWarning ->
                                updateLowBatteryWarning(dialogType.percent)
                            is DroneBatterySettingWidgetModel.ModelState.CriticallyLowBatteryWarning ->
                                updateCriticallyLowBatteryWarning(dialogType.percent)
                            is DroneBatterySettingWidgetModel.ModelState.ProductDisconnected -> clearUi()
                            else -> {}
                        }
                    }
            )

            addReaction(
                model.showVoltageFlowable.observeOn(SchedulerProvider.ui())
                    .subscribe { state: Boolean ->
                        logMessage("showVoltageState: $state", TAG)
                        // The switch mirrors the stored flag, and its click handler writes a new
                        // checked state back through setIsShowVoltage, so the two stay in step.
                        binding?.let { binding ->
                            binding.switchShowVoltage.isChecked = state
                        }
                    })

            // The per-battery streams are subscribed only when the product reports connected. A
            // false value adds nothing, and a later true replaces the whole set.
            addReaction(model.getProductConnection().observeOn(SchedulerProvider.ui())
                .subscribe { isConnected: Boolean ->
                    if (isConnected) {
                        connectedReactions.clear()
                        // Thresholds also arrive through batteryStateFlowable; both paths call the
                        // same update methods, so whichever value comes last is shown.
                        connectedReactions.add(model.criticallyLowBatteryWarningFlowable().observeOn(SchedulerProvider.ui())
                            .subscribe { criticallyLowBatteryWarning ->
                                updateCriticallyLowBatteryWarning(criticallyLowBatteryWarning)
                            })
                        connectedReactions.add(model.lowBatteryWarningFlowable().observeOn(SchedulerProvider.ui())
                            .subscribe { lowBatteryWarning ->
                                updateLowBatteryWarning(
                                    lowBatteryWarning
                                )
                            })
                        // Flight time is formatted by UnitFormatUtils.formatFlightTime from the raw
                        // Int.
                        connectedReactions.add(model.flyTimeFlowable().observeOn(SchedulerProvider.ui())
                            .subscribe { flightTimeValue: Int ->
                                binding?.let { binding ->
                                    binding.txtDroneBatterySettingFlightTimeValue.text =
                                        UnitFormatUtils.formatFlightTime(flightTimeValue)
                                }
                            })

                        // Each helper below adds its subscription to connectedReactions, so all of
                        // them are dropped together on the next connected report or on detach.
                        reactToBatteryTemperature(model)
                        reactToChargeRemaining(model)
                        reactToChargeCapacity(model)
                        reactToLifetime(model)
                        reactToNumberOfDischarge(model)
                        reactToCellVoltages(model)
                        reactToCell(model)
                        reactTimeToDischarge(model)
                    }
                })
        }
    }

    /**
     * Puts the raw value's toString into the battery_temperature format string; clearUi fills the
     * same string with the null-status text.
     */
    private fun reactToBatteryTemperature(model: DroneBatterySettingWidgetModel) {
        connectedReactions.add(model.batteryTemperatureFlowable().observeOn(SchedulerProvider.ui())
            .subscribe { temperature -> binding?.let { binding ->
                binding.txtDroneBatterySettingTemperature.text =
                    resources.getString(
                        R.string.battery_temperature,
                        temperature.toString()
                    )
            }})
    }

    private fun reactToChargeRemaining(model: DroneBatterySettingWidgetModel) {
        // Same pattern as the temperature: the raw percent goes into battery_percentage as text,
        // with no rounding or range check here.
        connectedReactions.add(model.batteryRemainingFlowable().observeOn(SchedulerProvider.ui()).subscribe { remainingPercent ->
            binding?.let { binding ->
                binding.txtDroneBatterySettingRemainingPower.text =
                    resources.getString(R.string.battery_percentage, remainingPercent.toString())
            }
        })
    }

    private fun reactToChargeCapacity(model: DroneBatterySettingWidgetModel) {
        // Fills the total_capacity label from the raw capacity value; clearUi resets it to the
        // null-status text.
        connectedReactions.add(model.batteryCapacityFlowable().observeOn(SchedulerProvider.ui())
            .subscribe { fullCapacity ->
                binding?.let { binding ->
                    binding.txtDroneBatterySettingTotalCapacity.text =
                        resources.getString(R.string.total_capacity, fullCapacity.toString())
                }
            })
    }

    private fun reactToLifetime(model: DroneBatterySettingWidgetModel) {
        // Fills the battery_remaining_life label with the lifetime value as text.
        connectedReactions.add(model.batteryLifetimeFlowable().observeOn(SchedulerProvider.ui()).subscribe { lifetime ->
            binding?.let { binding ->
                binding.txtDroneBatterySettingBatteryLife.text = resources.getString(
                    R.string.battery_remaining_life,
                    lifetime.toString()
                )
            }
        })
    }

    private fun reactToNumberOfDischarge(model: DroneBatterySettingWidgetModel) {
        // Fills the time_charged label from the discharge count stream, a field clearUi also
        // resets.
        connectedReactions.add(model.batteryNumberOfDischargeFlowable().observeOn(SchedulerProvider.ui())
            .subscribe { numberDischarge ->
                binding?.let { binding ->
                    binding.txtDroneBatterySettingTimeCharged.text =
                        resources.getString(R.string.time_charged, numberDischarge.toString())
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun reactToCellVoltages(model: DroneBatterySettingWidgetModel) {
        // Cells are matched by index 0 to 3; a shorter reading leaves the later labels as they
        // were, and any fifth or later entry is not shown. Each present value goes through
        // toVolts, then formatVoltage, with the msg_unit_v text appended.
        connectedReactions.add(model.batteryCellVoltagesFlowable().observeOn(SchedulerProvider.ui())
            .subscribe { cellVoltages ->
                val cell1 = cellVoltages.getOrNull(0)
                val cell2 = cellVoltages.getOrNull(1)
                val cell3 = cellVoltages.getOrNull(2)
                val cell4 = cellVoltages.getOrNull(3)
                binding?.let { binding ->
                    val unitVoltage = resources.getString(R.string.msg_unit_v)
                    if (cell1 != null) {
                        binding.txtDroneBatteryCell1Vol.text =
                            "${DroneUtils.formatVoltage(DroneUtils.toVolts(cell1))}${unitVoltage}"
                    }
                    if (cell2 != null) {
                        binding.txtDroneBatteryCell2Vol.text =
                            "${DroneUtils.formatVoltage(DroneUtils.toVolts(cell2))}${unitVoltage}"
                    }
                    if (cell3 != null) {
                        binding.txtDroneBatteryCell3Vol.text =
                            "${DroneUtils.formatVoltage(DroneUtils.toVolts(cell3))}${unitVoltage}"
                    }
                    if (cell4 != null) {
                        binding.txtDroneBatteryCell4Vol.text =
                            "${DroneUtils.formatVoltage(DroneUtils.toVolts(cell4))}${unitVoltage}"
                    }
                }
            })
    }

    private fun reactToCell(model: DroneBatterySettingWidgetModel) {
        // This percentage drives only the four cell icons through updateUiBattery; the
        // remaining-power text comes from batteryRemainingFlowable instead.
        connectedReactions.add(model.batteryPercentageFlowable().observeOn(SchedulerProvider.ui())
            .subscribe { value -> updateUiBattery(value) })
    }

    private fun reactTimeToDischarge(model: DroneBatterySettingWidgetModel) {
        // The value may be null; updateTimeToDischarge then marks the first row and shows
        // formatDays(1).
        connectedReactions.add(model.timeToDischargeFlowable.observeOn(SchedulerProvider.ui())
            .subscribe { value: Int? -> updateTimeToDischarge(value) })
    }

    /**
     * Showing the edit text and hiding the hint marks the field as live for any value, but a value
     * of 0 or below keeps whatever text the field already had.
     */
    private fun updateLowBatteryWarning(value: Int) {
        binding?.let { binding ->
            binding.itemEdtLowBatteryWarning.itemHintVisibility = false
            binding.itemEdtLowBatteryWarning.itemEditTextVisibility = true
            if (value > 0) {
                binding.itemEdtLowBatteryWarning.itemEditTextText = value.toString()
            }
        }
    }

    /**
     * Same rule as the low warning field: the field is made editable for any value, but its text
     * is written only for positive values.
     */
    private fun updateCriticallyLowBatteryWarning(value: Int) {
        binding?.let { binding ->
            binding.itemEdtCriticallyLowBatteryWarning.itemHintVisibility = false
            binding.itemEdtCriticallyLowBatteryWarning.itemEditTextVisibility = true
            if (value > 0) {
                binding.itemEdtCriticallyLowBatteryWarning.itemEditTextText = value.toString()
            }
        }
    }

    /**
     * Puts the view back to its disconnected look: placeholder text in every stat, warning icons
     * and empty voltages for all four cells, hints in place of both threshold fields, and the
     * spinner on its first option.
     */
    private fun clearUi() {
        binding?.let { binding ->
            val empty = resources.getString(R.string.msg_status_null)
            binding.txtDroneBatterySettingTemperature.text =
                resources.getString(R.string.battery_temperature, empty)
            binding.txtDroneBatterySettingRemainingPower.text =
                resources.getString(R.string.battery_percentage, empty)
            binding.txtDroneBatterySettingTotalCapacity.text =
                resources.getString(R.string.total_capacity, empty)
            binding.txtDroneBatterySettingBatteryLife.text =
                resources.getString(R.string.battery_remaining_life, empty)
            binding.txtDroneBatterySettingTimeCharged.text =
                resources.getString(R.string.time_charged, empty)
            binding.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_warning)
            binding.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_warning)
            binding.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_warning)
            binding.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_warning)
            binding.txtDroneBatteryCell1Vol.text = empty
            binding.txtDroneBatteryCell2Vol.text = empty
            binding.txtDroneBatteryCell3Vol.text = empty
            binding.txtDroneBatteryCell4Vol.text = empty
            binding.itemEdtLowBatteryWarning.itemHintVisibility = true
            binding.itemEdtLowBatteryWarning.itemEditTextVisibility = false
            binding.itemEdtCriticallyLowBatteryWarning.itemHintVisibility = true
            binding.itemEdtCriticallyLowBatteryWarning.itemEditTextVisibility = false
            // Passing the first option resets both the adapter's marked row and the label, so the
            // listener's same-row check in onItemSelected still holds.
            updateTimeToDischarge(UnitFormatUtils.getOneToTenOptions().first())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeToDischarge(value: Int?) {
        binding?.let { binding ->
            var position = UnitFormatUtils.getOneToTenOptions().indexOf(value)
            if (position == -1) {
                position = 0
            }
            val adapter = binding.spinnerTimeToDischarge.adapter as CustomSpinnerAdapter
            // Marking the row in the adapter before calling setSelection lets onItemSelected see
            // the same position and return without writing the value back to the model.
            adapter.setSelectedPosition(position)
            // Keeps the spinner's own selection in step, so picking any row, the first one
            // included, reaches the listener.
            if (value in UnitFormatUtils.getOneToTenOptions()) binding.spinnerTimeToDischarge.setSelection(position, true)
            binding.txtTimeToDischarge.text = UnitFormatUtils.formatDays(value ?: 1)
        }
    }

    /**
     * getBatteryLevel buckets the percent; all four cell icons always get the same drawable, and a
     * level not listed here leaves them unchanged.
     */
    private fun updateUiBattery(value: Int) {
        logMessage(value.toString(), "updateUiBattery")
        binding?.let { b ->
            val typeValue = UnitFormatUtils.getBatteryLevel(value)
            when (typeValue) {
                BatteryLevel.WARNING -> {
                    b.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_warning)
                    b.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_warning)
                    b.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_warning)
                    b.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_warning)
                }

                BatteryLevel.MID -> {
                    b.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_mid)
                    b.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_mid)
                    b.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_mid)
                    b.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_mid)
                }

                BatteryLevel.HIGH -> {
                    b.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_high)
                    b.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_high)
                    b.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_high)
                    b.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_high)
                }

                BatteryLevel.LOW -> {
                    b.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_low)
                    b.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_low)
                    b.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_low)
                    b.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_low)
                }

                BatteryLevel.FULL -> {
                    b.imgDroneBatteryCell1.setBackgroundResource(R.drawable.ic_battery_full)
                    b.imgDroneBatteryCell2.setBackgroundResource(R.drawable.ic_battery_full)
                    b.imgDroneBatteryCell3.setBackgroundResource(R.drawable.ic_battery_full)
                    b.imgDroneBatteryCell4.setBackgroundResource(R.drawable.ic_battery_full)
                }
                else -> {}
            }
        }
    }

    /**
     * Returning null gives the base widget no ideal ratio string.
     */
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * Single-callback listener for the back ripple, set through eventClick.
     */
    interface BackClickListener {
        fun onClick()
    }

    /**
     * Reads the low warning field when the item widget reports an event; empty text or text that
     * is not an integer is ignored, and any other number goes to setLowBatteryThreshold unchecked.
     */
    class LowBatteryWarningListener(
        private val binding: ViewDroneBatterySettingBinding,
        private val view: DroneBatterySettingView
    ) : ItemEditTextButtonWidget.ItemEventChangeListener {
        override fun onEvent() {
            val value: Int? = binding.itemEdtLowBatteryWarning.itemEditTextText?.toIntOrNull()

            if (value != null) {
                view.widgetModel?.setLowBatteryThreshold(value)
            }
        }
    }

    /**
     * Same as the low warning listener, but for the critical field, sending the parsed number to
     * setSeriousLowBatteryThreshold.
     */
    class CriticalBatteryWarningListener(
        private val binding: ViewDroneBatterySettingBinding,
        private val view: DroneBatterySettingView
    ) : ItemEditTextButtonWidget.ItemEventChangeListener {
        override fun onEvent() {
            val value: Int? = binding.itemEdtCriticallyLowBatteryWarning.itemEditTextText?.toIntOrNull()
            if (value != null) {
                view.widgetModel?.setSeriousLowBatteryThreshold(value)
            }
        }
    }

    /**
     * list must be the option list the spinner rows were built from, so position picks the same
     * value the user saw.
     */
    class SpinnerItemSelectedListener(
        private val binding: ViewDroneBatterySettingBinding,
        private val view: DroneBatterySettingView,
        private val list: List<Int>
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view1: View?, position: Int, id: Long) {
            val adapter = binding.spinnerTimeToDischarge.adapter as CustomSpinnerAdapter
            // The row the reported value put there comes back here too; only another row is sent.
            if (position == adapter.getSelectedPosition()) return
            // The new row is marked before the model call, so the value echoed back through
            // timeToDischargeFlowable lands on the same row and is not sent again.
            adapter.setSelectedPosition(position)
            view.widgetModel?.setSelfDischargeDays(list[position])
        }

        /**
         * Nothing is sent when the spinner loses its selection.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    companion object {
        /**
         * Tag for the showVoltageState log line.
         */
        private const val TAG = "DroneBatterySettingView"
    }
}
