package unnamed

/** Tracking settings of the purchase in progress, saved across the Play purchase sheet. */
data class Settings(
    val pageName: String? = null,
    val dsName: String? = null,
    val dsCondition: String? = null,
    val extraInfo: Map<String, String>? = null,
) {
    companion object {
        /** Whether the in-page store logs its steps; off. */
        const val EnableLog = false
    }
}
