package unnamed

import android.content.Context

object EntryPointResolver {

    /**
     * Looks up the given entry point from the component of the application context.
     */
    @JvmStatic
    fun <T> resolveEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Any passed context resolves to the application-wide component, never an activity-level
        // one.
        val appContext = context.applicationContext
        val singletonComponent = ComponentHolder.get(appContext)
        return EntryPoints.get(singletonComponent, entryPoint)
    }
}
