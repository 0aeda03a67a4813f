/*
 * A gimbal settings panel that binds its switches, mode spinner, back control and calibration
 * button to a DroneGimbalSettingWidgetModel and mirrors that model's flowables back into the same
 * controls. The model is built in initView, set up on attach and cleaned up on detach, with both
 * steps skipped in edit mode. User actions flow out through the model setters, and model values
 * flow in through reactions observed on the UI scheduler. The mode spinner's listener and
 * updateModeUi share the adapter's selected position, so a mode that arrives from the model is not
 * sent back to it.
 */
package com.solrilin.djidrone.ui.drone.setting.gimbal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewDroneGimbalSettingBinding
import dji.common.gimbal.GimbalMode
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.SignalLostSpinnerAdapter
import unnamed.UnitFormatUtils

class DroneGimbalSettingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<GimbalMode?>(
    context, attributeSet, defStyleAttr
) {

    /**
     * Assigned only at the end of initView, after the listeners exist, which is why every listener
     * reaches it through a safe call.
     */
    private var widgetModel: DroneGimbalSettingWidgetModel? = null
    private var binding: ViewDroneGimbalSettingBinding? = null
    var eventClick: EventClickListener? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding =
            ViewDroneGimbalSettingBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).apply {
                // The text row has no picker of its own; it opens the spinner's dropdown.
                txtDroneGimbalSettingMode.setOnClickListener {
                    spinnerGimbalMode.performClick()
                }
                // A click listener fires only on user taps, so setting isChecked from the lock
                // flowable does not call setLockGimbal.
                switchLockGimbal.setOnClickListener {
                    widgetModel?.setLockGimbal(switchLockGimbal.isChecked)
                }

                // A checked-change listener also fires when the sync reaction sets isChecked, so a
                // value from the model is written back with the same value.
                switchSyncGimbal.setOnCheckedChangeListener { _, isChecked ->
                    widgetModel?.setSyncGimbalWithAircraftHeading(isChecked)
                }

                switchGimbalPitchExtension.setOnCheckedChangeListener { buttonView, isChecked ->
                    widgetModel?.setPitchRangeExtensionEnable(isChecked)
                }

                rippleBack.setOnClickListener {
                    eventClick?.onBackClick()
                }

                txtDroneGimbalSettingStartCalibration.setOnClickListener {
                    widgetModel?.calibrateGimbal()
                }
            }
        setupSpinner()
        widgetModel = DroneGimbalSettingWidgetModel(
            DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
        )
    }

    private fun setupSpinner() {
        val adapter = SignalLostSpinnerAdapter(context, R.layout.item_spinner_default)
        // Adapter rows are built from this list in order, so a spinner position indexes straight
        // into modes.
        val modes = UnitFormatUtils.getGimbalModes()
        adapter.setItems(modes.map { UnitFormatUtils.getGimbalModeLabel(resources, it) })
        binding?.apply {
            spinnerGimbalMode.adapter = adapter
            spinnerGimbalMode.setSelection(Int.MIN_VALUE, true)
            spinnerGimbalMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val adapter = spinnerGimbalMode.adapter as SignalLostSpinnerAdapter
                    // The row the model's mode put there comes back here too; only another row is sent.
                    if (position == adapter.getSelectedPosition()) return
                    // Stored before sending, so when the model reports this mode and updateModeUi
                    // selects the same row, the call returns early. For example, with row 2
                    // stored, a user pick of row 1 stores 1 and sends modes[1].
                    adapter.setSelectedPosition(position)

                    widgetModel?.setGimbalMode(modes[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // empty
                }

            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In a layout preview there is no SDK, so the model is not started.
        if (isInEditMode) return
        widgetModel?.setup()
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before super, the reverse of setup, which runs after super.
        if (!isInEditMode) {
            widgetModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun reactToModelChanges() {
        widgetModel?.apply {
            addReaction(getLockGimbalFlowable().observeOn(SchedulerProvider.ui())
                .subscribe { value ->
                    binding?.switchLockGimbal?.isChecked = value
                })

            addReaction(getPitchRangeExtensionFlowable().observeOn(SchedulerProvider.ui())
                .subscribe { value ->
                    binding?.switchGimbalPitchExtension?.isChecked = value
                })

            addReaction(getSyncGimbalWithAircraftHeadingFlowable().observeOn(SchedulerProvider.ui())
                .subscribe { value ->
                    binding?.switchSyncGimbal?.isChecked = value
                })

            addReaction(getGimbalStateFlowable().observeOn(SchedulerProvider.ui())
                .subscribe {
                    // Only GimbalValue states change the UI; any other state is ignored.
                    when(it) {
                        is DroneGimbalSettingWidgetModel.ModelState.GimbalValue -> {
                            updateModeUi(it.gimbalMode)
                        }
                        else -> {}
                    }
                })
        }
    }

    private fun updateModeUi(mode: GimbalMode) {
        binding?.apply {
            // For a mode missing from the list, indexOf gives -1. The adapter then marks row 0,
            // the spinner's selection stays where it is, and the label below still shows the
            // mode's own text.
            val index = UnitFormatUtils.getGimbalModes().indexOf(mode)
            (spinnerGimbalMode.adapter as SignalLostSpinnerAdapter).setSelectedPosition(if (index == -1) 0 else index)
            // The spinner's own selection follows the mode, so picking any row reaches the listener.
            if (index != -1) spinnerGimbalMode.setSelection(index, true)

            txtDroneGimbalSettingMode.text = UnitFormatUtils.getGimbalModeLabel(resources, mode)
        }
    }

    /**
     * Implemented by the host to leave this panel when the back ripple is tapped.
     */
    interface EventClickListener {
        fun onBackClick()
    }
}
