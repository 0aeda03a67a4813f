package unnamed

/** This value, or [default] when it is null. */
fun Int?.orDefault(default: Int): Int = this ?: default

/** This text, or "" when it is null. */
fun String?.toSafeString(): String = this ?: ""
