/*
 * Shows a popup that is not full screen, with a sorry message in which the support email address
 * is styled as a link. The host hears about support taps through the optional CloseListener.
 * setupView makes the close button dismiss the popup. It makes the message text call
 * onSupportClick, which notifies the listener and then dismisses.
 */
package com.solrilin.djidrone.ui.home

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.BaseRatePopUpFragment
import com.solrilin.djidrone.databinding.SorryPopUpBinding
import unnamed.SpannableUtils

class SorryPopUpFragment : BaseRatePopUpFragment<SorryPopUpBinding>(
    fullScreen = false,
    clazz = SorryPopUpBinding::class.java,
) {
    companion object {
        fun newInstance(): SorryPopUpFragment {
            return SorryPopUpFragment()
        }
    }

    interface CloseListener {
        fun onClose()
    }

    /**
     * Set by the host after the popup is created. When it is null, support taps still dismiss the
     * popup but notify no one.
     */
    var listener: CloseListener? = null

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            btnClose.setOnClickListener(::onCloseClick)

            val mailContent = getString(R.string.msg_sorry_user)
            val mailSpannable = SpannableStringBuilder(mailContent)

            // The link span is added only while the fragment has a Context, because the link
            // colour needs one. Otherwise the message is shown without it.
            context?.also {
                val supportMail = getString(R.string.default_support_email)
                // Makes the support address inside the message clickable
                SpannableUtils.addClickableSpan(
                    mailSpannable,
                    color = ContextCompat.getColor(it, R.color.link_blue),
                    text = supportMail,
                    onClick = {
                        listener?.onClose()
                    },
                )
            }

            txtMailSupport.text = mailSpannable
            txtMailSupport.setOnClickListener(::onSupportClick)
        }
    }

    private fun onSupportClick(view: View) {
        listener?.onClose()
        dismissPopUp()
    }

    private fun onCloseClick(view: View) {
        dismissPopUp()
    }

    /**
     * The state-loss variant lets the popup be dismissed without throwing if the host has already
     * saved its state.
     */
    private fun dismissPopUp() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
