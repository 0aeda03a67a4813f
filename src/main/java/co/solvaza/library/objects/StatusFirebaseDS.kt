package co.solvaza.library.objects

/** State of the remote config when a direct store opens. */
enum class StatusFirebaseDS {
    LOADING,
    SUCCESS,
    FAIL,
}
