package unnamed

import co.solvaza.library.security.SecurityType

/** A security finding to act on: a popup with [title] and [message], or closing the app. */
class SecurityEvent(val type: SecurityType, val title: String = "", val message: String = "")
