/*
 * A progress dialog for gimbal calibration. The host pushes percentages through setDialogProgress,
 * which shows them as "N%" and reveals the close button only at 100. show resets progress to 0 on
 * every call, so a reused dialog starts fresh. onCreate sizes the dialog to the width dimension
 * given at construction, with wrap-content height, centered. Close dismisses the dialog and then
 * notifies the listener.
 */
package com.solrilin.djidrone.customViews

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.solrilin.djidrone.R

class CustomDialogGimbalCalibration @JvmOverloads constructor(context: Context, @DimenRes private val widthId: Int = R.dimen.uxsdk_default_dialog_width) :
    Dialog(context), View.OnClickListener {


    private lateinit var container: ConstraintLayout
    private var txtDialogProcessing: TextView? = null
    private var imgDialogClose: ImageView? = null

    private var onEventListener: OnEventListener? = null




    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_calibrating)

        container = findViewById(R.id.container)
        txtDialogProcessing = findViewById(R.id.txtDialogProcessing)
        imgDialogClose = findViewById(R.id.imgDialogClose)
        imgDialogClose?.setOnClickListener(this)

    }


    /**
     * The container is assigned in init, so these accessors work as soon as construction ends.
     */
    fun getBackground() = container.background

    fun setBackground(background: Drawable?) {
        container.background = background
    }

    /**
     * Same window setup as the compass dialog, except x is left as it was.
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
        params?.gravity = gravity

        window?.attributes = params
        window?.setWindowAnimations(dji.ux.beta.map.R.style.UXSDKDialogWindowAnim)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgDialogClose -> {
                dismiss()
                onEventListener?.onCloseClick(this)
            }
        }
    }

    fun setDialogProgress(i: Int) {
        txtDialogProcessing?.text = "$i%"

        // Only exactly 100 shows the close button: 99 keeps it hidden, and so does any value above
        // 100.
        imgDialogClose?.visibility = if (i == 100) View.VISIBLE else View.GONE
    }

    /**
     * Only the close button changes here; the percentage text keeps its last value.
     */
    fun setDialogSuccess() {


        imgDialogClose?.visibility = View.VISIBLE
    }


    override fun show() {

        val window = window
        // The not-focusable flag keeps input focus with the window underneath while the dialog is
        // up.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        setDialogProgress(0)
        super.show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // getDimension returns pixels as a float, and toInt truncates it; the back key and outside
        // taps cannot cancel the dialog.
        adjustAttrs(context.resources.getDimension(widthId).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, 0, Gravity.CENTER, false, false)
    }

    fun setOnEventListener(onEventListener: OnEventListener?) {
        this.onEventListener = onEventListener
    }

    interface OnEventListener  {
        fun onCloseClick(dialog: DialogInterface)
    }




}
