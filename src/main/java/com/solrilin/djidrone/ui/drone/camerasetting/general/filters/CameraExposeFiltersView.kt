/*
 * Shows a list of camera color filters, lets the user pick one, and drives a
 * CameraExposeFiltersModel built from the DJI SDK model, the in-memory keyed store and the custom
 * key manager. initView inflates the layout, creates the model and wires the list so that a tapped
 * filter goes to model.selectColor. The model is set up when the view attaches and cleaned up when
 * it detaches, except in the layout editor. Once the product reports connected, each camera color
 * the model emits rebuilds the list with that color marked selected and scrolls to it.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.databinding.ViewCameraFiltersSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.CameraExposeFiltersModel
import unnamed.FilterListAdapter
import unnamed.logInfo
import unnamed.orEmptyList

class CameraExposeFiltersView : ConstraintLayoutWidget<CameraExposeFiltersModel.Listener> {
    /**
     * Null until initView inflates the layout; the methods that use it return early while it is
     * null.
     */
    private var binding: ViewCameraFiltersSettingBinding? = null
    private var model: CameraExposeFiltersModel? = null
    /**
     * Keeps the current camera color subscription so that a later connection event can dispose it
     * before subscribing again.
     */
    private var colorReaction: Disposable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraFiltersSettingBinding.inflate(LayoutInflater.from(context), this, true)
        model = CameraExposeFiltersModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )

        setupFilterList()

        // The back row calls the model directly rather than a listener supplied by the host.
        binding?.rippleBack?.setOnClickListener { model?.onBack() }
    }

    private fun setupFilterList() {
        val binding = binding ?: return
        val adapter = FilterListAdapter()
        adapter.setOnFilterSelectedListener(object : FilterListAdapter.OnFilterSelectedListener {
            override fun onSelected(cameraColor: SettingsDefinitions.CameraColor) {
                model?.selectColor(cameraColor)
            }
        })

        val multiTypeAdapter = MultiTypeAdapter()
        // Only FilterItem is registered, so every list item must be a FilterItem rendered by the
        // FilterListAdapter.
        multiTypeAdapter.register(FilterListAdapter.FilterItem::class.java, adapter)

        binding.recyclerFilters.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = multiTypeAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isInEditMode is true in the layout editor preview, where no SDK work should start.
        if (!isInEditMode) model?.setup()
    }

    override fun onDetachedFromWindow() {
        // The model is cleaned up before the superclass detach runs.
        if (!isInEditMode) model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { currentModel ->
            addReaction(currentModel.productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { productConnected ->
                    logInfo("productConnection: $productConnected", "CameraExposeFiltersView")
                    if (productConnected) {
                        // Each true connection event would otherwise add another color
                        // subscription, so the previous one is disposed to keep a single one
                        // active.
                        colorReaction?.dispose()
                        addReaction(currentModel.cameraColorFlowable
                            .observeOn(SchedulerProvider.ui())
                            .subscribe { cameraColor ->
                                updateCurrentColor(cameraColor)
                            }
                            .also { reaction -> colorReaction = reaction })
                    }
                })
        }
    }

    override fun getIdealDimensionRatioString(): String? = null

    private fun updateCurrentColor(current: SettingsDefinitions.CameraColor) {
        logInfo("$current", "updateUICurrent")
        val binding = binding ?: return
        // The cast relies on setupFilterList having installed a MultiTypeAdapter during initView.
        val adapter = binding.recyclerFilters.adapter as MultiTypeAdapter
        // Example: colors [A, B, C] with current B give items (A, false), (B, true), (C, false); a
        // null model or color list gives an empty list.
        val filters = model?.cameraColors.orEmptyList().map {
            FilterListAdapter.FilterItem(it, it == current)
        }
        adapter.items = filters
        adapter.notifyDataSetChanged()

        model?.cameraColors?.indexOf(current)?.let {
            // indexOf returns -1 when the current color is not among the model's colors, and then
            // no scroll happens.
            if (it == -1) return@let
            binding.recyclerFilters.scrollToPosition(it)
        }
    }
}
