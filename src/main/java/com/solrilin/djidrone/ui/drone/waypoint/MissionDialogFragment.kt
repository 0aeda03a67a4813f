/*
 * Shows a dialog for editing the settings of a waypoint mission, reading each starting value from
 * the injected WaypointManager and writing every change straight back to it, so the dialog keeps
 * no copy of its own. Once the view exists, bindListeners registers the change handlers first and
 * then runs the setup and init helpers, which configure each value view and check the radio
 * buttons that match the manager's state. Every control's enabled state follows
 * WaypointManager.isMissionIdle, and the turning direction is also tied to the heading mode. A
 * host registers a Listener to hear about waypoint editing, heading, altitude and cruising speed
 * changes, and that listener is dropped when the view is destroyed.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.DialogFragmentMissionBinding
import dagger.hilt.android.AndroidEntryPoint
import dji.common.mission.waypoint.WaypointMissionFinishedAction
import dji.common.mission.waypoint.WaypointMissionFlightPathMode
import dji.common.mission.waypoint.WaypointMissionGotoWaypointMode
import dji.common.mission.waypoint.WaypointMissionHeadingMode
import dji.common.mission.waypoint.WaypointTurnMode
import javax.inject.Inject
import unnamed.WaypointManager

/**
 * Hilt injects waypointManager through the Hilt_MissionDialogFragment base class, which happens
 * before onViewCreated reads it.
 */
@AndroidEntryPoint
class MissionDialogFragment : Hilt_MissionDialogFragment() {

    companion object {
        /**
         * Takes no arguments, and the listener is not stored in a Bundle, so the host must call
         * setListener again on any new instance.
         */
        fun newInstance(): MissionDialogFragment {
            return MissionDialogFragment()
        }
    }

    /**
     * Holds the mission state. Every control reads its starting value from here, and every handler
     * and formatter writes its result here.
     */
    @Inject
    lateinit var waypointManager: WaypointManager

    /**
     * Set in onCreateView. Because every helper goes through binding?.apply, a call made before
     * inflation does nothing.
     */
    private var binding: DialogFragmentMissionBinding? = null

    /**
     * Each callback is invoked with ?., so a null listener simply receives nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Cancelling by back press or by an outside touch needs no save step, since each edit has
     * already reached waypointManager.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // requestFeature has to run before the window gets its content, which is why it sits here
        // rather than in onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DialogFragmentMissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any callback that fires after the view is destroyed then reaches no host.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog is sized to 60% of the screen width and 90% of its height. For example, a
        // 2400×1080 display gives a 1440×972 window after truncation to Int.
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        val window = dialog?.window
        window?.setLayout((width * 0.6).toInt(), (height * 0.9).toInt())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            txtWaypointSetting.setOnClickListener {
                // Dismissing commits a fragment transaction that runs later, so listener is still
                // set when onEditWaypoints is called just after.
                dismissDialog()
                listener?.onEditWaypoints()
            }
            // The entry that opens waypoint editing is shown only when the manager already holds
            // at least one waypoint.
            txtWaypointSetting.visibility = if (waypointManager.waypoints.isNotEmpty())
                View.VISIBLE else View.GONE
            txtWaypointSetting.text = resources.getString(R.string.view_wpm_txt_total, 1)
        }

        // This call both wires the handlers and loads the current values into the controls.
        bindListeners()
    }


    /**
     * The formatter is how slider changes reach the manager. Each time the view formats a
     * progress, it converts it with toValue, stores the result as the altitude and returns the
     * label. The range runs from minDistance to maxAltitude.
     */
    private fun setupAltitude() {
        binding?.apply {
            viewMissionAltitude.setTitle(resources.getString(R.string.msg_altitude))
            viewMissionAltitude.setRange(
                waypointManager.minDistance,
                waypointManager.maxAltitude
            )
            viewMissionAltitude.setIFormatter { progress: Int ->
                val value = viewMissionAltitude.toValue(progress)
                waypointManager.altitude = value
                ": $value m"
            }
            // The host only needs to be told that something changed, because the formatter has
            // already stored the new altitude.
            viewMissionAltitude.setItemEventChange {
                listener?.onAltitudeChanged()
            }
            // note shown below the altitude setting
            viewMissionAltitude.setNoteStr(resources.getString(R.string.msg_note_mission_setting_altitude))
            viewMissionAltitude.setCurrentValue(waypointManager.altitude)
        }

    }

