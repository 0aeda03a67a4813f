package co.solvaza.library.objects

/** Result of an attempt to show an ad. */
enum class StatusShowAds {
    START,
    SUCCESS,
    FAIL,
    FAIL_BY_ID,
    FAIL_BY_INIT,
    FAIL_BY_IS_SHOW,
    FAIL_BY_LOAD,
    FAIL_BY_THRESHOLD_NOW,
}
