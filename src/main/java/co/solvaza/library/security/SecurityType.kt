package co.solvaza.library.security

/** What to do about a security finding: a warning popup, a popup with its own text, or closing the app. */
enum class SecurityType {
    CHECK_EVENT_POPUP,
    CHECK_EVENT_POPUP_SECURITY,
    CHECK_EVENT_CRASH,
}
