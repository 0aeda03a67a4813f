/*
 * Dialog for viewing and editing the waypoints in the injected WaypointManager's list, one at a
 * time. currentStep is the 1-based position shown: stepOf reads it from the arguments, and the
 * prev, next and remove buttons move it. Every update method reads the waypoint at currentStep - 1
 * and does nothing when that index is out of range. updateUi redraws the title, the navigation and
 * each setting widget, installing formatters bound to the shown waypoint so that widget edits are
 * written straight into it. The host learns of navigation, removals, some edits and dismissal
 * through Listener, which the fragment drops when its view is destroyed.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.DialogFragmentWaypointBinding
import dagger.hilt.android.AndroidEntryPoint
import dji.common.mission.waypoint.WaypointMissionFlightPathMode
import dji.common.mission.waypoint.WaypointMissionHeadingMode
import dji.common.mission.waypoint.WaypointMissionState
import dji.common.mission.waypoint.WaypointTurnMode
import javax.inject.Inject
import unnamed.WaypointManager
import unnamed.orDefault

@AndroidEntryPoint
class WaypointDialogFragment : Hilt_WaypointDialogFragment() {
    /**
     * Null until onCreateView inflates the layout; every use goes through binding?.let, so update
     * calls made without a view leave the widgets untouched.
     */
    private var binding: DialogFragmentWaypointBinding? = null
    /**
     * 1-based position in waypointManager.waypoints; prev and next keep it within
     * 1..waypoints.size, and remove clamps it to the new size. Each Listener call passes
     * currentStep - 1.
     */
    private var currentStep = 1
    /**
     * Set by the host through setListener and cleared in onDestroyView, after which the safe calls
     * drop every callback.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var waypointManager: WaypointManager

    /**
     * Indexes are 0-based positions in the waypoint list (currentStep - 1).
     */
    interface Listener {
        /**
         * Called only by the mission settings button, right after the dialog is asked to dismiss;
         * the close button dismisses without it.
         */
        fun onDismiss()
        /**
         * Called when the altitude or heading widget reports a change; the other setting widgets
         * install no change listener.
         */
        fun onIndexUpdated(index: Int)
        /**
         * Called after prev or next has moved the step and redrawn the dialog.
         */
        fun onIndexChanged(index: Int)
        /**
         * Receives the removed waypoint's former index, before the step is clamped.
         */
        fun onIndexRemoved(index: Int)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the step from the arguments set by newInstance, falling back to 1, the first
        // waypoint, when none is present.
        currentStep = stepOf(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // requestFeature must run before the window's content is set, so the no-title request is
        // made here while the dialog is being built.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the DialogFragment places the returned root in
        // the dialog itself.
        binding = DialogFragmentWaypointBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the host listener with the view so the fragment no longer holds it.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Set size with ratio
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val dialog = dialog
        // Sizes the window to 60% of the screen width and 90% of its height, each truncated by
        // toInt; a 1920 by 1080 screen gives a 1152 by 972 dialog.
        dialog?.window?.setLayout((width * 0.6).toInt(), (height * 0.9).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { b ->
            b.txtMissionSettings.setOnClickListener(::onMissionSettingsClick)
            b.imgDialogClose.setOnClickListener(::onCloseClick)
            b.linearWaypointSettingPrev.setOnClickListener(::onPrevClick)
            b.linearWaypointSettingNext.setOnClickListener(::onNextClick)
            b.linearWaypointSettingRemove.setOnClickListener(::onRemoveClick)

            // Both radio groups route to handlers that receive the binding directly; these
            // listeners can also run when the update methods set isChecked in code.
            b.rgTurningMode.setOnCheckedChangeListener { group, checkedId ->
                onTurningModeChanged(b, group, checkedId)
            }
            b.rgPhotoCapture.setOnCheckedChangeListener { group, checkedId ->
                onPhotoCaptureChanged(b, group, checkedId)
            }
        }
        // Fills the widgets for the starting step once the listeners are in place.
        updateUi()
    }

    private fun onMissionSettingsClick(view: View) {
        dismissDialog()
        listener?.onDismiss()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onPrevClick(view: View) {
        // Stops at step 1. The dialog is redrawn before the host is notified, so the host sees it
        // already on the new waypoint; for example, step 2 becomes 1 and the host gets index 0.
        if (currentStep > 1) {
            currentStep--
            updateUi()
            listener?.onIndexChanged(currentStep - 1)
        }
    }

    private fun onNextClick(view: View) {
        // Stops at the last waypoint; with 3 waypoints, a click on step 3 is ignored.
        if (currentStep < waypointManager.waypoints.size) {
            currentStep++
            updateUi()
            listener?.onIndexChanged(currentStep - 1)
        }
    }

    private fun onRemoveClick(view: View) {
        // Removal is refused while the operator reports an executing, paused or pausing mission; a
        // null operator passes all three checks.
        if (waypointManager.operator?.currentState == WaypointMissionState.EXECUTING) return
        if (waypointManager.operator?.currentState == WaypointMissionState.EXECUTION_PAUSED) return
        if (waypointManager.operator?.currentState == WaypointMissionState.EXECUTION_PAUSING) return

        // Does nothing when currentStep - 1 is not a valid index.
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            waypointManager.waypoints.removeAt(currentStep - 1)
            // Reports the index that was just removed, before currentStep is clamped below.
            listener?.onIndexRemoved(currentStep - 1)
            // Removing the only remaining waypoint closes the dialog; otherwise a step past the
            // end is pulled back. With 3 waypoints on step 3, removal leaves 2 and the step
            // becomes 2; on step 2 the step stays 2 and now shows the former third waypoint.
            if (waypointManager.waypoints.isEmpty()) dismissDialog()
            else {
                if (currentStep > waypointManager.waypoints.size)
                    currentStep = waypointManager.waypoints.size
                updateUi()
            }
        }
    }

    private fun updateUi() {
        binding?.let { b ->
            b.txtWaypointTitle.text = resources.getString(R.string.waypoint, currentStep)
            // INVISIBLE keeps the buttons' layout space, so the row does not shift. Prev hides on
            // step 1 and next on the last step; with one waypoint both hide.
            b.linearWaypointSettingPrev.visibility = if (currentStep <= 1) View.INVISIBLE else View.VISIBLE
            b.linearWaypointSettingNext.visibility = if (currentStep >= waypointManager.waypoints.size)
                View.INVISIBLE else View.VISIBLE
        }

        // Each call re-reads the waypoint at the current step and rebinds its widget, so after
        // navigating or removing, every widget is wired to the waypoint now shown.
        updateAltitude()
        updateSpeed()
        updateHeading()
        updateCurveSize()
        updateGimbalPitch()
        updatePhotoCapture()
        updateTurningMode()

        // Runs last, so its isEnabled values combine the idle state with the mode checks that
        // updateHeading and updateCurveSize apply to the same widgets.
        updateControlsEnabled()
    }

    /**
     * Binds the altitude widget to the current waypoint, bounded by minDistance..maxAltitude, and
     * reports its edits to the host through onIndexUpdated.
     */
    private fun updateAltitude() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointSettingAltitude.setTitle(resources.getString(R.string.msg_altitude))
                b.waypointSettingAltitude.setRange(
                    waypointManager.minDistance,
                    waypointManager.maxAltitude
                )
                // A new formatter bound to this waypoint replaces the previous one before the
                // value is set, so edits land on the waypoint now shown.
                b.waypointSettingAltitude.setIFormatter(AltitudeFormatter(b, waypoint))
                b.waypointSettingAltitude.setItemEventChange(object :
                    WaypointSettingEditTextButtonWidget.ItemEventChangeListener {
                    override fun onChanged() {
                        listener?.onIndexUpdated(currentStep - 1)
                    }
                })
                b.waypointSettingAltitude.setCurrentValue(waypoint.altitude)
            }
        }
    }

    /**
     * Speed installs no change listener, so speed edits reach the waypoint through SpeedFormatter
     * without notifying the host.
     */
    private fun updateSpeed() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointSettingSpeed.setTitle(resources.getString(R.string.msg_speed))
                b.waypointSettingSpeed.setRange(
                    waypointManager.yawTarget,
                    waypointManager.pitchStepHigh
                )
                // The fragment is passed in so the formatter can read the manager's yawTarget and
                // autoFlightSpeed and the string resources.
                b.waypointSettingSpeed.setIFormatter(SpeedFormatter(b, waypoint, this))
                b.waypointSettingSpeed.setCurrentValue(waypoint.speed)
            }
        }
    }

    private fun updateHeading() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointSettingHeading.setTitle(resources.getString(R.string.msg_heading))
                // The range is symmetric around zero: a fullCircle of 360 gives -180 to 180.
                b.waypointSettingHeading.setRange(
                    -waypointManager.fullCircle / 2,
                    waypointManager.fullCircle / 2
                )
                b.waypointSettingHeading.setIFormatter(HeadingFormatter(b, waypoint))
                b.waypointSettingHeading.setItemEventChange(object :
                    WaypointSettingEditTextButtonWidget.ItemEventChangeListener {
                    override fun onChanged() {
                        listener?.onIndexUpdated(currentStep - 1)
                    }
                })
                b.waypointSettingHeading.setNoteStr(resources.getString(R.string.msg_note_waypoint_setting_heading))
                b.waypointSettingHeading.setCurrentValue(waypoint.heading.toFloat())
                // Editable only under the USING_WAYPOINT_HEADING mode.
                b.waypointSettingHeading.isEnabled = waypointManager.headingMode ==
                        WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
            }
        }
    }

    private fun updateCurveSize() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointSettingCurveSize.setTitle(resources.getString(R.string.msg_curve_size))
                b.waypointSettingCurveSize.setRange(
                    waypointManager.minAltitude,
                    waypointManager.maxRadius
                )
                b.waypointSettingCurveSize.setIFormatter(CurveSizeFormatter(b, waypoint))
                b.waypointSettingCurveSize.setCurrentValue(waypoint.cornerRadiusInMeters)
                // Enabled only for the CURVED flight path mode.
                b.waypointSettingCurveSize.isEnabled =
                    waypointManager.flightPathMode == WaypointMissionFlightPathMode.CURVED
            }
        }
    }

    /**
     * Gimbal pitch is bounded by minGimbalPitch..maxGimbalPitch and, like speed, installs no
     * change listener.
     */
    private fun updateGimbalPitch() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointSettingGimbalPitch.setTitle(resources.getString(R.string.msg_gimbal_pitch))
                b.waypointSettingGimbalPitch.setRange(
                    waypointManager.minGimbalPitch,
                    waypointManager.maxGimbalPitch
                )
                b.waypointSettingGimbalPitch.setIFormatter(GimbalPitchFormatter(b, waypoint, this))
                b.waypointSettingGimbalPitch.setCurrentValue(waypoint.gimbalPitch.toFloat())
                b.waypointSettingGimbalPitch.setNoteStr(resources.getString(R.string.msg_note_waypoint_setting_gimbal))
                b.waypointSettingGimbalPitch.isEnabled = waypointManager.isGimbalPitchRotationEnabled
            }
        }
    }

    private fun updatePhotoCapture() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            binding?.let { b ->
                b.waypointPhotoCaptureInterval.setTitle(resources.getString(R.string.msg_photo_capture_interval))
                b.waypointPhotoCaptureInterval.setRange(
                    waypointManager.startAltitude,
                    waypointManager.maxDistance
                )
                // PhotoIntervalFormatter reads rbPhotoCaptureDistance each time it formats, so it
                // writes to whichever mode is checked when the widget changes.
                b.waypointPhotoCaptureInterval.setIFormatter(PhotoIntervalFormatter(b, waypoint))
                // The distance mode is chosen when the waypoint has a positive distance interval
                // and the time mode otherwise; the widget then shows that mode's interval.
                if (waypoint.shootPhotoDistanceInterval > 0) {
                    b.rbPhotoCaptureDistance.isChecked = true
                    b.waypointPhotoCaptureInterval.setCurrentValue(waypoint.shootPhotoDistanceInterval)
                } else {
                    b.rbPhotoCaptureTime.isChecked = true
                    b.waypointPhotoCaptureInterval.setCurrentValue(waypoint.shootPhotoTimeInterval)
                }
            }
        }
    }

    private fun updateTurningMode() {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            // Sets the turn buttons' enabled state before checking them; that state depends on the
            // mission and heading mode, not on this waypoint.
            updateTurningModeEnabled()
            binding?.let { b ->
                b.rbTurningModeClockWise.isChecked = waypoint.turnMode == WaypointTurnMode.CLOCKWISE
                b.rbTurningModeAntiClockWise.isChecked = waypoint.turnMode == WaypointTurnMode.COUNTER_CLOCKWISE
            }
        }
    }

    private fun updateTurningModeEnabled() {
        // Only the EXECUTING state locks the turn buttons, so a paused mission or a null operator
        // leaves them enabled whenever the heading mode allows it.
        val noneBusy = waypointManager.operator?.currentState != WaypointMissionState.EXECUTING
        binding?.let { b ->
            val enabled = waypointManager.headingMode == WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
            b.rbTurningModeClockWise.isEnabled = enabled && noneBusy
            b.rbTurningModeAntiClockWise.isEnabled = enabled && noneBusy
        }
    }

    private fun updateControlsEnabled() {
        binding?.let { b ->
            val enabled = waypointManager.isMissionIdle
            b.waypointSettingAltitude.isEnabled = enabled
            b.waypointSettingSpeed.isEnabled = enabled
            b.waypointSettingHeading.isEnabled = enabled && waypointManager.headingMode ==
                    WaypointMissionHeadingMode.USING_WAYPOINT_HEADING
            b.waypointSettingCurveSize.isEnabled = enabled &&
                    waypointManager.flightPathMode == WaypointMissionFlightPathMode.CURVED
            b.waypointSettingGimbalPitch.isEnabled = enabled
            b.waypointPhotoCaptureInterval.isEnabled = enabled
            b.rbPhotoCaptureDistance.isEnabled = enabled
            b.rbPhotoCaptureTime.isEnabled = enabled
        }
    }

    /**
     * Writes the checked direction into the current waypoint's turnMode; if neither button is
     * checked, the mode is left unchanged.
     */
    private fun onTurningModeChanged(b: DialogFragmentWaypointBinding, group: RadioGroup, checkedId: Int) {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]
            if (b.rbTurningModeClockWise.isChecked)
                waypoint.turnMode = WaypointTurnMode.CLOCKWISE
            if (b.rbTurningModeAntiClockWise.isChecked)
                waypoint.turnMode = WaypointTurnMode.COUNTER_CLOCKWISE
        }
    }

    /**
     * Runs when the user or updatePhotoCapture changes the photo capture mode. If the newly
     * selected mode has no positive interval, the other mode's interval is set to 0 and the widget
     * shows the selected mode's value; a positive interval leaves both fields as they are.
     */
    private fun onPhotoCaptureChanged(b: DialogFragmentWaypointBinding, group: RadioGroup, checkedId: Int) {
        if (waypointManager.waypoints.indices.contains(currentStep - 1)) {
            val waypoint = waypointManager.waypoints[currentStep - 1]

            if (b.rbPhotoCaptureDistance.isChecked) {
                // Show the distance interval
                val distance = waypoint.shootPhotoDistanceInterval
                // !(x > 0f) also holds for NaN, so a NaN interval takes this branch as well.
                if (!(distance > 0f)) {
                    waypoint.shootPhotoTimeInterval = 0f
                    b.waypointPhotoCaptureInterval.setCurrentValue(distance)
                }
            }
            if (b.rbPhotoCaptureTime.isChecked) {
                // Show the time interval
                val time = waypoint.shootPhotoTimeInterval
                if (!(time > 0f)) {
                    waypoint.shootPhotoDistanceInterval = 0f
                    b.waypointPhotoCaptureInterval.setCurrentValue(time)
                }
            }
        }
    }

    fun dismissDialog() {
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved, where dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val EXTRA_STEP = "EXTRA_STEP"

        /**
         * step is the 1-based waypoint position that stepOf later reads back into currentStep.
         */
        fun newInstance(step: Int): WaypointDialogFragment {
            return WaypointDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_STEP, step)
                }
            }
        }

        fun stepOf(fragment: WaypointDialogFragment): Int {
            // Falls back to 1 when the arguments are missing or lack EXTRA_STEP; a non-Int value
            // gives null from the safe cast, which goes to orDefault(1).
            return fragment.arguments?.takeIf { it.containsKey(EXTRA_STEP) }?.let {
                (it[EXTRA_STEP] as? Int).orDefault(1)
            } ?: 1
        }
    }
}
