/*
 * A non-cancelable loading dialog that posts two delayed actions on its root view: it shows the
 * close button after getRetryCount seconds and fires a timeout after getTimeOut seconds. The close
 * button, the back key, dialog dismissal and the timeout all go through dismissLoading.
 * dismissLoading cancels the pending timeout, calls onResult with the inverse of its flag, and
 * dismisses the fragment only when the flag is true.
 */
package co.solvaza.library.views.customs

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import co.solvaza.library.R
import co.solvaza.library.databinding.LoadingViewDsBinding
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseDialogFragment
import unnamed.isNull

class LoadingDSDialog : CommonBaseDialogFragment<LoadingViewDsBinding>(LoadingViewDsBinding::class.java) {
    companion object {
        /**
         * dismissLoading looks the fragment up by this tag, so the dialog must be shown with
         * getTag() for it to do anything.
         */
        private val TAG = "LoadingDSDialog"

        fun getTag(): String {
            return TAG
        }
    }

    var onResult: ((success: Boolean) -> Unit)? = null
    override fun setupView(savedInstanceState: Bundle?) {
        try {
            viewbinding?.let { binding ->
                // Reveal the close button after a delay and report back once the timeout elapses.
                binding.root.apply {
                    this.postDelayed({
                        showCloseButton(binding)
                    }, BaseApplication.instance.getRetryCount() * 1000L)
                    postDelayed(dismissRunnable, BaseApplication.instance.getTimeOut() * 1000L)
                }
                isCancelable = false
                binding.btnClose.setOnClickListener { onCloseClicked(it) }
            }
            dialog?.run {
                window?.setBackgroundDrawableResource(R.drawable.bg_layout_ds)
                setOnKeyListener { dialog, keyCode, event -> onBackKey(dialog, keyCode, event) }
                setOnDismissListener { onDialogDismissed(it) }
            }
        } catch (e: Exception) {
            // Any setup failure is swallowed, and the dialog is left partly configured.
            e.fillInStackTrace()
        }
    }

    private fun showCloseButton(binding: LoadingViewDsBinding) {
        if (!binding.btnClose.isNull()) {
            binding.btnClose.visibility = View.VISIBLE
        }
    }

    private fun onDelayedDismiss() {
        dismissLoading(false)
    }

    private fun onCloseClicked(view: View) {
        dismissLoading()
    }

    private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissLoading()
            return true
        }
        return false
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        dismissLoading()
    }

    /**
     * This is one stored instance, because removeCallbacks only cancels the exact Runnable that
     * was posted.
     */
    private val dismissRunnable: Runnable = Runnable {
        onDelayedDismiss()
    }

    fun dismissLoading(success: Boolean = true) {
        try {
            // It returns silently if the fragment is detached, not found under TAG, or its
            // activity is finishing. In that case onResult is not called.
            val activity = (activity) ?: return
            val loadingDialog =
                activity.supportFragmentManager.findFragmentByTag(TAG) ?: return
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            viewbinding?.root?.let {
                it.removeCallbacks(dismissRunnable)
            }
            // The timeout path (success false) reports true, while the close button, back key and
            // dismissal report false.
            onResult?.invoke(!success)
            if (success) {
                // Clearing the listener first stops dismiss() from calling dismissLoading again.
                dialog?.setOnDismissListener(null)
                (loadingDialog as LoadingDSDialog).dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
