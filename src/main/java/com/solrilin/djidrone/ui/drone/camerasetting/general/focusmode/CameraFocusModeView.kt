/*
 * Shows the camera focus modes as a list and lets the user pick one through a
 * FocusModeWidgetModel, which is built from the DJI SDK model, the in-memory keyed store and the
 * custom key manager. A tapped row calls setFocusMode on the model, and the exit row is passed to
 * whatever listener the host set in eventClick. The model is set up on attach and cleaned up on
 * detach, outside the layout editor. While the product is connected, each focus mode the model
 * emits redraws the list with that mode marked and scrolls it into view.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.focusmode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.databinding.ViewCameraFocusModeBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.FocusModeAdapter
import unnamed.FocusModeWidgetModel
import unnamed.logInfo
import unnamed.orEmptyList

class CameraFocusModeView : ConstraintLayoutWidget<Any> {
    private var binding: ViewCameraFocusModeBinding? = null
    private var model: FocusModeWidgetModel? = null
    /**
     * Holds the active focus mode subscription so that it can be disposed when a new connection
     * event arrives.
     */
    private var focusModeReaction: Disposable? = null

    /**
     * Set by the host to learn about exit taps; while it is null, taps on the exit row do nothing.
     */
    var eventClick: OnExitClickListener? = null

    interface OnExitClickListener {
        fun onExit()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraFocusModeBinding.inflate(LayoutInflater.from(context), this, true)
        model = FocusModeWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )

        setupFocusModeList()

        // Exit is reported only to eventClick; the model is not told.
        binding?.rippleExit?.setOnClickListener { eventClick?.onExit() }
    }

    private fun setupFocusModeList() {
        val binding = binding ?: return
        val adapter = FocusModeAdapter()
        adapter.setListener(object : FocusModeAdapter.FocusModeListener {
            override fun onFocusModeSelected(focusMode: SettingsDefinitions.FocusMode) {
                model?.setFocusMode(focusMode)
            }
        })

        val multiTypeAdapter = MultiTypeAdapter()
        // FocusModel is the only registered item type, so every list item must be a FocusModel.
        multiTypeAdapter.register(FocusModeAdapter.FocusModel::class.java, adapter)

        binding.recyclerFocusMode.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = multiTypeAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The model starts only outside the layout editor preview, where SDK singletons are not in
        // use.
        if (!isInEditMode) model?.setup()
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before the superclass handles the detach.
        if (!isInEditMode) model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { currentModel ->
            addReaction(currentModel.productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { productConnected ->
                    if (productConnected) {
                        // Disposing the previous subscription stops repeated connection events
                        // from stacking duplicate focus mode updates.
                        focusModeReaction?.dispose()
                        // The flowable is subscribed on the io scheduler and delivers on the ui
                        // scheduler, because updateCurrentMode changes views.
                        addReaction(currentModel.getFocusModeFlowable()
                            .subscribeOn(SchedulerProvider.io())
                            .observeOn(SchedulerProvider.ui())
                            .subscribe { focusMode ->
                                updateCurrentMode(focusMode)
                            }
                            .also { reaction -> focusModeReaction = reaction }
                        )
                    }
                })
        }
    }

    override fun getIdealDimensionRatioString(): String? = null

    private fun updateCurrentMode(current: SettingsDefinitions.FocusMode) {
        logInfo("updateUICurrent: $current", "CameraFocusModeView")
        val binding = binding ?: return

        // The cast assumes setupFocusModeList installed a MultiTypeAdapter during initView.
        val adapter = binding.recyclerFocusMode.adapter as MultiTypeAdapter
        // Example: modes [AUTO, MANUAL] with current MANUAL give items (AUTO, false), (MANUAL,
        // true); a null model or list clears the items.
        val filters = model?.getFocusModes().orEmptyList().map {
            FocusModeAdapter.FocusModel(it, it == current)
        }
        adapter.items = filters
        adapter.notifyDataSetChanged()

        model?.getFocusModes()?.indexOf(current)?.let {
            // A mode missing from getFocusModes gives -1, so the scroll is skipped.
            if (it == -1) return@let
            binding.recyclerFocusMode.scrollToPosition(it)
        }
    }
}