    /**
     * This follows the same pattern as altitude, with the range taken from lowerPitchLimit to
     * upperPitchLimit and the formatter storing autoFlightSpeed.
     */
    private fun setupCruisingSpeed() {
        binding?.apply {
            viewMissionCruisingSpeed.setTitle(resources.getString(R.string.msg_auto_flight_speed))
            viewMissionCruisingSpeed.setRange(
                waypointManager.lowerPitchLimit,
                waypointManager.upperPitchLimit
            )
            viewMissionCruisingSpeed.setIFormatter { progress: Int ->
                val value = viewMissionCruisingSpeed.toValue(progress)
                waypointManager.autoFlightSpeed = value
                ": $value m/s"
            }
            viewMissionCruisingSpeed.setItemEventChange { listener?.onCruisingSpeedChanged() }

            viewMissionCruisingSpeed.setCurrentValue(waypointManager.autoFlightSpeed)
        }
    }

    /**
     * No item-event callback is set here, so the host gets no notice of max speed changes,
     * although the formatter still stores maxFlightSpeed.
     */
    private fun setupMaxFlightSpeed() {
        binding?.apply {
            viewMissionMaxFlightSpeed.setTitle(resources.getString(R.string.msg_max_flight_speed))
            viewMissionMaxFlightSpeed.setRange(
                waypointManager.stepSize,
                waypointManager.yawStep
            )
            viewMissionMaxFlightSpeed.setIFormatter { progress: Int ->
                val value = viewMissionMaxFlightSpeed.toValue(progress)
                waypointManager.maxFlightSpeed = value
                ": $value m/s"
            }

            viewMissionMaxFlightSpeed.setCurrentValue(waypointManager.maxFlightSpeed)
        }

    }

    private fun setupPhotoCaptureInterval() {
        binding?.apply {
            viewMissionPhotoCaptureInterval.setTitle(
                resources.getString(
                    R.string.msg_photo_capture_interval
                )
            )
            viewMissionPhotoCaptureInterval.setRange(
                waypointManager.startAltitude,
                waypointManager.maxPhotoInterval
            )
            // The radio selection at format time decides which manager field gets the value. If
            // distance is checked and toValue gives 5, shootPhotoDistanceInterval becomes 5 and
            // the label reads ": 5 m". Otherwise shootPhotoTimeInterval becomes 5 and the label
            // reads ": 5 s".
            viewMissionPhotoCaptureInterval.setIFormatter { progress: Int ->
                var suffix = ""
                val value = viewMissionPhotoCaptureInterval.toValue(progress)

                if (rbPhotoCaptureDistance.isChecked) {
                    suffix = ": $value m"
                    waypointManager.shootPhotoDistanceInterval = value
                } else {
                    suffix = ": $value s"
                    waypointManager.shootPhotoTimeInterval = value
                }
                suffix
            }
            // Distance mode is chosen only when its interval is positive, so when both intervals
            // are 0 the dialog opens in time mode.
            if (waypointManager.shootPhotoDistanceInterval > 0) {
                rbPhotoCaptureDistance.isChecked = true
                viewMissionPhotoCaptureInterval.setCurrentValue(waypointManager.shootPhotoDistanceInterval)
            } else {
                rbPhotoCaptureTime.isChecked = true
                viewMissionPhotoCaptureInterval.setCurrentValue(waypointManager.shootPhotoTimeInterval)
            }
        }
    }

    private fun setupRepeatTime() {
        binding?.apply {
            viewMissionRepeatTime.setTitle(resources.getString(R.string.msg_repeat_time))
            viewMissionRepeatTime.setRange(
                waypointManager.unitStep,
                waypointManager.minStep
            )
            viewMissionRepeatTime.setIFormatter { progress: Int ->
                val value: Int = viewMissionRepeatTime.toIndex(progress)
                waypointManager.repeatTimes = value
                ": $value times"
            }
            // setCurrentValue takes a Float, so the Int count is converted here.
            viewMissionRepeatTime.setCurrentValue(waypointManager.repeatTimes.toFloat())
        }

    }

    private fun refreshTurningModeEnabled() {
        // isMissionIdle is read once and shared by both turning buttons.
        val missionIdle = waypointManager.isMissionIdle
        binding?.apply {
            // The turning direction is editable only when heading is USING_WAYPOINT_HEADING and
            // isMissionIdle is true.
            val enabled =
                waypointManager.headingMode === WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
                        && missionIdle
            rbTurningModeAntiClockWise.isEnabled = enabled
            rbTurningModeClockWise.isEnabled = enabled
        }

    }

