package unnamed

/**
 * Null-safe list and text helpers.
 */
object ListUtils {
    fun nonNull(text: String?): String = text ?: ""

    fun <T> empty(): List<T> = emptyList()
}

object NullableLists {
    fun <T> orEmpty(list: List<T>?): List<T> = list ?: emptyList()
}
