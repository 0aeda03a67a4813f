package unnamed

/** Show/hide listener of an in-page direct store; the setting tab hands a plain one. */
open class DirectStoreListener