    /**
     * The turning-direction buttons are not in this list, because refreshTurningModeEnabled
     * handles them with its extra heading condition.
     */
    private fun refreshControlsEnabled() {
        binding?.apply {
            // Every mission control takes its enabled state from the single flag isMissionIdle.
            val enabled = waypointManager.isMissionIdle
            rbHeadingModeAuto.isEnabled = enabled
            rbHeadingModeIntial.isEnabled = enabled
            rbHeadingModeByRemote.isEnabled = enabled
            rbHeadingModeCustom.isEnabled = enabled
            rbFinishActionModeNone.isEnabled = enabled
            rbFinishActionModeGoHome.isEnabled = enabled
            rbFinishActionModeLand.isEnabled = enabled
            rbFinishActionModeBackTo1.isEnabled = enabled
            rbPathModeStraightLines.isEnabled = enabled
            rbPathModeCurvedTurns.isEnabled = enabled
            viewMissionAltitude.setEnabled(enabled)
            viewMissionCruisingSpeed.setEnabled(enabled)
            viewMissionMaxFlightSpeed.setEnabled(enabled)
            rbGoFirstWaypointSafely.isEnabled = enabled
            rbGoFirstWaypointPointToPoint.isEnabled = enabled
            viewMissionPhotoCaptureInterval.setEnabled(enabled)
            rbPhotoCaptureTime.isEnabled = enabled
            rbPhotoCaptureDistance.isEnabled = enabled
            viewMissionRepeatTime.setEnabled(enabled)
            switchRotateGimbalPitch.isEnabled = enabled
        }

    }

