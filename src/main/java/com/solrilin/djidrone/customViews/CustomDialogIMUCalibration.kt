package com.solrilin.djidrone.customViews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrilin.djidrone.R
import dji.common.flightcontroller.CalibrationOrientation
import unnamed.logException
import unnamed.logMessage

/**
 * CustomDialogIMUCalibration is custom dialog class
 */
class CustomDialogIMUCalibration(context: Context) :
    Dialog(context, R.style.dialogFullscreen), View.OnClickListener {

    /**
     * Tag passed to logMessage so orientation entries from this dialog can be told apart in the
     * log.
     */
    companion object {
        private const val TAG = "CustomDialogIMUCalibration"
    }
    /**
     * Interface OnEventListener to get event from CustomDialogIMUCalibration
     */
    interface OnEventListener {
        fun onCloseClick(dialog: DialogInterface)
        fun onStartCalibration()
    }

    /**
     * Status is the constraint to present for status of IMU Calibration
     */
    enum class Status {
        FAIL,
        SUCCESS,
        REBOOT,
        CALIBRATION,
        NONE,
    }

    /**
     * Null until setOnEventListener is called; clicks before then only act on the dialog itself.
     */
    private var onEventListener: OnEventListener? = null

    /**
     * status to get current status of IMU Calibration
     */
    private var status = Status.NONE

    /**
     * Components of view
     */
    private var constrainIMUCalibrationRestart: ConstraintLayout? = null
    private var constrainIMUCalibration: ConstraintLayout? = null
    private var imgDialogClose: ImageView? = null
    private var imgIMUCalibrationStart: ImageView? = null
    private var txtDialogContent: TextView? = null
    private var txtDialogContentHide: TextView? = null
    private var txtIMUCalibrationTryAgain: TextView? = null
    private var progressIMUCalibration: CustomProgressBar? = null
    private var linearIMUCalibrationStatusSuccess: LinearLayout? = null
    private var linearIMUCalibrationStatusFail: LinearLayout? = null
    private var imgIMUCalibrationOrientation: ImageView? = null


    init {
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_imu_calibration)
        /**
         * Assign view
         */
        constrainIMUCalibrationRestart = findViewById(R.id.constrain_IMU_calibration_restart)
        constrainIMUCalibration = findViewById(R.id.constrain_IMU_calibration)
        imgDialogClose = findViewById(R.id.img_dialog_close)
        imgIMUCalibrationStart = findViewById(R.id.img_IMU_calibration_start)
        txtDialogContent = findViewById(R.id.txt_dialog_content)
        txtDialogContentHide = findViewById(R.id.txt_dialog_content_hide)
        txtIMUCalibrationTryAgain = findViewById(R.id.txt_IMU_calibration_try_again)
        progressIMUCalibration = findViewById(R.id.progress_IMU_calibration)
        linearIMUCalibrationStatusSuccess = findViewById(R.id.linear_IMU_calibration_status_success)
        linearIMUCalibrationStatusFail = findViewById(R.id.linear_IMU_calibration_status_fail)
        imgIMUCalibrationOrientation = findViewById(R.id.img_IMU_calibration_orientation)
        /**
         * Set click event for view
         */
        imgDialogClose?.setOnClickListener(this)
        imgIMUCalibrationStart?.setOnClickListener(this)
        txtIMUCalibrationTryAgain?.setOnClickListener(this)
    }

    /**
     * visibleUI is the function to modify UI to every IMU Calibration status
     */
    private fun visibleUI() {
        // Every call sets each view from the current status, so calling it twice with the same
        // status gives the same screen.
        txtDialogContentHide?.visibility = if (status == Status.CALIBRATION) View.VISIBLE else View.GONE
        progressIMUCalibration?.visibility = if (status == Status.CALIBRATION) View.VISIBLE else View.GONE
        imgIMUCalibrationStart?.visibility = if (status != Status.CALIBRATION) View.VISIBLE else View.GONE
        constrainIMUCalibrationRestart?.visibility = if (status != Status.CALIBRATION) View.VISIBLE else View.GONE
        constrainIMUCalibration?.visibility = if (status == Status.CALIBRATION) View.VISIBLE else View.GONE
        linearIMUCalibrationStatusSuccess?.visibility = if (status == Status.SUCCESS) View.VISIBLE else View.GONE
        // This later assignment overrides the earlier one for the same layout, so the restart
        // layout is visible only in REBOOT.
        constrainIMUCalibrationRestart?.visibility = if (status == Status.REBOOT) View.VISIBLE else View.GONE
        linearIMUCalibrationStatusFail?.visibility = if (status == Status.FAIL) View.VISIBLE else View.GONE
    }

    /**
     * adjustAttrs is the function to adjust attributes of the dialog window
     * @param width the width of dialog
     * @param height the height of dialog
     * @param y the y position of dialog
     * @param gravity gravity of dialog
     * @param cancelable check if dialog is cancelable
     * @param canceledOnTouchOutside check if dialog is cancelable on Touch outside
     */
    fun adjustAttrs(
        width: Int,
        height: Int,
        y: Int,
        gravity: Int,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
    ) {
        // With no window, lp is null and every attribute change below is skipped.
        val lp = this.window?.attributes
        /**
         * Set width and height
         */
        lp?.width = width
        lp?.height = height
        lp?.y = y
        // x is reset to 0 so only y offsets the window from its gravity position.
        lp?.x = 0
        lp?.gravity = gravity
        window?.attributes = lp

        /**
         * Set Animation for dialog
         */
        window?.setWindowAnimations(dji.ux.beta.map.R.style.UXSDKDialogWindowAnim)

        /**
         * Set cancelable for dialog
         */
        setCancelable(cancelable)

        /**
         * Set cancelable for touching outside dialog
         */
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_dialog_close -> {
                // The dialog is dismissed before the listener runs, so onCloseClick receives an
                // already dismissed dialog.
                dismiss()
                onEventListener?.onCloseClick(this)
            }
            // The start button and the try again text both trigger the same start callback.
            R.id.img_IMU_calibration_start -> onEventListener?.onStartCalibration()
            R.id.txt_IMU_calibration_try_again -> onEventListener?.onStartCalibration()
        }
    }

    /**
     * rebootAircraft is the function to set current status to REBOOT
     */
    fun rebootAircraft() {
        status = Status.REBOOT
        visibleUI()
    }

    /**
     * setDialogFail is the function to set current status to FAIL
     */
    fun setDialogFail() {
        status = Status.FAIL
        visibleUI()
    }

    /**
     * setDialogProgress is the function to set current status to CALIBRATION
     */
    fun setDialogProgress(progress: Int) {
        // Redundant with setIMUCalibrating, which also sets CALIBRATION, rewrites the texts and
        // refreshes the views before progress is applied.
        status = Status.CALIBRATION
        setIMUCalibrating()
        progressIMUCalibration?.setProgress(progress)
    }

    /**
     * setDialogSuccess is the function to set current status to SUCCESS
     */
    fun setDialogSuccess() {
        status = Status.SUCCESS
        visibleUI()
    }

    /**
     * setIMUCalibrating is the function to set content for the beginning status in Calibration.
     */
    fun setIMUCalibrating() {
        status = Status.CALIBRATION
        txtDialogContent?.text = context.getString(R.string.calibrating_the_magnetometet)
        txtDialogContentHide?.text = context.getString(R.string.imu_calibration_dismiss_warning)
        /**
         * Update UI
         */
        visibleUI()
    }

    /**
     * setIMUOrientation is the function to set orientation for Calibration.
     */
    fun setIMUOrientation(orientation: CalibrationOrientation) {
        // Every orientation is logged, including those that leave the image unchanged.
        logMessage(orientation.toString(), TAG)
        when (orientation) {
            // UNKNOWN and BOTTOM_DOWN share the same drawable.
            CalibrationOrientation.UNKNOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_top_down)
            // NOSE_DOWN keeps the previous image and is only reported through logException.
            CalibrationOrientation.NOSE_DOWN -> logException(Exception(CalibrationOrientation.NOSE_DOWN.name))
            CalibrationOrientation.LEFT_DOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_left)
            CalibrationOrientation.RIGHT_DOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_right)
            CalibrationOrientation.TAIL_DOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_tail)
            CalibrationOrientation.BOTTOM_DOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_top_down)
            CalibrationOrientation.TOP_DOWN -> imgIMUCalibrationOrientation?.setBackgroundResource(R.drawable.ic_calibration_top_up)
            else -> {}
        }
    }

    /**
     * show is the overriding to make the window not focusable before showing the dialog
     */
    override fun show() {
        // Set before super.show so the window is created without input focus and the window behind
        // keeps focus.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
    }

    /**
     * onCreate overriding to assign custom attribute
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Full screen, pinned to the start edge, and closable only through the close button.
        adjustAttrs(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0,
            Gravity.START,
            false,
            false)
    }

    /**
     * Passing null removes the listener so clicks no longer reach the caller.
     */
    fun setOnEventListener(onEventListener: OnEventListener?) {
        this.onEventListener = onEventListener
    }
}
