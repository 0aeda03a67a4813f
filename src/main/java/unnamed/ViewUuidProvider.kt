package unnamed

/** A screen or service that keeps its bus subscriptions under its own id. */
interface ViewUuidProvider {
    val viewUUID: Int
}
