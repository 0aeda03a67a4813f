package co.solvaza.library.managers

/** Loading state of the remote config. */
enum class RemoteConfigStatus {
    START,
    LOAD_SUCCESS,
    LOAD_FAIL,
    LOAD_DEFAULT,
}
