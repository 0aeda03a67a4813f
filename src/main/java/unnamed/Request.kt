package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.BaseApplication

/**
 * Permission request builder behind ListRequester. Permissions already held answer at once;
 * otherwise the request is posted on RxBus for the screen on top to ask (CommonBaseActivity
 * answers it). With no screen listening it fails.
 */
@Suppress("UNCHECKED_CAST")
open class Request<T : Request<T>> {
    private val permissions = mutableListOf<String>()
    private val listeners = mutableListOf<ListListener>()

    fun withPermissions(vararg permission: String): T {
        permissions.addAll(permission)
        return this as T
    }

    fun addListener(listener: ListListener): T {
        listeners.add(listener)
        return this as T
    }

    fun execute() {
        val context = BaseApplication.instance
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        when {
            granted -> answer(true)
            RxBus.publisher.hasObservers() -> RxBus.publish(PermissionRequest(permissions.toList()) { answer(it) })
            else -> answer(false)
        }
    }

    private fun answer(granted: Boolean) {
        listeners.forEach { if (granted) it.onFiles(permissions.toMutableList()) else it.onFailure() }
    }
}
