package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.BaseApplication

/**
 * Permission request builder behind ListRequester. Permissions already held answer at once;
 * otherwise the request is posted on RxBus for the screen on top to ask (CommonBaseActivity and
 * BaseFadeInOutActivity answer it). With no screen listening it fails.
 */
@Suppress("UNCHECKED_CAST")
open class Request<T : Request<T>> {
    private val permissions = mutableListOf<String>()
    private val listeners = mutableListOf<ListListener>()

    fun withPermissions(vararg permission: String): T {
        permissions.addAll(permission)
        return this as T
    }

    /** The texts of the prompt that explains the request: title, message and its three buttons. */
    val texts = mutableMapOf<String, String>()

    fun withTitle(text: String): T = withText("title", text)
    fun withMessage(text: String): T = withText("message", text)
    fun withPositive(text: String): T = withText("positive", text)
    fun withNegative(text: String): T = withText("negative", text)
    fun withNeutral(text: String): T = withText("neutral", text)

    private fun withText(key: String, text: String): T {
        texts[key] = text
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
