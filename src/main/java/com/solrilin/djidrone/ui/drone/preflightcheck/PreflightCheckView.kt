/*
 * Shows a collapsible preflight checklist that lists problems as rows under a passed or failed
 * status line. Once the product reports connected, it subscribes to GPS signal level, camera
 * overheating and diagnostics streams from PreflightCheckWidgetModel. The GPS and camera streams
 * add or remove rows keyed by an integer error code, and each of their updates recomputes the
 * status. Two pieces of state must stay in step: the messages list of row texts, which alone
 * decides passed versus failed, and the rows in linearPreflightCheck, each found by its tag and
 * always added together with one divider view after it. Callers can add a login row through
 * refresh or updateLoginItem, and tapping the header animates the list open or closed.
 */
package com.solrilin.djidrone.ui.drone.preflightcheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewPreflightCheckBinding
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.ERROR_CODE_ACCOUNT_LOGIN
import com.solrilin.djidrone.management.ERROR_CODE_CAMERA_OVERHEAT
import com.solrilin.djidrone.management.ERROR_CODE_NO_SIGNAL_GPS
import dji.common.flightcontroller.GPSSignalLevel
import dji.sdk.useraccount.UserAccountManager
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.extension.textColor
import unnamed.PreflightCheckWidgetModel
import unnamed.logException
import unnamed.logMessage

class PreflightCheckView : ConstraintLayoutWidget<Any?> {
    /**
     * ACTION rows get a blue border and a visible action button that runs their callback; NORMAL
     * rows get a red border and no button.
     */
    enum class PreflightCheckState {
        ACTION,
        NORMAL
    }

    private var binding: ViewPreflightCheckBinding? = null

