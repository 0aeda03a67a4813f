package co.solvaza.library.objects

/** Outcome of verifying a purchase. */
enum class VerifyStatus {
    VERIFY_SUCCESS,
    VERIFY_FAIL,
    VERIFY_IGNORE,
    VERIFY_SKIP_RETRY,
}
