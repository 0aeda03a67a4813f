/*
 * Minimal BaseApplication host for the library tests. Remote fetching and debug mode are off,
 * there is no referrer tracker, and the billing timeout is zero. The IAP and store configs hold
 * one product each, and the single default config entry is exposed as onboardName for assertions.
 * Each onRemoteConfigReady call is recorded in readyCalls as a fetch, activated, success list.
 */
package co.solvaza.library.views

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.MyPair
import unnamed.InstallReferrerTracker

/** The smallest host application for the library's start-up jobs. */
class LibraryTestApp : BaseApplication() {
    override val billingClientManager by lazy { BillingClientManager(this) }
    override val configProvider: InstallReferrerTracker? = null
    override val storeKey = ""
    override val iapConfig = """[{"item":"premium_lifetime"}]"""
    override val storeConfig = """{"items":["premium_month"]}"""
    override val isDebugMode = false
    override val isRemoteEnabled = false
    val onboardName = MyPair<String, Any>("ob_name", "v2")
    override val defaultConfigs = listOf(onboardName)
    override val billingTimeout = 0
    override val defaultConfigId: Int? = null
    var readyCalls = mutableListOf<List<Boolean>>()

    override fun onRemoteConfigReady(isFetchSuccess: Boolean, isActivated: Boolean, isSuccess: Boolean) {
        readyCalls.add(listOf(isFetchSuccess, isActivated, isSuccess))
    }
}