    /**
     * Texts of the current rows; updateUI reports passed only when this is empty, so every row
     * added or removed must keep it in step.
     */
    private var messages = mutableListOf<String>()
    private var widgetModel: PreflightCheckWidgetModel? = null
    /**
     * Prevents subscribing to the signal streams again each time the connection stream emits true;
     * it is reset on detach so a later attach subscribes anew.
     */
    private var signalReactionsAdded = false
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToParent set to true adds the layout's root to this widget
        // directly.
        binding = ViewPreflightCheckBinding.inflate(inflater, this, true)
        widgetModel = PreflightCheckWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance()
        )
        binding?.run {
            rltPreflightCheckHeader.setOnClickListener {
                // The list's visibility is the only record of whether it is open.
                toggleHeader(this, it)
            }
        }
        messages = mutableListOf()
    }

    private fun toggleHeader(binding: ViewPreflightCheckBinding, view: View) {
        // collapse sets GONE only when its animation ends, so during a collapse the list still
        // counts as expanded.
        val isExpand = binding.linearPreflightCheck.visibility == View.VISIBLE

        if (isExpand) {
            collapse(binding.linearPreflightCheck)
        } else {
            expand(binding.linearPreflightCheck)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The model is set up only outside edit mode, matching the edit-mode check around cleanup
        // on detach.
        if (!isInEditMode) widgetModel?.setup()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            widgetModel?.cleanup()
            messages.clear()
        }
        signalReactionsAdded = false
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        widgetModel?.let { widgetModel ->
            addReaction(widgetModel.productConnection
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe({ connected: Boolean ->
                    visibility = if (connected) View.VISIBLE else View.GONE
                    // The connection may turn on and off many times; the flag keeps the three
                    // stream subscriptions to one set per attachment.
                    if (connected && !signalReactionsAdded) {
                        signalReactionsAdded = true
                        addReactToGpsLevel(widgetModel)
                        addReactToCameraOverheating(widgetModel)
                        addReactToOther(widgetModel)
                    }
                }) { throwable: Throwable ->
                    logMessage("productConnection: ${throwable.message}", TAG)
                })
        }
    }

    fun addReactToGpsLevel(widgetModel: PreflightCheckWidgetModel) {
        addReaction(widgetModel.gpsSignalQualityFlowable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ gpsSignalLevel: GPSSignalLevel ->
                when (gpsSignalLevel) {
                    // Levels 0 and 1 count as no GPS signal; any other level removes the row, so
                    // LEVEL_3 clears a row added earlier at LEVEL_1.
                    GPSSignalLevel.LEVEL_0,
                    GPSSignalLevel.LEVEL_1,
                    -> {
                        addPreflightItem(
                            context.getString(R.string.msg_gps_no_signal),
                            PreflightCheckState.NORMAL,
                            ERROR_CODE_NO_SIGNAL_GPS
                        )
                    }

                    else -> {
                        removePreflightItem(ERROR_CODE_NO_SIGNAL_GPS)
                    }
                }
                // The status is recomputed after every emission, even when no row changed.
                updateUI()
            }) { throwable: Throwable ->
                logMessage("gpsSignalQualityState: ${throwable.message}", TAG)
            })
    }

    fun addReactToCameraOverheating(widgetModel: PreflightCheckWidgetModel) {
        // distinctUntilChanged drops repeated states, so the same value does not redo the row
        // work.
        addReaction(widgetModel.cameraOverHeatingFlowable
            .distinctUntilChanged()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ state: Int? ->
                logMessage("cameraOverHeatingState: $state", TAG)
                // A null state leaves the camera row as it was, though the status is still
                // recomputed below.
                state?.run {
                    // Only ERROR_CODE_CAMERA_OVERHEAT adds the camera row.
                    if (this == ERROR_CODE_CAMERA_OVERHEAT) {
                        addPreflightItem(
                            context.getString(R.string.msg_camera_overheating),
                            PreflightCheckState.NORMAL,
                            ERROR_CODE_CAMERA_OVERHEAT
                        )
                    } else {
                        removePreflightItem(ERROR_CODE_CAMERA_OVERHEAT)
                    }
                }
                updateUI()
            }) { throwable: Throwable ->
                logMessage("cameraOverHeatingState: ${throwable.message}", TAG)
            })
    }

    fun addReactToOther(widgetModel: PreflightCheckWidgetModel) {
        addReaction(widgetModel.diagnosticsFlowable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ message: String ->
                if (message.isNotEmpty()) {
                    // Non-empty diagnostics are only logged as exceptions; they add no row and do
                    // not change the status.
                    logException(Exception(message))
                }
            }) { throwable: Throwable ->
                logMessage("diagnostics: ${throwable.message}", TAG)
            })
    }

    fun addPreflightItem(
        message: String,
        state: PreflightCheckState,
        tag: Int,
        actionCallback: ActionCallback? = null
    ) {
        // The text is recorded even when this tag's row already exists, and identical texts are
        // stored once, so two tags with the same text share one entry.
        if (!messages.contains(message)) messages.add(message)
        binding?.run {
            // The return inside the inline run leaves addPreflightItem itself, so a second row
            // with this tag is never created.
            if (linearPreflightCheck.findViewWithTag<View?>(tag) != null) return
            val inflater = LayoutInflater.from(linearPreflightCheck.context)
            val preflightCheckMessageView = inflater.inflate(
                R.layout.preflight_check_message_layout,
                linearPreflightCheck, false
            )
            val txtPreflightCheckMessage =
                preflightCheckMessageView.findViewById<TextView>(R.id.txt_preflight_check_message)
            val imgPreflightCheckMessage =
                preflightCheckMessageView.findViewById<View>(R.id.img_preflight_check_message_state)
            val txtPreflightCheckAction =
                preflightCheckMessageView.findViewById<TextView>(R.id.txt_preflight_check_action)
            // This tag is the key removePreflightItem uses to find the row later.
            preflightCheckMessageView.tag = tag
            txtPreflightCheckMessage.text = message
            imgPreflightCheckMessage.setBackgroundResource(
                if (state == PreflightCheckState.ACTION)
                    R.drawable.blue_border_background
                else R.drawable.red_border_background
            )
            txtPreflightCheckAction.visibility = (
                    if (state == PreflightCheckState.ACTION) VISIBLE
                    else GONE)
            txtPreflightCheckAction.setOnClickListener {
                // NORMAL rows keep this listener, but their action view is hidden; a null callback
                // does nothing.
                actionCallback?.onAction()
            }

            linearPreflightCheck.addView(preflightCheckMessageView)
            // A divider follows each row; removePreflightItem relies on this pair by removing two
            // children starting at the row's index.
            val view = View(linearPreflightCheck.context)
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.uxsdk_bg_pfd_ground))
            linearPreflightCheck.addView(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.border_line_height).toInt()
            )
        }
    }

    fun updateLoginItem() {
        // The login row's action starts DJI account login, and LoginCallback shows the outcome as
        // a toast; when login is not required the row is removed.
        if (DJIHelper.isLoginRequired()) {
            addPreflightItem(context.getString(R.string.msg_require_login),
                PreflightCheckState.ACTION,
                ERROR_CODE_ACCOUNT_LOGIN,
                ActionCallback {
                    UserAccountManager.getInstance()
                        .logIntoDJIUserAccount(
                            context,
                            LoginCallback()
                        )
                })
        } else {
            removePreflightItem(ERROR_CODE_ACCOUNT_LOGIN)
        }
    }

    fun refresh() {
        // The login row is updated first so the status computed next counts it.
        updateLoginItem()
        updateUI()
    }

    fun updateUI() {
        binding?.run {
            // The status reads only the messages list, not the rows on screen.
            if (messages.isEmpty()) {
                txtPreflightCheckStatus.text = context.getString(R.string.preflight_passed)
                txtPreflightCheckStatus.textColor =
                    ContextCompat.getColor(
                        context,
                        R.color.uxsdk_green
                    )
            } else {
                txtPreflightCheckStatus.text = context.getString(R.string.preflight_failed)
                txtPreflightCheckStatus.textColor =
                    ContextCompat.getColor(
                        context,
                        R.color.uxsdk_red
                    )
            }
        }
    }

    /**
     * Expand an view with animation.
     *
     * @param v View that need to expand
     */
    fun expand(v: View) {
        // Measuring at the parent's exact width with unspecified height gives the list's full
        // natural height before animating.
        val parent = v.parent as View
        val matchParentMeasureSpec =
            MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        // The height starts at 1 pixel before the view becomes visible, so it opens from nearly
        // closed instead of jumping to full height.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        v.clearAnimation()
        val a: Animation = ExpandAnimation(v, targetHeight)
        // The duration in milliseconds equals the height in dp: 300 px at density 2.0 gives 150
        // ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    /**
     * Collapse an view with animation.
     *
     * @param v View that need to collapse
     */
    fun collapse(v: View) {
        // The current measured height is the start value, so a collapse begins from the list's
        // present size.
        val m = v.measuredHeight
        v.clearAnimation()
        val a: Animation = CollapseAnimation(v, m)
        // Uses the same rule as expand, one millisecond per dp of height.
        a.duration = (m / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    /**
     * Grows the layout height in step with the animation fraction; with originalHeight 300 at
     * fraction 0.5 the height is 150.
     */
    internal class ExpandAnimation(
        private val view: View,
        private val originalHeight: Int
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            // Frame 0 is skipped, which keeps the 1-pixel height set by expand. At fraction 1 the
            // height becomes WRAP_CONTENT, so the open list resizes when rows are added later.
            if (interpolatedTime == 0f) {
                return
            } else if (interpolatedTime == 1f) view.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT else view.layoutParams.height =
                (originalHeight * interpolatedTime).toInt()
            view.requestLayout()
        }

        /**
         * Returning true tells the framework this animation changes the view's bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Shrinks the height as originalHeight minus the truncated fraction; 300 at fraction 0.25
     * gives 300 - 75 = 225.
     */
    internal class CollapseAnimation(
        private val view: View,
        private val originalHeight: Int
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            if (interpolatedTime == 1f) {
                // The height stays at its last frame's value; expand overwrites it before the next
                // opening.
                view.visibility = View.GONE
            } else {
                view.layoutParams.height =
                    (originalHeight - (originalHeight * interpolatedTime).toInt())
                view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Declared as a single-method fun interface so a lambda can act as a row's action, as in
     * updateLoginItem.
     */
    fun interface ActionCallback {
        fun onAction()
    }

    // region Helpers
    fun removePreflightItem(tag: Int) {
        binding?.run {
            // Rows are found by tag; if no row has this tag, the call does nothing.
            val messageView = linearPreflightCheck.findViewWithTag<View>(tag)
            messageView?.run {
                // The text is read from the row itself, because the messages list is keyed by text
                // rather than by tag.
                messages.remove(findViewById<TextView>(R.id.txt_preflight_check_message).text.toString())
                // Removes the row together with the divider that follows it.
                binding?.linearPreflightCheck?.removeViews(linearPreflightCheck.indexOfChild(this), 2)
                binding?.linearPreflightCheck?.requestLayout()
            }
        }
    }
    // endregion

    private companion object {
        /**
         * Tag passed to logMessage for stream errors and camera states.
         */
        private const val TAG = "PreflightCheckView"
    }
}
