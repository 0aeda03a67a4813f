/*
 * Builds the "vulcan_ds_iap_status" analytics event, turning each integer into its decimal string
 * and each status enum into its lowercased constant name.
 */
package unnamed

import co.solvaza.library.objects.StatusFirebaseDS
import co.solvaza.library.objects.StatusStoreDS

/**
 * The seven arguments map to fixed parameter keys; dsCondition is passed through unchanged.
 */
class DsIapStatusEvent(
    configItem: Int,
    configDetailItem: Int,
    showItem: Int,
    serverItem: Int,
    firebaseStatus: StatusFirebaseDS,
    storeStatus: StatusStoreDS,
    dsCondition: String,
) : AnalyticsEvent(
    "vulcan_ds_iap_status",
    mapOf(
        "config_item" to configItem.toString(),
        "config_detail_item" to configDetailItem.toString(),
        "show_item" to showItem.toString(),
        "server_item" to serverItem.toString(),
        "config_status" to firebaseStatus.name.lowercase(),
        "direct_store_status" to storeStatus.name.lowercase(),
        "ds_condition" to dsCondition
    )
)
