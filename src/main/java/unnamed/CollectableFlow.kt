/*
 * Declares a Flow subtype whose implementers must supply collect themselves.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface CollectableFlow<T> : Flow<T> {
    abstract override suspend fun collect(collector: FlowCollector<T>)
}
