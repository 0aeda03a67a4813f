/*
 * A full-screen dialog that guides compass calibration. The host feeds it CompassCalibrationState
 * updates; each update sets the description, orientation image and step counter, and changes a
 * Status value that visibleUI turns into which panels show. The start and try-again buttons only
 * call the listener's onStartCalibration, so the host must start calibration itself and report the
 * resulting states back. Views are looked up once in init, and every later access uses ?., so a
 * view whose id is absent from the layout is simply skipped.
 */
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
import dji.common.flightcontroller.CompassCalibrationState
import unnamed.logMessage

class CustomDialogCompassCalibration(context: Context):
    Dialog(context, R.style.dialogFullscreen), View.OnClickListener {

    private var constrainCompassCalibration:ConstraintLayout? = null
    private var imgDialogClose:ImageView? = null
    private var imgCompassCalibrationStart:ImageView? = null
    private var txtDialogContent:TextView? = null
    private var txtCompassCalibrationTryAgain:TextView? = null
    private var linearCompassCalibrationStatusSuccess:LinearLayout? = null
    private var linearCompassCalibrationStatusFail:LinearLayout? = null
    private var imgCompassCalibrationOrientation:ImageView? = null
    private var txtCompassCalibrationStep:TextView? = null

    private var onEventListener: OnEventListener? = null

    companion object {
        private const val TAG = "CustomDialogCompassCalibration"
    }

    /**
     * Starts at NONE, so before any state arrives only the start button shows. Visibility does not
     * follow this field by itself: every change must be followed by visibleUI.
     */
    private var status : Status = Status.NONE
    enum class Status {
        FAIL,
        SUCCESS,
        CALIBRATION,
        NONE,
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_compass_calibration)

        constrainCompassCalibration = findViewById(R.id.constrain_compass_calibration)

        imgDialogClose = findViewById(R.id.imgDialogClose)
        imgCompassCalibrationStart = findViewById(R.id.imgCompassCalibrationStart)
        txtDialogContent = findViewById(R.id.txtDialogContent)
        txtCompassCalibrationTryAgain = findViewById(R.id.txtCompassCalibrationTryAgain)
        linearCompassCalibrationStatusSuccess = findViewById(R.id.linearCompassCalibrationStatusSuccess)
        linearCompassCalibrationStatusFail = findViewById(R.id.linearCompassCalibrationStatusFail)
        imgCompassCalibrationOrientation = findViewById(R.id.imgCompassCalibrationOrientation)
        txtCompassCalibrationStep = findViewById(R.id.txtCompassCalibrationStep)


        imgDialogClose?.setOnClickListener(this)
        imgCompassCalibrationStart?.setOnClickListener(this)
        txtCompassCalibrationTryAgain?.setOnClickListener(this)

    }

    /**
     * Maps status to panels: CALIBRATION shows the progress panel and hides start; SUCCESS shows
     * start plus the success panel; FAIL shows start plus the fail panel; NONE shows only start.
     */
    private fun visibleUI() {
        imgCompassCalibrationStart?.visibility = if (status != Status.CALIBRATION) View.VISIBLE else View.GONE

        constrainCompassCalibration?.visibility = if (status == Status.CALIBRATION) View.VISIBLE else View.GONE

        linearCompassCalibrationStatusSuccess?.visibility = if (status == Status.SUCCESS) View.VISIBLE else View.GONE

        linearCompassCalibrationStatusFail?.visibility = if (status == Status.FAIL) View.VISIBLE else View.GONE
    }


    /**
     * Reads the window attributes, writes size, vertical offset and gravity, and forces x to 0. It
     * then assigns them back, because the window applies changes only on that assignment.
     */
    fun adjustAttrs(
        width: Int,
        height: Int,
        y: Int,
        gravity: Int,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean
    ) {
        val params: WindowManager.LayoutParams? = window?.attributes

        params?.width = width
        params?.height = height
        params?.y = y
        params?.x = 0
        params?.gravity = gravity

        window?.attributes = params
        // The enter and exit animation comes from the UX SDK map module's dialog style.
        window?.setWindowAnimations(dji.ux.beta.map.R.style.UXSDKDialogWindowAnim)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtCompassCalibrationTryAgain -> {
                onEventListener?.onStartCalibration()
            }
            R.id.imgCompassCalibrationStart -> {
                onEventListener?.onStartCalibration()
            }
            // The dialog is dismissed before the listener hears of it, so the listener sees it
            // already closed.
            R.id.imgDialogClose -> {
                dismiss()
                onEventListener?.onCloseClick(this)
            }
        }
    }

    /**
     * Only SUCCESSFUL and FAILED go through the status setters. Any other state resets the text
     * and image but keeps the current status, so the panels already shown stay as they are.
     */
    fun setCompassCalibrationState(calibrationState: CompassCalibrationState) {
        logMessage("$calibrationState", TAG)
        when(calibrationState) {
            CompassCalibrationState.HORIZONTAL -> {
                status = Status.CALIBRATION
                txtDialogContent?.text = context.getString(R.string.compass_calib_horizontal_description)
                imgCompassCalibrationOrientation?.setBackgroundResource(R.drawable.compass_horizontal_calibrate)
                // The counter tells the user which of the two physical rotations is in progress:
                // horizontal is step 1/2, vertical is step 2/2.
                txtCompassCalibrationStep?.text = "1/2"
                visibleUI()
            }
            CompassCalibrationState.VERTICAL -> {
                status = Status.CALIBRATION
                txtDialogContent?.text = context.getString(R.string.compass_calib_vertical_description)
                imgCompassCalibrationOrientation?.setBackgroundResource(R.drawable.compass_vertical_calibrate)
                txtCompassCalibrationStep?.text = "2/2"
                visibleUI()
            }
            CompassCalibrationState.SUCCESSFUL -> {
                setDialogSuccess()
            }
            CompassCalibrationState.FAILED -> {
                setDialogFail()
            }
            else -> {
                txtDialogContent?.text = context.getString(R.string.compass_calib_description)
                imgCompassCalibrationOrientation?.setBackgroundResource(R.drawable.img_calibrate_start)
                txtCompassCalibrationStep?.text = ""
                visibleUI()
            }
        }
    }

    fun setDialogFail() {
        status = Status.FAIL
        visibleUI()
    }

    fun setDialogSuccess() {
        status = Status.SUCCESS
        visibleUI()
    }


    /**
     * FLAG_NOT_FOCUSABLE is set before super.show so that the window never takes input focus; this
     * flag also lets touches outside the window pass to the windows behind.
     */
    override fun show() {

        val window = window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
    }



    /**
     * The width and height of -1 equal MATCH_PARENT, so the dialog fills the screen. Cancelable
     * and canceled-on-touch-outside are both false, so back and outside taps leave it open and
     * only the close button dismisses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        adjustAttrs(-1, -1, 0, Gravity.START, false, false)
    }

    fun setOnEventListener(onEventListener: OnEventListener?) {
        this.onEventListener = onEventListener
    }

    /**
     * The host implements this to start calibration on request and to learn when the user closed
     * the dialog.
     */
    interface OnEventListener  {
        fun onStartCalibration()
        fun onCloseClick(customDialogCompassCalibration: DialogInterface)
    }

}