    private fun initFinishAction() {
        binding?.apply {
            // A checked id that matches none of the four branches leaves finishedAction unchanged.
            rgFinishActionMode.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.rb_finish_action_mode_none -> {
                        waypointManager.finishedAction = WaypointMissionFinishedAction.NO_ACTION
                    }
                    R.id.rb_finish_action_mode_go_home -> {
                        waypointManager.finishedAction = WaypointMissionFinishedAction.GO_HOME
                    }
                    R.id.rb_finish_action_mode_land -> {
                        waypointManager.finishedAction = WaypointMissionFinishedAction.AUTO_LAND
                    }
                    R.id.rb_finish_action_mode_back_to_1 -> {
                        waypointManager.finishedAction = WaypointMissionFinishedAction.GO_FIRST_WAYPOINT
                    }
                }
            }
            // This handler is registered before the buttons are checked, so checking the matching
            // button can fire it and write the same action back. If finishedAction matches none of
            // the four values, no button ends up checked.
            rbFinishActionModeNone.isChecked =
                waypointManager.finishedAction === WaypointMissionFinishedAction.NO_ACTION
            rbFinishActionModeGoHome.isChecked =
                waypointManager.finishedAction === WaypointMissionFinishedAction.GO_HOME
            rbFinishActionModeBackTo1.isChecked =
                waypointManager.finishedAction === WaypointMissionFinishedAction.GO_FIRST_WAYPOINT
            rbFinishActionModeLand.isChecked =
                waypointManager.finishedAction === WaypointMissionFinishedAction.AUTO_LAND
        }

    }

    private fun initGoFirstWaypoint() {
        binding?.apply {
            // The rgGoFirstWaypoint handler is already set by bindListeners, so this check can
            // store the same mode back into the manager.
            rbGoFirstWaypointPointToPoint.isChecked =
                waypointManager.gotoFirstWaypointMode === WaypointMissionGotoWaypointMode.POINT_TO_POINT
            rbGoFirstWaypointSafely.isChecked =
                waypointManager.gotoFirstWaypointMode === WaypointMissionGotoWaypointMode.SAFELY
        }

    }

    private fun initHeadingMode() {
        binding?.apply {
            // The rgHeadingMode handler is already registered, so checking a button here can
            // refresh the turning buttons and call onHeadingChanged while the dialog is still
            // loading.
            rbHeadingModeAuto.isChecked =
                waypointManager.headingMode === WaypointMissionHeadingMode.AUTO
            rbHeadingModeIntial.isChecked =
                waypointManager.headingMode === WaypointMissionHeadingMode.USING_INITIAL_DIRECTION
            rbHeadingModeCustom.isChecked =
                waypointManager.headingMode === WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
            rbHeadingModeByRemote.isChecked =
                waypointManager.headingMode === WaypointMissionHeadingMode.CONTROL_BY_REMOTE_CONTROLLER
        }

    }

    private fun initPathMode() {
        binding?.apply {
            rbPathModeCurvedTurns.isChecked =
                waypointManager.flightPathMode === WaypointMissionFlightPathMode.CURVED
            rbPathModeStraightLines.isChecked =
                waypointManager.flightPathMode === WaypointMissionFlightPathMode.NORMAL
        }
    }

    private fun initTurningMode() {
        // Enablement is computed first, from the heading mode the manager currently holds.
        refreshTurningModeEnabled()
        binding?.apply {
            // Each button writes only when it becomes checked, so unchecking one of them never
            // changes turnMode.
            rbTurningModeClockWise.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) waypointManager.turnMode = WaypointTurnMode.CLOCKWISE
            }
            rbTurningModeAntiClockWise.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) waypointManager.turnMode = WaypointTurnMode.COUNTER_CLOCKWISE
            }
            // If turnMode is neither CLOCKWISE nor COUNTER_CLOCKWISE, both buttons stay unchecked.
            rbTurningModeClockWise.isChecked =
                waypointManager.turnMode === WaypointTurnMode.CLOCKWISE
            rbTurningModeAntiClockWise.isChecked =
                waypointManager.turnMode === WaypointTurnMode.COUNTER_CLOCKWISE
        }

    }

    /**
     * Handlers are registered before the values are loaded, so loading a value fires the same
     * handlers a user change would.
     */
    private fun bindListeners() {
        binding?.apply {
            imgDialogClose.setOnClickListener {
                dismissDialog()
            }

            switchRotateGimbalPitch.setOnCheckedChangeListener { _, isChecked ->
                waypointManager.isGimbalPitchRotationEnabled = isChecked
            }

            // Switching to a mode whose interval is not positive zeroes the other interval and
            // loads the chosen one into the view. For example, with time at 2 and distance at 0,
            // picking distance sets time to 0 and shows 0 m.
            rgPhotoCapture.setOnCheckedChangeListener { _, _ ->
                if (rbPhotoCaptureDistance.isChecked) {
                    if (waypointManager.shootPhotoDistanceInterval <= 0) {
                        waypointManager.shootPhotoTimeInterval = 0f
                        viewMissionPhotoCaptureInterval.setCurrentValue(waypointManager.shootPhotoDistanceInterval)
                    }
                }

                if (rbPhotoCaptureTime.isChecked) {
                    if (waypointManager.shootPhotoTimeInterval <= 0) {
                        waypointManager.shootPhotoDistanceInterval = 0f
                        viewMissionPhotoCaptureInterval.setCurrentValue(waypointManager.shootPhotoTimeInterval)
                    }
                }
            }
            // Whichever button is checked after the change decides the stored mode. If neither is
            // checked, the mode is left as it was.
            rgGoFirstWaypoint.setOnCheckedChangeListener { _: RadioGroup?, _: Int ->
                if (rbGoFirstWaypointPointToPoint.isChecked) {
                    waypointManager.gotoFirstWaypointMode = WaypointMissionGotoWaypointMode.POINT_TO_POINT
                }
                if (rbGoFirstWaypointSafely.isChecked) {
                    waypointManager.gotoFirstWaypointMode = WaypointMissionGotoWaypointMode.SAFELY
                }
            }
            // This works the same way for the flight path: straight lines map to NORMAL and curved
            // turns map to CURVED.
            rgPathMode.setOnCheckedChangeListener { _: RadioGroup?, _: Int ->
                if (rbPathModeStraightLines.isChecked) {
                    waypointManager.flightPathMode = WaypointMissionFlightPathMode.NORMAL
                }
                if (rbPathModeCurvedTurns.isChecked) {
                    waypointManager.flightPathMode = WaypointMissionFlightPathMode.CURVED
                }
            }
            rgHeadingMode.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.rb_heading_mode_auto -> {
                        waypointManager.headingMode = WaypointMissionHeadingMode.AUTO
                    }
                    R.id.rb_heading_mode_intial -> {
                        waypointManager.headingMode = WaypointMissionHeadingMode.USING_INITIAL_DIRECTION
                    }
                    R.id.rb_heading_mode_custom -> {
                        waypointManager.headingMode = WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
                    }
                    R.id.rb_heading_mode_by_remote -> {
                        waypointManager.headingMode = WaypointMissionHeadingMode.CONTROL_BY_REMOTE_CONTROLLER
                    }
                }
                // The turning buttons are refreshed after headingMode is stored, because their
                // enabled state depends on the new value.
                refreshTurningModeEnabled()
                listener?.onHeadingChanged()
            }
            // Enabled states are applied before the values load, so the controls already reflect
            // whether the mission is idle.
            refreshControlsEnabled()
            setupAltitude()
            setupCruisingSpeed()
            setupMaxFlightSpeed()
            setupPhotoCaptureInterval()
            initHeadingMode()
            initFinishAction()
            initTurningMode()
            initGoFirstWaypoint()
            initPathMode()
            setupRepeatTime()
            // The switch handler was registered above, so this assignment can write the same flag
            // back to the manager.
            switchRotateGimbalPitch.isChecked = waypointManager.isGimbalPitchRotationEnabled

        }


    }

    private fun dismissDialog() {
        // Dismissing with state loss avoids an exception when the host's state has already been
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * Callbacks come from click and change handlers on the UI thread. onEditWaypoints arrives just
     * after the dialog has asked to be dismissed.
     */
    interface Listener {
        fun onEditWaypoints()
        fun onHeadingChanged()
        fun onAltitudeChanged()
        fun onCruisingSpeedChanged()
    }
}
