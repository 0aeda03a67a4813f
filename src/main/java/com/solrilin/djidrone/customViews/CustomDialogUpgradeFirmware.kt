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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrilin.djidrone.R

/**
 * CustomDialogUpgradeFirmware is custom dialog class
 */
class CustomDialogUpgradeFirmware(context: Context) :
    Dialog(context, R.style.dialogFullscreen), View.OnClickListener {
    /**
     * Interface OnEventListener to get event from CustomDialogUpgradeFirmware
     */
    interface OnEventListener {
        /**
         * Called after the dialog has already been dismissed.
         */
        fun onCloseClick(dialog: DialogInterface)
    }

    private var onEventListener: OnEventListener? = null

    /**
     * Components of view
     */
    private lateinit var container: ConstraintLayout
    private var txtDialogFirmwareVersion: TextView? = null
    private var txtDialogFirmwareCapacity: TextView? = null
    private var txtDialogContent: TextView? = null
    private var imgDialogClose: ImageView? = null

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_upgrade_firmwaree)
        /**
         * Assign view
         */
        container = findViewById(R.id.container)
        txtDialogFirmwareVersion = findViewById(R.id.txt_dialog_firmware_version)
        txtDialogFirmwareCapacity = findViewById(R.id.txt_dialog_firmware_capacity)
        txtDialogContent = findViewById(R.id.txt_dialog_content)
        imgDialogClose = findViewById(R.id.img_dialog_close)
        /**
         * Set click event for view
         */
        imgDialogClose?.setOnClickListener(this)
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
        // Unlike the IMU dialog, x is left as it is, so any earlier horizontal offset stays.
        lp?.y = y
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
                // Dismiss happens first, so the listener sees a dismissed dialog.
                dismiss()
                onEventListener?.onCloseClick(this)
            }
        }
    }

    /**
     * setInfo is a function to set data to content of dialog
     */
    fun setInfo(version: String, capacity: String, releaseNote: String) {
        // Texts are shown exactly as passed; no formatting is applied here.
        txtDialogFirmwareVersion?.text = version
        txtDialogFirmwareCapacity?.text = capacity
        txtDialogContent?.text = releaseNote
    }

    /**
     * show is the overriding to make the window not focusable before showing the dialog
     */
    override fun show() {
        // Set before super.show so the window is created without input focus.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
    }

    /**
     * onCreate overriding to assign custom attribute
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Full screen and centred; back and outside touches do not close it.
        adjustAttrs(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0,
            Gravity.CENTER,
            false,
            false)
    }

    fun setOnEventListener(onEventListener: OnEventListener?) {
        this.onEventListener = onEventListener
    }
}
