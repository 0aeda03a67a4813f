package unnamed

import kotlin.reflect.KClass

/**
 * Casts the given [value] to the [KClass]. Throws [ClassCastException] when the [value] cannot be cast to the [KClass].
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> KClass<T>.cast(value: Any?): T {
    // isInstance is false for null, so a null value always throws.
    if (!this.isInstance(value)) {
        this.qualifiedName.let {
            throw ClassCastException("Value cannot be cast to $it")
        }
    }
    return value as T
}
