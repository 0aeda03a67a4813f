/*
 * A non-cancelable loading dialog that shows loadingInfo as its title, or empty text when it is
 * null. The back key dismisses it and then calls onDismissPressed.
 */
package co.solvaza.library.views.customs

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import co.solvaza.library.databinding.LoadingViewBinding
import co.solvaza.library.views.base.CommonBaseDialogFragment

class LoadingView : CommonBaseDialogFragment<LoadingViewBinding>(LoadingViewBinding::class.java) {
    /**
     * This is read only in setupView, so a value set after setup is not displayed.
     */
    var loadingInfo: String? = null
    var onDismissPressed: (() -> Unit)? = null

    private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            onDismissPressed?.invoke()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The listener is set on each resume, because the dialog exists by then. Returning true
        // from onBackKey consumes the back event.
        dialog?.setOnKeyListener { dialog, keyCode, event -> onBackKey(dialog, keyCode, event) }
    }

    override fun setupView(savedInstanceState: Bundle?) {

        viewbinding?.run {
            isCancelable = false
            loadingInfo?.let {
                loadingTitleTextView.text = it
            } ?: run {
                loadingTitleTextView.text = ""
            }
        }
    }
}
