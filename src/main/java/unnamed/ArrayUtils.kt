/*
 * Allocates an array of a given size with the runtime element type of a reference array, and
 * throws when an end index exceeds a size.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> newArray(reference: Array<T>, size: Int): Array<T> {
    val arr = java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size)
    return (arr as Array<T>)
}

fun checkRange(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
