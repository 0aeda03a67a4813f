package co.solvaza.library.objects

/** Purchase type as the Play Developer API reports it (none for a normal purchase). */
enum class PurchaseType(val value: Int) {
    NORMAL(-1),
    TEST(0),
    PROMO(1),
    REWARDED(2);

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
