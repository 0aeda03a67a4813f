/*
 * Dialog fragment that tells the user their device model is not supported, shows the device info
 * and offers a close button. For users without a purchase it also loads a native ad into frameAds.
 * onCreateView creates dialogBinding and onDestroyView clears it. onViewCreated requests the ad
 * and fills the text, and onStart sizes the window. displayedNativeAd holds the ad on screen, and
 * it is destroyed when replaced or when the view goes away. The close button dismisses the dialog
 * and then runs whatever listener setCloseListener stored.
 */
package com.solrilin.djidrone.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.DialogNotSupportBinding
import com.solrilin.djidrone.utils.bindNativeAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.getDeviceInfo
import unnamed.logException
import unnamed.logMessage

@AndroidEntryPoint
class NotSupportFragment : Hilt_NotSupportFragment() {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingClientManager

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var dialogBinding: DialogNotSupportBinding? = null
    /**
     * Stays null unless setCloseListener is called, in which case a close tap only dismisses.
     */
    private var closeListener: (() -> Unit)? = null
    /**
     * Ad currently attached to frameAds, kept so it can be released when replaced or when the view
     * is destroyed.
     */
    private var displayedNativeAd: NativeAd? = null

    companion object {
        fun newInstance() = NotSupportFragment().apply {
            arguments = bundleOf()
        }
    }

    private fun bindContent() {
        dialogBinding?.apply {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            txtDialogCloseApp.setOnClickListener {
                this@NotSupportFragment.dismissSafely()
                closeListener?.invoke()
            }
            // The format string's argument is filled with the result of getDeviceInfo().
            txtContent.text = getString(
                R.string.txt_dialog_content_not_support_model,
                getDeviceInfo(),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the returned root becomes
        // the dialog's content.
        dialogBinding = DialogNotSupportBinding.inflate(layoutInflater)
        // Ties data binding observers to the view lifecycle rather than the fragment.
        dialogBinding?.lifecycleOwner = viewLifecycleOwner
        return dialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window takes the full display width in pixels and full height, with the default
            // background made transparent.
            val width = resources.displayMetrics.widthPixels
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(width, ConstraintLayout.LayoutParams.MATCH_PARENT)
            // Touches outside the dialog do not close it, leaving the close button to do that.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding?.apply {
            // Ads are requested only when the app has not been purchased; otherwise frameAds is
            // left alone.
            if (!billingClientManager.isAppPurchased) {
                val nativeAdOptions = NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
                adsManager.loadNativeAd(
                    pageName = "NativeAdsFragment",
                    eventListener = NotSupportAdsCallback(),
                    nativeAdOptions = nativeAdOptions,
                    nativeAdLoadedCallback = object : AdsManager.NativeAdLoadCallback {
                        // The load can finish after the user has left; an ad that arrives when the
                        // activity is finishing, recreating or the fragment is detached is
                        // destroyed at once instead of shown.
                        override fun onLoaded(nativeAd: NativeAd) {
                            // Only show the ad while the fragment is attached to a live activity
                            if (activity?.isFinishing != true && activity?.isChangingConfigurations != true && isAdded) {
                                try {
                                    // Inflating or binding can throw; the exception is logged and
                                    // the frame keeps its earlier content.
                                    val adView = layoutInflater.inflate(
                                        R.layout.full_native_ads_layout,
                                        null,
                                    ) as NativeAdView
                                    adView.bindNativeAd(nativeAd)
                                    frameAds.removeAllViews()
                                    frameAds.addView(adView)
                                    // The previous ad is destroyed only after the new one is in
                                    // the frame, so a repeated load replaces it without holding
                                    // two.
                                    displayedNativeAd?.destroy()
                                    displayedNativeAd = nativeAd
                                } catch (ex: Exception) {
                                    logException(ex)
                                }
                            } else {
                                nativeAd.destroy()
                            }
                        }

                        // Load failures are only logged under the NATIVEADS tag; no retry and no
                        // change to the view.
                        override fun onError(ex: Exception) {
                            logMessage(ex.toString(), tag = "NATIVEADS")
                        }
                    },
                )
            }
        }
        // Runs whether or not an ad was requested.
        bindContent()
    }

    /**
     * Allows dismissal even after the host's state has been saved, where a plain dismiss would
     * throw.
     */
    fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    fun setCloseListener(method: (() -> Unit)?) {
        closeListener = method
    }

    override fun onDestroyView() {
        // The ad is released before the binding is dropped, so nothing keeps the destroyed view's
        // ad alive.
        displayedNativeAd?.destroy()
        displayedNativeAd = null
        dialogBinding = null
        super.onDestroyView()
    }
}
