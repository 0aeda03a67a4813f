/*
 * Wraps a RealConnectionPool built on the shared TaskRunner.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ConnectionPoolWrapper(
    val delegate: RealConnectionPool
) {
    /**
     * Defaults: up to 5 idle connections, kept alive 5 minutes.
     */
    constructor() : this(5, 5, TimeUnit.MINUTES)
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit):
            this(RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit))
}
