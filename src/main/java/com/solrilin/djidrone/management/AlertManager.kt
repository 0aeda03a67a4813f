/*
 * Shows stacked, animated alert views over an Activity's decor view, a Fragment's root view or a
 * given ViewGroup. A `with` factory picks the target, and each alertCustom call inserts an Alert's
 * view at the top of one shared AlertView container, attaching that container to the target the
 * first time. Each alert's content string is listed so duplicates are ignored until removeAlert
 * drops it, on a main-thread timer or when called directly. Once the container has no children
 * left, it detaches itself from the target.
 */
package com.solrilin.djidrone.management

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.solrilin.djidrone.R
import unnamed.UnitFormatUtils.getVisibleTop

class AlertManager(private val context: Context) : LifecycleObserver {
    private var targetView: ViewGroup? = null
    /**
     * Created on first use, so the container exists only once an alert is shown or `view` is read.
     */
    private val alertView by lazy { AlertView(context) }

    private var mAutoHide = true
    private var mListener: OnAlertClickListener? = null
    private var mDismissListener: OnAlertDismissListener? = null
    private var mDuration = 3000
    private var isActivity = false

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AlertManager(activity).apply {
            setTargetView(activity)
        }

        @JvmStatic
        fun with(fragment: Fragment) = AlertManager(fragment.requireContext()).apply {
            setTargetView(fragment)
        }

        @JvmStatic
        fun with(viewGroup: ViewGroup) = AlertManager(viewGroup.context).apply {
            setTargetView(viewGroup)
        }
    }

    private fun removeExistingAlertView(parentLayout: ViewGroup) {
        parentLayout.findViewById<LinearLayout>(R.id.alert_layout_id)?.let { alertLayout ->
            removeView(alertLayout, false)
        }
    }

    private fun removeView(view: View?, animation: Boolean = true) {
        if (view != null) {
            if (animation) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_alert_dismiss
                    )
                )
            }
            targetView?.removeView(view)
        }
    }

    /**
     * A Fragment whose view is not yet created, or a value of any other type, leaves targetView
     * null, and alertCustom then attaches nothing.
     */
    private fun setTargetView(value: Any) {
        targetView = when (value) {
            is Activity -> {
                isActivity = true
                value.window?.decorView as? ViewGroup
            }
            is Fragment -> value.view as? ViewGroup
            is ViewGroup -> value
            else -> null
        }
    }

    fun alertCustom(alert: Alert): AlertManager {
        // The content string is the duplicate key: a second alert with the same content is dropped
        // while the first is still listed.
        if (contents.contains(alert.content)) return this
        contents.add(alert.content)
        alertView.setCustomView(alert.view)

        targetView?.let {
            // The container is attached and given margins only once; later alerts just stack
            // inside it.
            if (it.indexOfChild(alertView) == -1) {
                val layoutParams =
                    LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                val marginTop = (getVisibleTop(it) + (context.resources.getDimension(R.dimen.alert_top_margin)).toInt())
                val marginBottom = (getVisibleTop(it) + (context.resources.getDimension(R.dimen.dimen_40dp)).toInt())

                // The argument order is left, top, right, bottom, so left and right both get the
                // start margin.
                layoutParams.setMargins(
                    (context.resources.getDimension(R.dimen.alert_start_margin)).toInt(),
                    marginTop,
                    (context.resources.getDimension(R.dimen.alert_start_margin)).toInt(),
                    marginBottom
                )
                alertView.layoutParams = layoutParams
                it.addView(alertView)
            }
            alert.view.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_alert_appear
                )
            )
            if (alert.autoHide)
                // Posted on the main looper, so removal runs on the UI thread after 4000 ms for
                // LONG or 2000 ms for SHORT; alerts without autoHide stay until removeAlert is
                // called.
                Handler(Looper.getMainLooper()).postDelayed({
                    removeAlert(alert.view, alert.content)
                }, alert.duration.time)
        }
        return this
    }

    fun hide() {
        // Detaches the whole container with the dismiss animation, but leaves its children and the
        // listed contents in place.
        removeView(alertView)
        mDismissListener?.onDismiss()
    }

    val view: ViewGroup
        get() = alertView

    private val contents = mutableListOf<String>()

    fun removeAlert(view: View, content: String) {
        // Only a view that is still inside the container frees its content key, so a repeated call
        // for the same view skips this step.
        if (alertView.indexOfChild(view) != -1) {
            contents.remove(content)
            alertView.removeView(view)
        }

        if (alertView.childCount < 1) {
            // findViewById also matches the view it is called on, and AlertView carries
            // alert_layout_id, so this finds the container itself and removes it from the target
            // without animation.
            removeExistingAlertView(alertView)
        }
    }

    fun setOnAlertClickListener(listener: OnAlertClickListener): AlertManager {
        mListener = listener
        return this
    }

    fun setOnAlertDismissListener(listener: OnAlertDismissListener): AlertManager {
        mDismissListener = listener
        return this
    }

    interface OnAlertClickListener {
        fun onAlertClick(view: View)
    }

    interface OnAlertDismissListener {
        fun onDismiss()
    }

    enum class Duration(val time: Long) {
        LONG(4000),
        SHORT(2000)
    }

    /**
     * content identifies the alert for duplicate checks and removal; duration is used only when
     * autoHide is true.
     */
    data class Alert(val view: View, val autoHide: Boolean, val duration: Duration, val content: String)

}
