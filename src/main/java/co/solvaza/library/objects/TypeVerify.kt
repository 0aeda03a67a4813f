package co.solvaza.library.objects

/** Which verification step failed: the local signature/token check or the Play Developer API. */
enum class TypeVerify {
    VERIFY_BY_TOKEN,
    VERIFY_BY_API,
}
