package co.solvaza.library.objects

/** State of the store's products when a direct store opens. */
enum class StatusStoreDS {
    LOADING,
    SUCCESS,
    FAIL,
}
