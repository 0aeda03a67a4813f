/*
 * Keeps one layout listener per activity, stored in a static map keyed by the activity's hash
 * code. On each global layout it walks the activity's view tree and passes each unfiltered view
 * whose text is 1 to 300 characters long to ViewReporter, along with the root and the activity's
 * local class name. attachTo creates or reuses the watcher, registers it on the root's
 * ViewTreeObserver and runs an immediate scan. detachFrom removes the map entry and unregisters
 * the listener. Scans always run on the main looper thread, either directly or posted through the
 * Handler.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An OnGlobalLayoutListener that scans the activity view tree each time the layout is laid out.
 */
class ActivityLayoutWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Activities with equal hash codes share one watcher, and detachFrom on either of them
         * removes it.
         */
        private val instances = HashMap<Int, ActivityLayoutWatcher>()

        fun attachTo(activity: Activity) {
            val key = activity.hashCode()
            val watcher = instances.getOrPut(key) { ActivityLayoutWatcher(activity) }
            watcher.attach()
        }

        fun detachFrom(activity: Activity) {
            val key = activity.hashCode()
            instances.remove(key)?.let { it.detach() }
        }

        private fun scanViews(watcher: ActivityLayoutWatcher) {
            try {
                val root = ViewUtils.getActivityRootView(watcher.activityRef.get()) ?: return
                val activity = watcher.activityRef.get() ?: return

                val descendants = ViewHierarchyUtils.descendants(root)

                for (view in descendants) {
                    if (ViewFilter.isFiltered(view)) continue

                    val text = ViewHierarchyUtils.textOf(view)
                    // A view with a 301-character label is skipped here, as is a view with no
                    // text.
                    if (text.isEmpty() || text.length > 300) continue

                    ViewReporter.report(view, root, activity.localClassName)
                }
            } catch (e: Exception) {
                // Errors while scanning are ignored
            }
        }
    }

    /**
     * Weak, so the static map holding this watcher does not keep a finished activity alive.
     */
    private val activityRef = WeakReference(activity)
    private val handler = Handler(Looper.getMainLooper())
    private val attached = AtomicBoolean(false)

    private fun scheduleScan() {
        val task = Runnable { scanViews(this) }
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            task.run()
        } else {
            handler.post(task)
        }
    }

    private fun attach() {
        // getAndSet makes a repeated attachTo on the same watcher return without adding the
        // listener twice.
        if (attached.getAndSet(true)) return // already attached
        // With no root view the flag is reset, so a later attachTo can try again.
        val root = ViewUtils.getActivityRootView(activityRef.get()) ?: run {
            attached.set(false)
            return
        }
        val obs = root.viewTreeObserver
        if (obs.isAlive) {
            obs.addOnGlobalLayoutListener(this)
            scheduleScan()
        }
    }

    private fun detach() {
        if (!attached.getAndSet(false)) return // already detached
        val root = ViewUtils.getActivityRootView(activityRef.get()) ?: return
        val obs = root.viewTreeObserver
        if (!obs.isAlive) return
        obs.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        scheduleScan()
    }
}
