/*
 * Builds a StateStore from the given ThreadLocal and initial value.
 */
package unnamed

object ThreadLocalFactory {
    @JvmStatic
    fun <T> create(threadLocal: ThreadLocal<T>, value: T): StateStore<T> {
        return ThreadLocalStateStore(value, threadLocal)
    }
}
