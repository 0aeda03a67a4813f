package co.solvaza.library.objects

/** Payment state of a subscription as the Play Developer API reports it. */
enum class PaymentState(val value: Int) {
    UNKNOWN(-1),
    PENDING(0),
    RECEIVED(1),
    FREE_TRIAL(2),
    PENDING_DEFERRED(3);

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
