package co.solvaza.library.objects

/** Kind of billing warning shown in a notification, and handed back by its action. */
enum class PopupEnum {
    CONNECT,
    PURCHASE,
    PRODUCT,
    VERIFY,
    VERIFY_FAIL,
}
