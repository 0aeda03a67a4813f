/*
 * Camera settings panel that inflates its layout, passes taps on the navigation rows to a
 * host-supplied EventClickListener, and toggles grid overlays and AE lock through a
 * CameraGeneralSettingWidgetModel. Data moves one way: a toggle tap sends the model the opposite
 * of what the view now shows, and the view changes only when the model's matching flowable emits.
 * The model is built in initView, set up when the view is attached and cleaned up when it is
 * detached, outside edit mode. The reset entry is hidden while any photo, interval, burst or
 * recording capture is in progress.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewCameraGeneralSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.functions.Function4
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.showToastGlobal

/**
 * Camera General Setting View. Standard widget for general settings
 */
class CameraGeneralSettingView : ConstraintLayoutWidget<Any?> {
    //region Fields
    private var binding: ViewCameraGeneralSettingBinding? = null
    /**
     * Built in initView and null until then, so every use goes through a safe call.
     */
    private var model: CameraGeneralSettingWidgetModel? = null
    /**
     * Set by the host; while null, navigation taps and back-to-parent events are dropped without
     * effect.
     */
    var eventClick: EventClickListener? = null
    //endregion

    //region Lifecycle
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // With attachToParent set to true, the inflated layout is added directly as a child of
        // this widget.
        binding = ViewCameraGeneralSettingBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.let {
            with(it) {
                linearExposure.setOnClickListener { onExposureClick() }
                linearContrast.setOnClickListener { onContrastClick() }
                linearWhiteBalance.setOnClickListener { onWhiteBalanceClick() }
                linearSharpness.setOnClickListener { onSharpnessClick() }
                linearSaturation.setOnClickListener { onSaturationClick() }
                linearFilters.setOnClickListener { onFiltersClick() }
                rippleExit.setOnClickListener { onExitClick() }
                linearGridFocus.setOnClickListener { onGridFocusClick(it) }
                linearGridParallel.setOnClickListener { onGridParallelClick(it) }
                linearGridParallelDiagonal.setOnClickListener { onGridParallelDiagonalClick(it) }
                // Gets the check image rather than the clicked row, because the AE lock state is
                // held in that image's visibility, not in the row's selection.
                linearAELock.setOnClickListener { onAELockClick(imgAELockCheck) }

            }
        }
        // The "as?" cast gives null when the global preferences manager is not an
        // AppGlobalPreferences, so the model must accept a null preferences argument.
        model = CameraGeneralSettingWidgetModel(DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as? AppGlobalPreferences,
            CustomKeyManager.getInstance())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the SDK singletons are not in use.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Matches the setup in onAttachedToWindow, so a view that is detached and attached
            // again runs setup again.
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun reactToModelChanges() {
        model?.let {
            addReaction(it.productConnection
                .switchMap { isConnection: Boolean ->
                    // Reset results are watched only while the product reports a connection, so
                    // a toast appears only for resets made while connected.
                    if (isConnection) it.resetCameraSettingFlowable else Flowable.empty<Boolean>()
                }
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isSuccess: Boolean ->
                    if (isSuccess) {
                        showToastGlobal(context.getString(R.string.msg_reset_success), false)
                    }
                })
            addReaction(it.showGridParallelFlowable
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe {
                    // Row selection shows only what the model reports, and onGridParallelClick
                    // reads it to decide the next value.
                    binding?.linearGridParallel?.isSelected = it
                })
            addReaction(it.showGridParallelDiagonalFlowable
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe {
                    binding?.linearGridParallelDiagonal?.isSelected = it
                })
            addReaction(it.showGridFocusFlowable
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe {
                    binding?.linearGridFocus?.isSelected = it
                })

            addReaction(it.aeLockFlowable
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui()).subscribe {
                    // This visibility is the AE lock state that onAELockClick inverts, so the
                    // image must stay GONE whenever the lock is off.
                    binding?.imgAELockCheck?.visibility = if (it) VISIBLE else GONE
                })
            // Emits once every source has emitted at least once, and again on each change; the
            // result is true when any flag is true. For example, recording true and the other
            // three false gives true, so the reset text is hidden.
            addReaction(Flowable.combineLatest<Boolean, Boolean, Boolean, Boolean, Boolean>(
                it.isShootingPhotoFlowable,
                it.isRecordingFlowable,
                it.isShootingIntervalPhotoFlowable,
                it.isShootingBurstPhotoFlowable,
                Function4 { isShootingPhoto: Boolean, isRecording: Boolean, isShootingIntervalPhoto: Boolean, isShootingBurstPhoto: Boolean ->
                    isShootingPhoto || isRecording || isShootingIntervalPhoto || isShootingBurstPhoto
                }
            )
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { isEnable ->
                    binding?.txtResetCameraSetting?.visibility = if (!isEnable) VISIBLE else GONE
                }
            )

            // Asks the host to go back only on a true emission; false emissions are ignored.
            addReaction(it.backToParentFlowable
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe{ isSuccess ->
                    if (isSuccess) {
                        eventClick?.onBackToParent()
                    }
                })
        }
    }
    //endregion

    //region Helpers
    private fun onExitClick() {
        eventClick?.onExit()
    }

    private fun onSharpnessClick() {
        eventClick?.onSharpness()
    }

    private fun onSaturationClick() {
        eventClick?.onSaturation()
    }

    private fun onFiltersClick() {
        eventClick?.onFilters()
    }

    /**
     * A selected row sends false and an unselected one sends true; the row itself changes only
     * when showGridFocusFlowable emits.
     */
    private fun onGridFocusClick(v: View) {
        model?.let {
            it.setShowGridFocus(!v.isSelected)
        }
    }

    private fun onGridParallelClick(v: View) {
        model?.let {
            it.setShowGridParallel(!v.isSelected)
        }
    }

    private fun onGridParallelDiagonalClick(v: View) {
        model?.let {
            it.setShowGridParallelDiagonal(!v.isSelected)
        }
    }

    private fun onAELockClick(v: View) {
        model?.let {
            // A visible check sends false, which unlocks, and a hidden one sends true, which
            // locks; the image updates later from aeLockFlowable.
            it.setAELock(v.visibility != View.VISIBLE)
        }
    }

    private fun onExposureClick() {
        eventClick?.onExposure()
    }

    private fun onContrastClick() {
        eventClick?.onContrast()
    }

    private fun onWhiteBalanceClick() {
        eventClick?.onWhiteBalance()
    }

    /**
     * Public entry for the host; the success toast comes from resetCameraSettingFlowable and only
     * while the product reports a connection.
     */
    fun resetCameraSettings() {
        model?.resetCameraSettings()
    }
    //endregion

    interface EventClickListener {
        fun onExit()
        /**
         * The only callback raised by a model event instead of a tap; every other callback maps to
         * one row or the exit control.
         */
        fun onBackToParent()
        fun onSharpness()
        fun onSaturation()
        fun onFilters()
        fun onWhiteBalance()
        fun onContrast()
        fun onExposure()
    }
}
