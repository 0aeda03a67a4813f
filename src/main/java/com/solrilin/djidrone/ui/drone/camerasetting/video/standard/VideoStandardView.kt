/*
 * A settings panel widget that lists video standards and marks the one the camera is using.
 * initView inflates the layout, builds a VideoStandardModel and installs a MultiTypeAdapter whose
 * rows pass taps to the model's selectVideoStandard. Attaching calls the model's setup. Detaching
 * disposes the standard subscription and then calls cleanup. While a product is connected, each
 * emitted standard rebuilds the rows from supportedStandards, with only the matching entry
 * flagged.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video.standard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewVideoStandardBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.VideoStandardAdapter
import unnamed.VideoStandardModel
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.logMessage

class VideoStandardView : ConstraintLayoutWidget<Any> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var model: VideoStandardModel? = null
    private var binding: ViewVideoStandardBinding? = null
    /**
     * Held apart from addReaction so it can be swapped on each connection change, which keeps at
     * most one standard subscription live at a time.
     */
    private var standardDisposable: Disposable? = null

    override fun getIdealDimensionRatioString(): String? = null

    override fun reactToModelChanges() {
        model?.let { mdl ->
            addReaction(
                mdl.productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { isConnected ->
                        "productConnection: $isConnected" logMessage "VideoStandardView"
                        // The previous subscription is dropped before deciding again, so a
                        // reconnect does not stack a second observer and a disconnect stops
                        // further updates.
                        standardDisposable?.dispose()
                        standardDisposable = null
                        if (isConnected) {
                            // Only follow the current standard while a product is connected
                            standardDisposable =
                                mdl.observeCurrentStandard()
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { standard ->
                                        updateCurrentStandard(standard)
                                    }
                        }
                    }
            )
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding =
            ViewVideoStandardBinding.inflate(LayoutInflater.from(context), this, true)
        // Created once here, so the back button, row clicks, setup and cleanup all act on the same
        // model instance.
        model = VideoStandardModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
        binding?.apply {
            rippleBack.setOnClickListener {
                model?.goBack()
            }
        }
        setupRecyclerView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout preview the model is not set up, matching the same guard around cleanup on
        // detach.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposed before model cleanup and before super, so no late standard emission reaches
        // updateCurrentStandard after detach.
        standardDisposable?.dispose()
        standardDisposable = null
        if (!isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    private fun setupRecyclerView() {
        binding?.let { bd ->
            val adapter = VideoStandardAdapter()
            adapter.listener = object : VideoStandardAdapter.OnItemClickListener {
                override fun onVideoStandardSelected(item: SettingsDefinitions.VideoStandard) {
                    model?.selectVideoStandard(item)
                }
            }
            val finalAdapter = MultiTypeAdapter()
            // Rows of type VideoStandardItem are drawn by the VideoStandardAdapter binder. The
            // list starts empty and is filled only by updateCurrentStandard.
            finalAdapter.register(VideoStandardAdapter.VideoStandardItem::class.java, adapter)
            bd.recyclerVideoStandard.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                this.adapter = finalAdapter
            }
        }

    }

    private fun updateCurrentStandard(standard: SettingsDefinitions.VideoStandard) {
        standard.toString() logMessage "updateUICurrent"
        binding?.let { bd ->
            val adapter = bd.recyclerVideoStandard.adapter as? MultiTypeAdapter
            adapter?.let { ada ->
                ada.items = (model?.supportedStandards.orEmpty().map {
                    it.toString() logMessage "updateUICurrent"
                    VideoStandardAdapter.VideoStandardItem(it, it == standard)
                })
            }
            // A full refresh is used because the whole item list was replaced. It is skipped when
            // the adapter is not a MultiTypeAdapter.
            adapter?.notifyDataSetChanged()
        }
    }
}
