/*
 * Chooses whether an iterable can be returned as-is or must be copied, and into what kind of copy,
 * guided by a feature flag.
 */
package unnamed

fun <T> Iterable<T>.mergeCollections(source: Iterable<T>): Collection<T> {
    return when (this) {
        is Set -> this
        is Collection -> {
            when {
                // A source with zero or one elements leaves the receiver unchanged whatever its
                // type.
                source is Collection && source.size < 2 -> this
                shouldCopyList() -> toMutableList()
                else -> this
            }
        }
        else -> if (FeatureFlags.copyOptimizationEnabled) toMutableList() else toSet()
    }
}

fun <T> Collection<T>.shouldCopyList(): Boolean {
    // Copying applies only to ArrayLists of three or more elements, and only while the flag is on.
    return FeatureFlags.copyOptimizationEnabled && size > 2 && this is ArrayList
}
