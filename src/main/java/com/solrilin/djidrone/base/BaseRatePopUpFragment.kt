/*
 * Shows a cancelable dialog fragment with a transparent, untitled window sized to 85% of the
 * screen width and 42% of its height. Whether it is full screen comes from the constructor flag,
 * which defaults to true.
 */
package com.solrilin.djidrone.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseDialogFragment

abstract class BaseRatePopUpFragment<T : ViewBinding>(
    private val fullScreen: Boolean = true,
    clazz: Class<T>,
) : CommonBaseDialogFragment<T>(clazz) {

    override fun isFullScreen() = fullScreen

    companion object {
        private const val SCALE_WIDTH = 0.85
        private const val SCALE_HEIGHT = 0.42
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window's content is set, which is why it happens
        // while the dialog is being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        // Example: on a 1080 by 2400 pixel screen the window becomes 918 by 1008.
        dialog?.window?.setLayout(
            (width * SCALE_WIDTH).toInt(),
            (height * SCALE_HEIGHT).toInt()
        )
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract override fun setupView(savedInstanceState: Bundle?)
}
