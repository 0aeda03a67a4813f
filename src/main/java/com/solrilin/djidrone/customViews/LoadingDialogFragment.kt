/*
 * Shows a non-cancelable loading dialog with a title taken from loadingInfo, and lets only the
 * back key close it. setupView fills the title and turns off ordinary cancelling, while onResume
 * installs a key listener that dismisses the dialog and then runs onDismissPressed.
 */
package com.solrilin.djidrone.customViews

import android.os.Bundle
import android.view.KeyEvent
import com.solrilin.djidrone.base.BaseDialogFragment
import com.solrilin.djidrone.databinding.LoadingViewBinding

class LoadingDialogFragment : BaseDialogFragment<LoadingViewBinding>(true, LoadingViewBinding::class.java) {


    /**
     * Read only in setupView, so set it before the view is set up; null leaves the title empty.
     */
    var loadingInfo: String? = null
    var onDismissPressed: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // Installed here, when the dialog exists, so that back still closes the dialog even though
        // isCancelable is false.
        this.dialog?.setOnKeyListener { _, keyCode, _ ->
            if(keyCode == KeyEvent.KEYCODE_BACK){
                dismiss()
                onDismissPressed?.invoke()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            this@LoadingDialogFragment.isCancelable = false
            if(loadingInfo != null){
                loadingTitleTextView.text = loadingInfo
            }else{
                loadingTitleTextView.text = ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
