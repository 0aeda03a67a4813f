/*
 * Shows the rating popup with Yes, No and Not Now buttons. Each tap calls the matching method on
 * the optional listener and then dismisses the dialog, so the caller decides what each answer
 * does.
 */
package com.solrilin.djidrone.ui.home

import android.os.Bundle
import com.solrilin.djidrone.base.BaseRatePopUpFragment
import com.solrilin.djidrone.databinding.RatePopUpBinding

class RatePopUpFragment :
    BaseRatePopUpFragment<RatePopUpBinding>(
        fullScreen = false,
        RatePopUpBinding::class.java
    ) {
    interface RatePopUpListener {
        fun onYes()
        fun onNo()
        fun onNotNow()
    }

    /**
     * Set by the caller after create(); while it is null, taps only dismiss the popup.
     */
    var listener: RatePopUpListener? = null

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.run {
            btnNo.setOnClickListener {
                listener?.onNo()
                dismissPopUp()
            }
            btnYes.setOnClickListener {
                listener?.onYes()
                dismissPopUp()
            }
            btnNotNow.setOnClickListener {
                listener?.onNotNow()
                dismissPopUp()
            }
        }
    }

    private fun dismissPopUp() {
        // Dismisses even after the fragment state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create() = RatePopUpFragment()
    }
}
