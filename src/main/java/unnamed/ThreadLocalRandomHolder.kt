/*
 * Supplies the Random held in ImplStorage, cast on each getImpl call.
 */
package unnamed

import java.util.Random

class ThreadLocalRandomHolder : RandomImplBase() {
    private val implStorage = ImplStorage()
    override fun getImpl(): Random = implStorage.get() as Random
}
