// Stand-in for the User Messaging Platform (not on Maven Central): consent information is up to
// date at once and no consent form is required, so ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor() {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }

    class Builder(context: Context) {
        fun setDebugGeography(geography: Int) = this

        fun addTestDeviceHashedId(id: String) = this

        fun build() = ConsentDebugSettings()
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = this

        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    /**
     * Success is reported at once and on the calling thread, and the parameters are ignored. The
     * real SDK asks its server asynchronously.
     */
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) = onSuccess.onConsentInfoUpdateSuccess()

    /**
     * Always true here; the real answer depends on the user's consent.
     */
    fun canRequestAds() = true
}

object UserMessagingPlatform {
    private val information = ConsentInformation()

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    @JvmStatic fun getConsentInformation(context: Context) = information

    /**
     * The listener is called at once with no error, and no form is shown.
     */
    @JvmStatic fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}
