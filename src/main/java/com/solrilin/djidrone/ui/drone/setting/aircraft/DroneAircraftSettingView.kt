/*
 * Shows and edits the aircraft's flight settings (maximum altitude, return-to-home height, maximum
 * distance, signal-lost behavior and several switches), backed by a
 * DroneAircraftSettingWidgetModel. User input goes from the edit-text items, switches and spinner
 * into the model's setters. Model streams come back on the UI scheduler and update the same views.
 * The model is set up when the view is attached to a window and cleaned up when it is detached.
 * Several handlers compare or record the current state first, so that a value pushed by the model
 * is not sent back to it.
 */
package com.solrilin.djidrone.ui.drone.setting.aircraft

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewDroneAicraftSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.AppUnitType
import com.solrilin.djidrone.ui.drone.setting.aircraft.DroneAircraftSettingWidgetModel.ModelState
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget
import dji.common.error.DJIError
import dji.common.flightcontroller.ConnectionFailSafeBehavior
import dji.common.util.CommonCallbacks
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.SignalLostSpinnerAdapter
import unnamed.UnitFormatUtils
import unnamed.logMessage
import unnamed.orEmptyList
import unnamed.orFalse

class DroneAircraftSettingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<ModelState>(context, attrs, defStyleAttr) {

    /**
     * Set in initView. Every use goes through a safe call, so work done before inflation does
     * nothing.
     */
    private var binding: ViewDroneAicraftSettingBinding? = null
    /**
     * Called only when the back ripple is clicked; if it is null, the click does nothing.
     */
    var eventClick: EventClickListener? = null

    /**
     * Created in initView. The nested listener classes reach it through their view reference, so
     * it has to exist before any user event arrives.
     */
    private var widgetModel: DroneAircraftSettingWidgetModel? = null

    override fun getIdealDimensionRatioString(): String? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation comes first because the listeners below, and setupSignalLostSpinner, read
        // views from the binding.
        binding = ViewDroneAicraftSettingBinding.inflate(LayoutInflater.from(context), this, true)

