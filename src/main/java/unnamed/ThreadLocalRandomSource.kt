/*
 * Draws from the calling thread's ThreadLocalRandom. nextInt includes from and excludes until.
 */
package unnamed

import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun javaRandom(): java.util.Random = ThreadLocalRandom.current()
}
