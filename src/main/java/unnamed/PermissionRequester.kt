package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.BaseApplication
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for runtime permissions from wherever the app is: the missing ones go out as a
 * [PermissionRequest] on the bus, which the screen on top asks the user for.
 */
class PermissionRequester private constructor(private val permissions: List<String>) {
    class Result(val isAllGranted: Boolean)

    class Builder private constructor() {
        private val permissions = mutableListOf<String>()

        fun permissions(vararg permission: String) = apply { permissions += permission }

        suspend fun request(): Result = PermissionRequester(permissions.toList()).request()

        companion object {
            fun create() = Builder()
        }
    }

    /**
     * Answers at once when nothing is missing or no screen listens; otherwise waits for the
     * screen's answer.
     */
    suspend fun request(): Result {
        val context = BaseApplication.instance
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Result(true)
        // With no screen on the bus nobody could answer, so the request counts as refused.
        if (!RxBus.publisher.hasObservers()) return Result(false)
        return suspendCancellableCoroutine { continuation ->
            RxBus.publish(PermissionRequest(missing) { granted ->
                if (continuation.isActive) continuation.resume(Result(granted))
            })
        }
    }
}
