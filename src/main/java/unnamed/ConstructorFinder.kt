/*
 * Instantiates the class reflectively through its single constructor whose parameters are all
 * optional, and throws when zero or several such constructors exist.
 */
package unnamed

import kotlin.reflect.KClass

object ConstructorFinder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.findNoArgConstructor(): T {
        return this.constructors.filter { ctor ->
            ctor.parameters.all { it.isOptional }
        }.singleOrNull()?.callBy(mapOf()) ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $this")
    }
}
