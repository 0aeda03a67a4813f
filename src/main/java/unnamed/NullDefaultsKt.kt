package unnamed

// Null-default helpers the settings screens call on nullable values.

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun <T> List<T>?.orEmptyList(): List<T> = this ?: emptyList()

fun <T> List<T?>?.toNonNullList(): List<T> = this?.filterNotNull() ?: emptyList()

fun String?.stringOrDash(): String = this ?: "-"

fun String?.stringOrDefault(default: String): String = this ?: default

fun Long?.longOrDefault(default: Long): Long = this ?: default

fun logInfo(message: String?, tag: String) = logMessage(message, tag)

/** This value, or [default] when it is null. */
fun Int?.orDefault(default: Int): Int = this ?: default

/** This text, or "" when it is null. */
fun String?.toSafeString(): String = this ?: ""

fun Boolean?.isTrue(): Boolean = this == true

fun <T> T?.orDefault(default: T): T = this ?: default

fun String?.orEmpty(): String = this ?: ""

fun String?.orEmptyString(): String = this ?: ""

/** The colour held, or 0 when there is none. */
fun toIntOrDefault(value: Int?): Int = value ?: 0
