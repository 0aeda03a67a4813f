package com.solrilin.djidrone.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseActivity
import javax.inject.Inject
import unnamed.ReloadState

/**
 * The app's screen base: a CommonBaseActivity with the injected ads and billing managers.
 */
abstract class BaseActivity<T : ViewBinding>(clazz: Class<T>) : CommonBaseActivity<T>(clazz) {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingClientManager

    /** Set once the consent form has been asked for, so the next action runs once. */
    private var consentRequested = false

    abstract override fun setupView(savedInstanceState: Bundle?)

    /** What the screen does once consent has been settled; nothing by default. */
    open fun onNextAction() {}

    /**
     * Asks the ads consent (the form shows only where the rules require it), then moves on
     * whatever the answer.
     */
    fun showConsentForm() {
        if (consentRequested) return
        consentRequested = true
        adsManager.requestConsentInfo(
            this, true, true, false, "", CONSENT_RETRY,
            onFailure = { onNextAction() },
            onSuccess = { onNextAction() }
        )
    }

    private companion object {
        const val CONSENT_RETRY = 2
    }
}

/** The start-up wait ended with remote config and billing loaded, and no screen has used it yet. */
fun ReloadState.isConsentRequired(): Boolean = isPosted && !isDone

/** The start-up wait timed out before everything loaded, and no screen has used it yet. */
fun ReloadState.isConsentPending(): Boolean = adsFlag && !isDone
