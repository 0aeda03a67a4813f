/*
 * Reads the Play install referrer once per install and copies its UTM parameters into Firebase
 * Analytics user properties. trackInstallReferrer checks a shared-preferences flag, stores it,
 * then opens an asynchronous connection to the referrer service. When the service replies, the
 * listener passes the raw referrer string to the optional callback, parses it as a query string
 * and writes each UTM value it finds. The connection is ended on success, on a failed response
 * code, on an exception and on disconnect.
 */
package unnamed

import android.app.Application
import android.net.Uri
import co.solvaza.library.managers.BaseSharePreference
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics

class InstallReferrerTracker(
    private val app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val referrerUrlCallback: ((String) -> Unit)? = null
) {
    /**
     * Built once per tracker instance; every call to trackInstallReferrer reuses this client.
     */
    private val installReferrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(app).build()

    fun trackInstallReferrer() {
        val preference = BaseSharePreference(app)
        // The referrer is reported only once per install
        val isReferralInfoSaved = preference.context.getSharedPrefs().getBoolean("PREF_REFERRAL_INFO", false)
        if (isReferralInfoSaved) return

        // The flag is stored before the service answers, so a later call returns early even if
        // this connection fails or returns a non-OK code.
        preference.storeData("PREF_REFERRAL_INFO", true)
        try {
            installReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Any code other than OK only closes the connection, and no user properties
                    // are set.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            val response = installReferrerClient.installReferrer
                            val referrerUrl = response.installReferrer
                            logMessage("referrerUrl=$referrerUrl")

                            referrerUrlCallback?.invoke(referrerUrl)

                            // The referrer is a bare query such as "utm_source=a&utm_medium=b".
                            // Prefixing a URL and "?" lets getQueryParameter split and decode it,
                            // so source becomes "a" and medium becomes "b".
                            val parse = Uri.parse("http://example.com/pro?$referrerUrl")
                            // Each key that is absent returns null and is skipped. A present key
                            // is written as "Android_" plus its name, so utm_source goes to
                            // "Android_utm_source".
                            parse.getQueryParameter("utm_source")?.let { source ->
                                logMessage("utm_source: $source")
                                firebaseAnalytics.setUserProperty("Android_utm_source", source)
                            }
                            parse.getQueryParameter("utm_medium")?.let { medium ->
                                logMessage("utm_medium: $medium")
                                firebaseAnalytics.setUserProperty("Android_utm_medium", medium)
                            }
                            parse.getQueryParameter("utm_term")?.let { term ->
                                logMessage("utm_term: $term")
                                firebaseAnalytics.setUserProperty("Android_utm_term", term)
                            }
                            parse.getQueryParameter("utm_content")?.let { content ->
                                logMessage("utm_content: $content")
                                firebaseAnalytics.setUserProperty("Android_utm_content", content)
                            }
                            parse.getQueryParameter("utm_campaign")?.let { campaign ->
                                logMessage("utm_campaign: $campaign")
                                firebaseAnalytics.setUserProperty("Android_utm_campaign", campaign)
                            }

                            installReferrerClient.endConnection()
                        } catch (e: Exception) {
                            // Any exception from reading or parsing the referrer still reaches
                            // endConnection below.
                            e.printStackTrace()
                            installReferrerClient.endConnection()
                        }
                    } else {
                        installReferrerClient.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    installReferrerClient.endConnection()
                }

            })
        } catch (e: Exception) {
            // Covers failures thrown by startConnection itself, before any listener callback runs.
            installReferrerClient.endConnection()
            e.printStackTrace()
        }
    }

    companion object
}
