/*
 * Factory contract for building a MainDispatcher from the full list of factories. Creation may
 * fail with reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface ModuleFactory {
    val priority: Int

    val name: String

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun create(allFactories: List<ModuleFactory>): MainDispatcher
}
