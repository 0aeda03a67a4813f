/*
 * Shows an icon for the camera's current focus mode and hides itself when that mode is unknown.
 * initView inflates the layout and builds the model from the SDK model, the in-memory keyed store
 * and CustomKeyManager. Attaching the view to a window calls setup on the model, and detaching
 * calls cleanup, except in the layout editor. reactToModelChanges subscribes to the model's
 * focus-mode stream and passes each value to updateFocusMode on the UI thread.
 */
package com.solrilin.djidrone.ui.drone.camera.focusmode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewFocusModeBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.FocusModeWidgetModel
import unnamed.logMessage

class FocusModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<Any>(context, attrs, defStyleAttr) {
    private var viewModel: FocusModeWidgetModel? = null
    private var binding: ViewFocusModeBinding? = null

    private fun updateFocusMode(focusMode: SettingsDefinitions.FocusMode) {
        logMessage("focusMode: $focusMode", "FocusModeView")
        binding?.run {
            // Here isVisible resolves to the FocusModeView itself, because the binding is not a
            // View, so the widget is shown for every known mode and set to GONE for UNKNOWN.
            isVisible = focusMode != SettingsDefinitions.FocusMode.UNKNOWN
            // Known modes without a case keep whatever icon was set last while the widget stays
            // visible.
            when (focusMode) {
                SettingsDefinitions.FocusMode.MANUAL -> imgFocusMode.setImageResource(R.drawable.ic_focus_manual)
                SettingsDefinitions.FocusMode.AUTO -> imgFocusMode.setImageResource(R.drawable.ic_focus_auto)
                SettingsDefinitions.FocusMode.AFC -> imgFocusMode.setImageResource(R.drawable.ic_focus_afc)
                else -> {}
            }
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewFocusModeBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = FocusModeWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        viewModel?.run {
            // The stream is subscribed on the IO scheduler but observed on the UI scheduler, so
            // the icon and visibility change on the main thread.
            addReaction(getFocusModeFlowable().subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { focusMode -> updateFocusMode(focusMode) })
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    companion object
}
