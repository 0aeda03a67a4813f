/*
 * Base for main-thread coroutine dispatchers that names itself in toString. It reports
 * Dispatchers.Main when it is the instance from o80.c() and Dispatchers.Main.immediate when it is
 * that instance's immediate form. Otherwise it falls back to class name and hex address.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcher : CoroutineDispatcher() {

    /**
     * Returns the immediate form of this dispatcher.
     */
    abstract fun getImmediate(): MainDispatcher?

    fun describeMainDispatcher(): String? {
        val main = o80.c()
        return when (this) {
            main -> "Dispatchers.Main"
            else -> {
                // A main dispatcher without an immediate form may throw
                // UnsupportedOperationException; that case is treated as no match.
                val immediate = try {
                    main.getImmediate()
                } catch (e: UnsupportedOperationException) {
                    null
                }
                when (this) {
                    immediate -> "Dispatchers.Main.immediate"
                    else -> null
                }
            }
        }
    }

    /**
     * Any parallelism of at least 1 returns this same dispatcher, so limiting never creates a new
     * one; values below 1 throw.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecks.checkParallelism(parallelism)
        return this
    }

    override fun toString(): String = describeMainDispatcher() ?: "${ObjectStrings.classSimpleName(this)}@${ObjectStrings.hexAddress(this)}"
}
