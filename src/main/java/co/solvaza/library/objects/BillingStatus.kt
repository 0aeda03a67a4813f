package co.solvaza.library.objects

/** Stages of the billing connection, product loading and purchase loading. */
enum class BillingStatus {
    CONNECTED,
    CONNECT_FAIL,
    STOP_CONNECT,
    STOP,
    LOADING,
    LOAD_PRODUCT_SUCCESS,
    LOAD_PRODUCT_FAIL,
    LOAD_PURCHASE_SUCCESS,
    LOAD_PURCHASE_FAIL,
}
