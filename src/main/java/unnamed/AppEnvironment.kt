package unnamed

/**
 * How this build runs: a release build with the app's own version reported to analytics, and no
 * attribution key of its own (tracking falls back to none).
 */
object AppEnvironment {
    fun fallbackKey(): String = ""

    fun isDebug(): Boolean = false

    fun isRemoteEnabled(): Boolean = false
}