        widgetModel = DroneAircraftSettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance(),
        )

        binding?.apply {
            // Each listener gets the binding and this view explicitly, because the nested classes
            // are not inner classes.
            itemDroneACMaxFlightAltitude.setItemEventChange(MaxAltitudeChangeListener(this, this@DroneAircraftSettingView))
            itemDroneACReturnToHome.setItemEventChange(ReturnToHomeChangeListener(this, this@DroneAircraftSettingView))
            itemDroneMaxFlightDistance.setItemEventChange(MaxFlightDistanceChangeListener(this, this@DroneAircraftSettingView))

            // A click listener is used instead of a checked-change listener, so the programmatic
            // isChecked update from maxFlightDistanceEnable never writes back to the model.
            switchEnableMaxDistance.setOnClickListener {
                widgetModel?.setEnableMaxDistanceValue(switchEnableMaxDistance.isChecked)
            }
            // A checked-change listener also fires when the code changes the switch. A model push
            // that flips it therefore calls setSmartReturnToHome with the pushed value, while
            // setSmartReturnToHomeChecked skips values that are already shown.
            switchSmartReturnToHome.setOnCheckedChangeListener { _, isChecked ->
                widgetModel?.setSmartReturnToHome(isChecked)
            }
            switchVisionPositionSystem.setOnCheckedChangeListener { _, isChecked ->
                widgetModel?.setVisionPositionSystemEnable(isChecked)
            }

            // When the click listener runs, the switch has already toggled, so isChecked holds the
            // new value the user chose.
            switchMultipleFlightMode.setOnClickListener {
                widgetModel?.setMultipleFlightModeEnable(switchMultipleFlightMode.isChecked)
            }

            rippleBack.setOnClickListener {
                eventClick?.onEventClick()
            }
        }

        // Runs after widgetModel is assigned, because the spinner options are read from it. With
        // no model, the spinner would get an empty list.
        setupSignalLostSpinner()
        // The multiple flight mode is read once, straight from the flight controller, and is not
        // observed as a stream.
        getMultipleFlightMode()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews skip the SDK-backed model.
        if (!isInEditMode) {
            widgetModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * true shows the edit fields and hides the hints of all three items; false does the reverse.
     */
    private fun setEditTextMode(editMode: Boolean) {
        binding?.apply {
            itemDroneACMaxFlightAltitude.itemHintVisibility = !editMode
            itemDroneACReturnToHome.itemHintVisibility = !editMode
            itemDroneMaxFlightDistance.itemHintVisibility = !editMode

            itemDroneACMaxFlightAltitude.itemEditTextVisibility = editMode
            itemDroneACReturnToHome.itemEditTextVisibility = editMode
            itemDroneMaxFlightDistance.itemEditTextVisibility = editMode
        }
    }

    private fun setupSignalLostSpinner() {
        val signalLotAdapter = SignalLostSpinnerAdapter(
            context,
            R.layout.spinner_item,
        )

        val options: List<ConnectionFailSafeBehavior> =
            widgetModel?.connectionFailSafeBehaviorOptions.orEmptyList()
        // Labels map one to one onto options, so adapter position i stands for options[i].
        // SignalLostListener relies on this when it indexes its list.
        val data: List<String> =
            options.map { UnitFormatUtils.getFailSafeBehaviorLabel(resources, it) }
        signalLotAdapter.setItems(data)

        binding?.apply {
            spinnerDroneRemoteControllerSignalLost.adapter = signalLotAdapter
            spinnerDroneRemoteControllerSignalLost.onItemSelectedListener =
                SignalLostListener(this, options, this@DroneAircraftSettingView)
        }
    }

    @SuppressLint("CheckResult")
    override fun reactToModelChanges() {
        widgetModel?.run {
            addReaction(
                maxAltitudeState
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { state ->
                        updateModelState(state)
                    }
            )
            addReaction(
                unitType
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { unitType ->
                        updateUnitRange(unitType)
                    }
            )
            addReaction(
                maxFlightDistanceEnable
                    .observeOn(SchedulerProvider.ui())
                    .subscribe {
                        binding?.apply {
                            // This only changes the switch's checked state, so its click listener
                            // does not fire and nothing is written back.
                            switchEnableMaxDistance.isChecked = it
                        }
                    }
            )
            addReaction(
                connectionFailSafeBehavior
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { failSafe ->
                        binding?.run {
                            // Falls back to the first option when the behavior is not listed
                            val index = connectionFailSafeBehaviorOptions.indexOf(failSafe)
                            (spinnerDroneRemoteControllerSignalLost.adapter as? SignalLostSpinnerAdapter)
                                ?.setSelectedPosition(if (index == -1) 0 else index)
                            // Example: with options [A, B, C] and a pushed value of B, the index
                            // is 1. Because the adapter already records 1, SignalLostListener sees
                            // the same position and returns without sending anything.
                            spinnerDroneRemoteControllerSignalLost.setSelection(
                                if (index == -1) 0 else index
                            )
                        }
                    }
            )
            addReaction(
                smartReturnToHome
                    .observeOn(SchedulerProvider.ui())
                    .subscribe {
                        setSmartReturnToHomeChecked(it)
                    }
            )

            addReaction(
                visionPositionEnabled
                    .observeOn(SchedulerProvider.ui())
                    .subscribe {
                        binding?.run {
                            // Comparing first stops an unchanged value from firing the
                            // checked-change listener and calling setVisionPositionSystemEnable
                            // again.
                            if (switchVisionPositionSystem.isChecked != it) {
                                switchVisionPositionSystem.isChecked = it
                            }
                        }
                    }
            )
        }
    }

    private fun updateModelState(modelState: ModelState) {
        when(modelState) {
            is ModelState.AircraftSettingValue -> {
                // Any value state means a product is connected, so the editable fields are shown.
                setEditTextMode(true)

                binding?.apply {
                    itemDroneACMaxFlightAltitude.minRange = modelState.minAltitudeLimit
                    itemDroneACMaxFlightAltitude.maxRange = modelState.maxAltitudeLimit
                    itemDroneACMaxFlightAltitude.itemEditTextText = modelState.altitudeLimit.toString()

                    // The return-to-home height uses the altitude limits, not a range of its own.
                    itemDroneACReturnToHome.minRange = modelState.minAltitudeLimit
                    itemDroneACReturnToHome.maxRange = modelState.maxAltitudeLimit
                    itemDroneACReturnToHome.itemEditTextText = modelState.returnToHomeHeight.toString()

                    // A value such as 500 is shown as the text "500"; the listeners parse it back
                    // with toIntOrNull.
                    itemDroneMaxFlightDistance.minRange = modelState.minFlightDistance
                    itemDroneMaxFlightDistance.maxRange = modelState.maxFlightDistance
                    itemDroneMaxFlightDistance.itemEditTextText = modelState.flightDistance.toString()
                }
            }

            ModelState.ProductDisconnected -> {
                // Only visibility changes here; the last values stay in the hidden fields.
                setEditTextMode(false)
            }
        }
    }

    private fun updateUnitRange(unitType: AppUnitType) {
        binding?.run {
            // All three items take the same suffix for the chosen unit type.
            itemDroneACMaxFlightAltitude.unitRange = UnitFormatUtils.getUnitSuffix(unitType)
            itemDroneACReturnToHome.unitRange = UnitFormatUtils.getUnitSuffix(unitType)
            itemDroneMaxFlightDistance.unitRange = UnitFormatUtils.getUnitSuffix(unitType)
        }
    }

    /**
     * Sends the altitude only when the text parses as an Int. For example, "120" sends 120, while
     * "", "12.5" or null send nothing.
     */
    private class MaxAltitudeChangeListener(
        private val binding: ViewDroneAicraftSettingBinding,
        private val view: DroneAircraftSettingView
    ) : ItemEditTextButtonWidget.ItemEventChangeListener {
        override fun onEvent() {
            binding.apply {
                itemDroneACMaxFlightAltitude.itemEditTextText
                    ?.toIntOrNull()
                    ?.let {
                        view.widgetModel?.setMaxFlightValue(it)
                    }
            }
        }
    }

    /**
     * Same parsing as the altitude listener. Input that does not parse, or a null model, results
     * in no call.
     */
    private class ReturnToHomeChangeListener(
        private val binding: ViewDroneAicraftSettingBinding,
        private val view: DroneAircraftSettingView
    ) : ItemEditTextButtonWidget.ItemEventChangeListener {
        override fun onEvent() {
            binding.apply {
                itemDroneACReturnToHome.itemEditTextText
                    ?.toIntOrNull()
                    ?.let {
                        view.widgetModel?.setReturnHomeAltitudeValue(it)
                    }
            }
        }
    }

    /**
     * Same parsing as the other edit-text listeners, feeding setMaxFlightDistanceValue.
     */
    private class MaxFlightDistanceChangeListener(
        private val binding: ViewDroneAicraftSettingBinding,
        private val view: DroneAircraftSettingView
    ) : ItemEditTextButtonWidget.ItemEventChangeListener {
        override fun onEvent() {
            binding.apply {
                itemDroneMaxFlightDistance.itemEditTextText
                    ?.toIntOrNull()
                    ?.let {
                        view.widgetModel?.setMaxFlightDistanceValue(it)
                    }
            }
        }
    }

    /**
     * list is the same options list the labels were built from, so a spinner position indexes it
     * directly.
     */
    private class SignalLostListener(
        private val binding: ViewDroneAicraftSettingBinding,
        private val list: List<ConnectionFailSafeBehavior>,
        private val view: DroneAircraftSettingView
    ): AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, selectedView: View?, position: Int, id: Long) {
            val adapter = binding.spinnerDroneRemoteControllerSignalLost.adapter as? SignalLostSpinnerAdapter
            // The row the model's value put there comes back here too; only another row is sent.
            if (position == adapter?.getSelectedPosition()) return
            // The position is recorded before the model call, so a later push of this same
            // behavior is ignored on arrival.
            adapter?.setSelectedPosition(position)
            // This assumes the adapter holds exactly one item per entry of list, which
            // setupSignalLostSpinner provides.
            val behavior = list[position]
            view.widgetModel?.setConnectionFailSafeBehavior(behavior)
        }

        /**
         * Losing the selection sends nothing to the model.
         */
        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    /**
     * Public, and also used by the smartReturnToHome reaction. Assigning only when the value
     * differs keeps the checked-change listener from firing for unchanged values.
     */
    fun setSmartReturnToHomeChecked(value: Boolean) {
        binding?.run {
            if (value == switchSmartReturnToHome.isChecked) {
                return@run
            }
            switchSmartReturnToHome.isChecked = value // Set the checked state
        }
    }

    /**
     * Lets the host react to the back control; implemented outside this view.
     */
    interface EventClickListener {
        fun onEventClick()
    }

    private fun getMultipleFlightMode() {
        // If there is no aircraft instance or flight controller, no query is made and the switch
        // keeps its inflated state.
        DJIHelper.aircraftInstance?.flightController?.getMultipleFlightModeEnabled(object: CommonCallbacks.CompletionCallbackWith<Boolean>{
            override fun onSuccess(value: Boolean?) {
                binding?.run {
                    // A null value differs from any Boolean, so it gets past this check and
                    // orFalse unchecks the switch.
                    if (switchMultipleFlightMode.isChecked != value) {
                        switchMultipleFlightMode.isChecked = value.orFalse()
                    }
                }
            }

            // A failed read is only logged under TAG; the switch stays as it was.
            override fun onFailure(error: DJIError?) {
                "getMultipleFlightMode: $error".logMessage(TAG)

            }
        })
    }

    companion object {
        private const val TAG = "DroneAircraftSettingView"
    }
}
