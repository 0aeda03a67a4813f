package co.solvaza.library.objects

/** Loading state of an ad. */
enum class TypeLoadAds {
    START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAIL,
    LOAD_FAIL_RETRY,
}
