/*
 * Shows the camera's photo aspect ratios as a list and marks the one in use. initView inflates the
 * layout, builds the model from the SDK, keyed-store and custom-key singletons, and wires the back
 * row and the list, whose row taps only send the chosen ratio to the model. Once the model's
 * product connection emits true, the widget subscribes to the model's aspect-ratio stream on the
 * UI scheduler and rebuilds the list from the model's ratio ranges on each value. Model setup and
 * cleanup follow window attach and detach, and are skipped in edit mode.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photo.size

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewPhotoSizeBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.PhotoAspectRatioAdapter
import unnamed.PhotoAspectRatioModel
import com.drakeet.multitype.MultiTypeAdapter
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.logMessage

class PhotoSizeView : ConstraintLayoutWidget<Any?> {
    private var model: PhotoAspectRatioModel? = null
    private var binding: ViewPhotoSizeBinding? = null
    /**
     * Kept so that a later connected emission can dispose the old aspect-ratio subscription before
     * opening a new one.
     */
    private var ratioDisposable: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewPhotoSizeBinding.inflate(LayoutInflater.from(context), this, true)
        // The model exists only after initView, so every use below goes through a null-safe call.
        model = PhotoAspectRatioModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
        // The back row does no navigation itself; it delegates to the model.
        binding?.rippleBack?.setOnClickListener {
            model?.backToParent()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.apply {
            // Selecting a row does not move the highlight directly; the highlight changes only
            // when the model's ratio stream emits and updateCurrentRatio rebuilds the list.
            val aspectRatioAdapter = PhotoAspectRatioAdapter().apply {
                setListener(object : PhotoAspectRatioAdapter.OnAspectRatioSelectedListener {
                    override fun onAspectRatioSelected(photoAspectRatio: SettingsDefinitions.PhotoAspectRatio) {
                        model?.setPhotoAspectRatio(photoAspectRatio)
                    }
                })
            }

            val adapter = MultiTypeAdapter()
            // Đăng ký adapter với Class Model của Adapter
            adapter.register(PhotoAspectRatioAdapter.Model::class.java, aspectRatioAdapter)

            recyclerPhotoSize.layoutManager = LinearLayoutManager(recyclerPhotoSize.context)
            // The list's own size does not depend on its contents, so item changes need no layout
            // pass of the RecyclerView itself.
            recyclerPhotoSize.setHasFixedSize(true)
            recyclerPhotoSize.adapter = adapter
        }
    }

    /**
     * Builds one row per ratio in the model's range and flags the row equal to currentRatio; for
     * example, ranges [A, B] with current B give rows (A, false) and (B, true). A null range
     * becomes an empty list, which clears the rows.
     */
    private fun updateCurrentRatio(
        currentRatio: SettingsDefinitions.PhotoAspectRatio
    ) {
        logMessage(currentRatio.toString(), "updateUICurrent")
        (binding?.recyclerPhotoSize?.adapter as? MultiTypeAdapter)?.apply {
            val listRatio = model?.photoAspectRatioRanges.orEmpty().map { item ->
                logMessage(item.toString(), "updateUICurrent")
                PhotoAspectRatioAdapter.Model(
                    item,
                    item == currentRatio
                )
            }
            // The whole list is rebuilt and redrawn on every emission; nothing runs if the adapter
            // is not a MultiTypeAdapter.
            items = listRatio
        }?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    /**
     * The model is cleaned up before the base class runs its own detach handling.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { widgetModel ->
            widgetModel.productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { isConnected ->
                    logMessage("productConnection: $isConnected", "PhotoSizeView")
                    // The aspect-ratio stream is subscribed only after a connected emission, and
                    // each such emission replaces the previous subscription.
                    if (isConnected) {
                        // Without this dispose, each repeated connected emission would add another
                        // live subscription, and the list would be rebuilt several times per ratio
                        // change.
                        ratioDisposable?.dispose()
                        val disposable = widgetModel.photoAspectRatioFlowable
                            .observeOn(SchedulerProvider.ui())
                            .subscribe { photoAspectRatio ->
                                updateCurrentRatio(photoAspectRatio)
                            }
                        ratioDisposable = disposable
                        // The subscription is stored in ratioDisposable for replacement and also
                        // registered as a reaction of the widget.
                        addReaction(disposable)
                    }
                }.let {
                    addReaction(it)
                }
        }
    }

    /**
     * No ideal width-to-height ratio is declared for this widget.
     */
    override fun getIdealDimensionRatioString(): String? = null

    companion object
}
