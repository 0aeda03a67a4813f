/*
 * Creates threads named with a fixed prefix and a per-factory counter, so the first two threads
 * end in -1 and -2.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls never receive the same number.
     */
    private val threadCounter = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val threadFactoryPrefix = "IronSourceThread"
        val threadName = String.format(
            Locale.ENGLISH, "%s-%d", threadFactoryPrefix, threadCounter.incrementAndGet()
        )
        return Thread(runnable, threadName)
    }
}
