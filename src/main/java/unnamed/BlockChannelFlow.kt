/*
 * Wraps a suspending producer block as a ChannelFlow, so collecting the flow runs the block
 * against the producer scope that feeds the collector.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

public open class BlockChannelFlow<T> internal constructor(
    @JvmField public val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    /**
     * Fusion rebuilds the flow with new context, capacity or overflow settings but the same block.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BlockChannelFlow(block, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
