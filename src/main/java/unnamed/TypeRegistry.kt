/*
 * Contract for a registry of TypeTokens that can be looked up by class or by index.
 */
package unnamed

interface TypeRegistry {
    fun hasType(typeName: Class<*>): Boolean
    fun <T> registerType(type: TypeToken<T>)
    fun <T> getType(index: Int): TypeToken<T>
    fun indexOfType(typeName: Class<*>): Int
}
