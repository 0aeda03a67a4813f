/*
 * Shows a single action button whose icon follows the aircraft's take-off and landing state, and
 * starts take-off, landing, landing confirmation or landing cancellation through one reusable
 * sliding confirmation dialog. reactToModelChanges combines the model's state and drone-mode
 * streams, and applyState then sets the icon, enabled flag, visibility and image alpha, and opens
 * or closes the dialog. The drawable on imgView is the shared state: the state getter,
 * onActionClick and the dialog's slide handler each compare it with the three icon fields to
 * decide what to do. Each perform method runs one model action and reports success or UXSDKError
 * failure as ModelState values on widgetStateDataProcessor, while attach and detach set up and clean
 * up the model.
 */
package com.solrilin.djidrone.ui.drone.takeoff

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.customViews.CustomSlidingDialog
import com.solrilin.djidrone.databinding.ViewReturnHomeBinding
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.functions.BiFunction
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.extension.getDrawable
import dji.ux.beta.core.extension.getString
import dji.ux.beta.core.extension.imageDrawable
import java.text.DecimalFormat
import unnamed.logException
import unnamed.logMessage
import unnamed.showToastGlobal

/**
 * This widget is used for drone takeoff, cancel landing, landing and
 * confirming the landing.
 */
class DroneTakeOffView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayoutWidget<DroneTakeOffView.ModelState>(
    context, attrs, defStyleAttr
) {
    companion object {
        /**
         * Tag passed to every logMessage call in this widget.
         */
        private const val TAG = "DroneTakeOffView"
    }

    //region Fields
    private val widgetModel: DroneTakeOffWidgetModel by lazy {
        // Created on first use, which is reactToModelChanges or onAttachedToWindow. The global
        // preferences instance must be an AppGlobalPreferences, because the cast throws for any
        // other type.
        DroneTakeOffWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        )
    }

    /**
     * Keeps at most one fractional digit and drops a trailing zero, so 12.34 formats as "12.3" and
     * 5.0 as "5".
     */
    private val decimalFormat = DecimalFormat("#.#")
    private val initialState = STATE.TAKE_OFF
    /**
     * Records which of the four dialog setups was shown last. Each show method writes it only
     * after calling showDialog.
     */
    private var dialogState: DialogState? = null

    /**
     * Changing an icon re-reads the current state once and reapplies it, so the new drawable
     * appears at once. The icon fields are also the keys that the when-blocks compare the imgView
     * drawable against.
     */
    var takeOffActionIcon: Drawable? =
        getDrawable(R.drawable.uxsdk_action_take_off)
        set(value) {
            field = value
            checkAndUpdateTakeOffLandingState()
        }

    var landActionIcon: Drawable? =
        getDrawable(R.drawable.uxsdk_action_land)
        set(value) {
            field = value
            checkAndUpdateTakeOffLandingState()
        }

    var cancelLandActionIcon: Drawable? =
        getDrawable(R.drawable.aidl_decision_confirm)
        set(value) {
            field = value
            checkAndUpdateTakeOffLandingState()
        }

    /**
     * Alpha given to imgView when the widget is not pressed, focused or disabled.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var enabledAlpha: Float = 1F

    /**
     * Alpha given to imgView while the widget is pressed, focused or disabled.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var disabledAlpha: Float = 0.38F

    /**
     * One dialog instance serves take-off, landing, landing confirmation and unsafe-to-land. It
     * stays null in edit mode, so every show method returns early there.
     */
    private var dialog: CustomSlidingDialog? = null

    /**
     * Null until initView inflates the layout, which is why every access uses safe calls.
     */
    private var binding: ViewReturnHomeBinding? = null
    //endregion

    val state: STATE?
        get() {
            // Returns null when there is no binding or no drawable. Any drawable other than the
            // cancel or land icon, including a custom take-off icon, maps to TAKE_OFF.
            return when (binding?.imgView?.drawable ?: return null) {
                cancelLandActionIcon -> STATE.CANCELING
                landActionIcon -> STATE.LANDING
                else -> STATE.TAKE_OFF
            }
        }

    //region Lifecycle
    init {
        // This init block comes after the dialog field's declaration, so that field's null
        // initializer has already run and does not overwrite the dialog created here.
        initDialog()
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // widget.
        binding = ViewReturnHomeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun reactToModelChanges() {
        // combineLatest waits until both streams have emitted once, then emits on every change of
        // either. The pair is applied on the UI thread.
        addReaction(
            Flowable.combineLatest(
                widgetModel.getTakeOffLandingState(),
                widgetModel.getDroneMode(),
                BiFunction { takeOffLandingState: DroneTakeOffWidgetModel.TakeOffLandingState, mode: DroneMode -> takeOffLandingState to mode })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { (takeOffLandingState, mode) ->
                    applyState(takeOffLandingState, mode)
                }
        )

        // Forwards each connection value unchanged as a ProductConnected event.
        addReaction(
            widgetModel.getProductConnection()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { supported ->
                    widgetStateDataProcessor.onNext(ModelState.ProductConnected(supported))
                }
        )
    }
    //endregion

    fun performAction() {
        // Returns without acting when nothing is drawn. The cancel icon cancels the landing at
        // once with no dialog, the land icon opens the landing dialog, and anything else opens the
        // take-off dialog.
        when (binding?.imgView?.drawable ?: return) {
            cancelLandActionIcon -> performCancelLandAction()
            landActionIcon -> showLandingDialog()
            else -> showTakeOffDialog()
        }
    }

    //region Take Off and Landing Updates
    private fun applyState(
        takeOffLandingState: DroneTakeOffWidgetModel.TakeOffLandingState,
        mode: DroneMode?
    ) {

        // The state event is emitted before any view is changed.
        widgetStateDataProcessor.onNext(ModelState.TakeOffLandingStateUpdated(takeOffLandingState))

        // Both READY_TO_LAND and LAND_DISABLED show the land icon, and the four
        // landing-in-progress states show the cancel icon. Every other state, including
        // DISCONNECTED, shows the take-off icon.
        binding?.imgView?.setImageDrawable(
            when (takeOffLandingState) {
                DroneTakeOffWidgetModel.TakeOffLandingState.READY_TO_LAND,
                DroneTakeOffWidgetModel.TakeOffLandingState.LAND_DISABLED -> landActionIcon
                DroneTakeOffWidgetModel.TakeOffLandingState.AUTO_LANDING,
                DroneTakeOffWidgetModel.TakeOffLandingState.FORCED_AUTO_LANDING,
                DroneTakeOffWidgetModel.TakeOffLandingState.WAITING_FOR_LANDING_CONFIRMATION,
                DroneTakeOffWidgetModel.TakeOffLandingState.UNSAFE_TO_LAND -> cancelLandActionIcon
                else -> takeOffActionIcon
            }
        )

        // For example, LAND_DISABLED keeps the land icon but disables the widget, and
        // FORCED_AUTO_LANDING shows a disabled cancel icon.
        this.isEnabled = takeOffLandingState != DroneTakeOffWidgetModel.TakeOffLandingState.TAKE_OFF_DISABLED
                && takeOffLandingState != DroneTakeOffWidgetModel.TakeOffLandingState.LAND_DISABLED
                && takeOffLandingState != DroneTakeOffWidgetModel.TakeOffLandingState.FORCED_AUTO_LANDING

        // The widget is hidden while returning home, when disconnected, or in WAYPOINT or PANORAMA
        // mode. A null mode, as passed by checkAndUpdateTakeOffLandingState, never hides it.
        super.setVisibility(if (takeOffLandingState != DroneTakeOffWidgetModel.TakeOffLandingState.RETURNING_TO_HOME
            && takeOffLandingState != DroneTakeOffWidgetModel.TakeOffLandingState.DISCONNECTED
            && mode != DroneMode.WAYPOINT && mode != DroneMode.PANORAMA
        ) View.VISIBLE else View.GONE)

        // This must run after the icon and isEnabled are set, because it reads both of them.
        updateImageAlpha()

        // The two take-off states close any open dialog. Each emission of UNSAFE_TO_LAND or
        // WAITING_FOR_LANDING_CONFIRMATION reconfigures and shows its dialog again.
        when (takeOffLandingState) {
            DroneTakeOffWidgetModel.TakeOffLandingState.READY_TO_TAKE_OFF,
            DroneTakeOffWidgetModel.TakeOffLandingState.TAKE_OFF_DISABLED -> { dialog?.dismiss() }
            DroneTakeOffWidgetModel.TakeOffLandingState.UNSAFE_TO_LAND -> showUnsafeToLandDialog()
            DroneTakeOffWidgetModel.TakeOffLandingState.WAITING_FOR_LANDING_CONFIRMATION -> showLandingConfirmationDialog()
            else -> Unit
        }
    }

    private fun updateImageAlpha() {
        val root = binding ?: return
        // With the cancel icon, imgView mirrors the widget's enabled flag and is dimmed only while
        // pressed. A disabled cancel icon therefore keeps enabledAlpha.
        if (root.imgView.imageDrawable == cancelLandActionIcon) {
            root.imgView.isEnabled = this.isEnabled
            root.imgView.alpha = if (this.isPressed) disabledAlpha else enabledAlpha
        } else {
            // With the other icons, pressed, focused or disabled all use disabledAlpha, and
            // pressed is checked first.
            when {
                this.isPressed -> root.imgView.alpha = disabledAlpha
                this.isFocused || !this.isEnabled -> root.imgView.alpha = disabledAlpha
                else -> root.imgView.alpha = enabledAlpha
            }
        }
    }

    private fun checkAndUpdateTakeOffLandingState() {
        // Skipped in edit mode. firstOrError takes just the current state, and errors are only
        // logged.
        if (!isInEditMode) {
            addDisposable(
                widgetModel.getTakeOffLandingState().firstOrError()
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.ui())
                    .subscribe({ applyState(it, null) }) {
                        logMessage("Update Take Off Landing State: ${it.message}", TAG)
                    }
            )
        }
    }
    //endregion

    //region Dialog
    private fun formatHeight(height: DroneTakeOffWidgetModel.Height): String {
        // Any unit type other than IMPERIAL uses the meters string.
        val unitRes = if (height.unitType == AppUnitType.IMPERIAL) {
            dji.ux.beta.map.R.string.uxsdk_value_feet
        } else {
            dji.ux.beta.map.R.string.uxsdk_value_meters
        }
        // For example, a 12.34 imperial height inserts "12.3" into the feet string.
        return resources.getString(unitRes, decimalFormat.format(height.height))
    }

    /**
     * Sets the landing confirmation message: the plain message for Inspire 2 / Matrice 200 series
     * aircraft, otherwise the message that includes the current height.
     */
    private fun updateLandingConfirmationDialogMessage() = addDisposable(
        widgetModel.isInspire2OrMatrice200Series().firstOrError()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                // The height is read on the UI thread when the series check succeeds, not when the
                // dialog opened.
                val height = formatHeight(widgetModel.getLandingHeight())
                dialog?.setDialogMessage(if (it) getString(R.string.uxsdk_land_message) else resources.getString(R.string.uxsdk_land_height_message, height))
            }) { logMessage("updateLandingConfirmationDialogMessage: ${it.message}", TAG)}
    )

    /**
     * One listener serves every dialog setup. On slide, it picks the action from the icon shown at
     * that moment, not from dialogState.
     */
    private fun initDialog() {
        if (!isInEditMode) {
            dialog = CustomSlidingDialog(context).apply {
                setOnEventListener(object : CustomSlidingDialog.OnEventListener {
                    // Holds the last value reported through onCheckBoxChecked, and only the
                    // take-off branch reads it.
                    var checkBoxChecked = false

                    override fun onSlideChecked(dialogInterface: DialogInterface?, isChecked: Boolean) {
                        // Sliding back to unchecked does nothing.
                        if (isChecked) {
                            binding?.imgView?.let {
                                when (it.drawable) {
                                    landActionIcon -> {
                                        addDisposable(performLandingAction())
                                    }
                                    cancelLandActionIcon -> {
                                        addDisposable(performLandingConfirmationAction())
                                    }
                                    else -> {
                                        // An enabled precision check box selects precision
                                        // take-off instead of normal take-off.
                                        if (checkBoxChecked) {
                                            addDisposable(performPrecisionTakeOffAction())
                                        } else {
                                            addDisposable(performTakeOffAction())
                                        }
                                    }
                                }
                            }
                            // The dialog closes as soon as the action is subscribed, before its
                            // result arrives.
                            dialog?.dismiss()
                        }
                    }

                    override fun onCheckBoxChecked(dialogInterface: DialogInterface?, isChecked: Boolean) {
                        checkBoxChecked = isChecked
                    }

                    override fun onCancelClick(dialogInterface: DialogInterface?) {
                        dialog?.dismiss()
                        // Reads the state once after dismissing. Only in
                        // WAITING_FOR_LANDING_CONFIRMATION does Cancel also cancel the landing;
                        // otherwise it just closes the dialog.
                        addDisposable(widgetModel.getTakeOffLandingState().firstOrError()
                            .subscribeOn(SchedulerProvider.io())
                            .observeOn(SchedulerProvider.ui())
                            .subscribe({
                                if (it == DroneTakeOffWidgetModel.TakeOffLandingState.WAITING_FOR_LANDING_CONFIRMATION) {
                                    performCancelLandAction()
                                }
                            }) {
                                logMessage("Update takeoff Landing State: ${it.message}", TAG)
                            }
                        )
                    }
                })
                setOnDismissListener {
                }
            }
        }
    }

    /**
     * Shows the precision take-off check box only when precision take-off is supported.
     */
    private fun updateCheckBoxVisibility() = addDisposable(
        widgetModel.isPrecisionTakeoffSupported()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                // When precision take-off is unsupported, the check box is hidden and unchecked,
                // so a stale checked value is cleared.
                dialog?.setCheckBoxVisibility(it)
                if (!it) {
                    dialog?.setCheckBoxChecked(false)
                }
            }
            , {
                    // Only a UXSDKError shows a toast, but every error is logged.
                    if (it is UXSDKError) {
                        showToastGlobal("${it.djiError.description} : ${it.djiError.errorCode}",
                            false
                        )
                    }
                    logMessage("Update Precision Takeoff Check Box ${it.message}", TAG)
                }
        )
    )

    private fun showLandingDialog() {
        // Returns when the dialog is null, which is always the case in edit mode.
        val currentDialog = dialog ?: return
        currentDialog.setDialogTitleRes(R.string.uxsdk_land)
            .setDialogMessageRes(R.string.uxsdk_land_aircraft_message)
            .setActionMessageRes(R.string.uxsdk_land_drone)
            .setActionMessageApplyRes(R.string.uxsdk_land_drone)
            .setCheckBoxVisibility(false)
            .setCheckBoxChecked(false)
        // The dialog is shown before dialogState changes, and the state is set regardless of what
        // show does.
        showDialog()
        dialogState = DialogState.LandingDialog
    }

    private fun showLandingConfirmationDialog() {
        val currentDialog = dialog ?: return
        currentDialog.setDialogTitleRes(R.string.uxsdk_land_confirmation_title)
            .setActionMessageRes(R.string.uxsdk_land_drone)
            .setCheckBoxVisibility(false)
            .setCheckBoxChecked(false)
        showDialog()
        dialogState = DialogState.LandingConfirmationDialog

        // This setup sets no message directly; the text arrives from
        // updateLandingConfirmationDialogMessage after the dialog is already showing.
        updateLandingConfirmationDialogMessage()
    }

    private fun showTakeOffDialog() {
        val currentDialog = dialog ?: return
        // The check box label is set here, but its visibility is decided asynchronously by
        // updateCheckBoxVisibility after showing.
        currentDialog.setDialogTitleRes(R.string.uxsdk_take_off)
            .setActionMessageRes(R.string.uxsdk_remote_control_button_take_off)
            .setActionMessageApplyRes(R.string.msg_taking_off)
            .setCheckBoxMessageRes(R.string.uxsdk_action_precise_takeoff)
        showDialog()
        dialogState = DialogState.TakeOffDialog

        updateCheckBoxVisibility()
        // The message with the take-off height is set right after showing, on the same thread.
        val height = formatHeight(widgetModel.getTakeOffHeight())
        currentDialog.setDialogMessage(resources.getString(R.string.uxsdk_return_home_auto_takeoff_message, height))
    }

    private fun showUnsafeToLandDialog() {
        val currentDialog = dialog ?: return
        // Shown from applyState whenever the state is UNSAFE_TO_LAND.
        currentDialog.setDialogTitleRes(R.string.uxsdk_rc_landing_error_not_center)
            .setDialogMessageRes(R.string.uxsdk_rc_landing_error_message)
            .setActionMessageRes(R.string.uxsdk_rc_landing_error_action)
            .setCheckBoxVisibility(false)
            .setCheckBoxChecked(false)
        showDialog()
        dialogState = DialogState.UnsafeToLandDialog
    }

    private fun showDialog() {
        dialog?.show()
    }
    //endregion

    //region Listeners
    private fun emitLandingCanceled() {
        // Unlike the other emit methods, this one also closes the dialog.
        dialog?.dismiss()
        widgetStateDataProcessor.onNext(ModelState.LandingCanceled)
    }

    private fun emitLandingStarted() {
        // Success callback of performLandingAction.
        widgetStateDataProcessor.onNext(ModelState.LandingStarted)
    }

    private fun emitLandingConfirmed() {
        // Success callback of performLandingConfirmationAction.
        widgetStateDataProcessor.onNext(ModelState.LandingConfirmed)
    }

    private fun emitPrecisionTakeOffStarted() {
        // Success callback of performPrecisionTakeOffAction.
        widgetStateDataProcessor.onNext(ModelState.PrecisionTakeOffStarted)
    }

    private fun emitTakeOffStarted() {
        // Success callback of performTakeOffAction, so TakeOffSucceeded means the model action
        // completed.
        widgetStateDataProcessor.onNext(ModelState.TakeOffSucceeded)
    }
    //endregion

    //region Actions
    fun performPrecisionTakeOffAction() =
        widgetModel.performPrecisionTakeOffAction()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(::emitPrecisionTakeOffStarted) {
                // Each perform method returns its Disposable to the caller. Failures that are not
                // UXSDKError produce no log, toast or event.
                if (it is UXSDKError) {
                    // The error text is the localized message followed by the error code, for
                    // example "<message> : <code>".
                    val err = "${it.localizedMessage} : ${it.djiError.errorCode}"
                    logException(Exception("performPrecisionTakeOffAction: $err", it))
                    showToastGlobal(err, false)
                    widgetStateDataProcessor.onNext(ModelState.PrecisionTakeOffStartFailed(it))
                }
            }

    /**
     * Used by the dialog for a normal take-off when the precision check box is not checked.
     */
    fun performTakeOffAction() =
        widgetModel.performTakeOffAction()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(::emitTakeOffStarted) {
                if (it is UXSDKError) {
                    val err = "${it.localizedMessage} : ${it.djiError.errorCode}"
                    logException(Exception("performTakeOffAction: $err", it))
                    showToastGlobal(err, false)
                    widgetStateDataProcessor.onNext(ModelState.TakeOffStartFailed(it))
                }
            }

    /**
     * Used when the slide is checked while the land icon is shown.
     */
    fun performLandingAction() =
        widgetModel.performLandingAction()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(::emitLandingStarted) {
                if (it is UXSDKError) {
                    val err = "${it.localizedMessage} : ${it.djiError.errorCode}"
                    logException(Exception("performLandingAction: $err", it))
                    showToastGlobal(err, false)
                    widgetStateDataProcessor.onNext(ModelState.LandingStartFailed(it))
                }
            }

    /**
     * Used when the slide is checked while the cancel icon is shown.
     */
    fun performLandingConfirmationAction() =
        widgetModel.performLandingConfirmationAction()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(::emitLandingConfirmed) {
                if (it is UXSDKError) {
                    val err = "${it.localizedMessage} : ${it.djiError.errorCode}"
                    logException(Exception("performLandingConfirmationAction: $err", it))
                    showToastGlobal(err, false)
                    widgetStateDataProcessor.onNext(ModelState.LandingConfirmFailed(it))
                }
            }

    /**
     * Called directly from onActionClick and onCancelClick. On success it closes the dialog and
     * emits LandingCanceled.
     */
    fun performCancelLandAction() =
        widgetModel.performCancelLandingAction()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(::emitLandingCanceled) {
                if (it is UXSDKError) {
                    val err = "${it.localizedMessage} : ${it.djiError.errorCode}"
                    logException(Exception("performCancelLandAction: $err", it))
                    showToastGlobal(err, false)
                    widgetStateDataProcessor.onNext(ModelState.LandingCancelFailed(it))
                }
            }
    //endregion

    override fun onAttachedToWindow() {
        // Model setup runs after the superclass attach and is skipped in edit mode.
        super.onAttachedToWindow()

        if (!isInEditMode) {
            widgetModel.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Model cleanup runs before the superclass detach, which mirrors the setup order.
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Values returned by the state getter, derived from the icon that is shown.
     */
    enum class STATE {
        TAKE_OFF,
        LANDING,
        CANCELING
    }

    /**
     * Marks which configuration the shared dialog last received.
     */
    sealed class DialogState {
        object TakeOffDialog: DialogState()
        object LandingDialog: DialogState()
        object LandingConfirmationDialog: DialogState()
        object UnsafeToLandDialog: DialogState()
    }

    /**
     * Event type emitted through widgetStateDataProcessor, covering connection, state updates, and
     * each action's success or UXSDKError failure.
     */
    sealed class ModelState {
        data class ProductConnected(val isConnected: Boolean) : ModelState()

        data class TakeOffLandingStateUpdated(val state: DroneTakeOffWidgetModel.TakeOffLandingState) :
            ModelState()

        object TakeOffSucceeded : ModelState()
        data class TakeOffStartFailed(val error: UXSDKError) : ModelState()
        object PrecisionTakeOffStarted : ModelState()
        data class PrecisionTakeOffStartFailed(val error: UXSDKError) : ModelState()
        object LandingStarted : ModelState()
        data class LandingStartFailed(val error: UXSDKError) : ModelState()
        object LandingConfirmed : ModelState()
        data class LandingConfirmFailed(val error: UXSDKError) : ModelState()
        object LandingCanceled : ModelState()
        data class LandingCancelFailed(val error: UXSDKError) : ModelState()
    }

    override fun getIdealDimensionRatioString(): String? = null
}
