package co.solvaza.library.objects

/** Purchase state of an in-app product as the Play Developer API reports it. */
enum class PurchaseState(val value: Int) {
    UNKNOWN(-1),
    PURCHASED(0),
    CANCELED(1),
    PENDING(2);

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
