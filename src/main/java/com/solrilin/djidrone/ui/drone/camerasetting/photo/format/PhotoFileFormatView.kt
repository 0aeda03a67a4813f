/*
 * Shows the photo file formats the camera supports as a vertical list and lets the user pick one.
 * A PhotoFileFormatWidget model is built in initView, set up on attach and cleaned up on detach.
 * Once the model's productConnection stream reports true, the view subscribes to its format
 * stream, and each emitted format rebuilds the list from getPhotoFileFormatRanges with the
 * matching row selected. Tapping a row sends that format to setPhotoFileFormat, and the back
 * control calls goBack.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photo.format

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.databinding.ViewPhotoFileFormatBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.PhotoFileFormatWidget
import unnamed.PhotoFormatAdapter
import unnamed.logMessage
import unnamed.orEmptyList

class PhotoFileFormatView : ConstraintLayoutWidget<Any> {
    /**
     * Null until initView runs, so calls made before then do nothing.
     */
    private var model: unnamed.PhotoFileFormatWidget? = null

    private var binding: ViewPhotoFileFormatBinding? = null

    /**
     * Holds the current format subscription so that a later connection event can dispose it before
     * subscribing again.
     */
    private var formatReaction: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Does nothing if binding is still null. Otherwise the tapped format goes from the row
     * delegate straight to the model.
     */
    private fun setupRecycler() {
        binding?.let {
            val formatDelegate = PhotoFormatAdapter()
            formatDelegate.setListener(object : PhotoFormatAdapter.OnFormatClickListener {
                override fun onFormatClick(photoFileFormat: SettingsDefinitions.PhotoFileFormat) {
                    model?.setPhotoFileFormat(photoFileFormat)
                }

            })
            // Only Model items are registered, which is the only type updateCurrentFormat
            // supplies.
            val adapter = MultiTypeAdapter().apply { register(PhotoFormatAdapter.Model::class.java, formatDelegate) }
            with(it.recyclerPhotoFileFormat) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }
    }

    /**
     * For example, with ranges JPEG, RAW and RAW_AND_JPEG and a current format of RAW, only the
     * RAW row gets isSelected true.
     */
    private fun updateCurrentFormat(photoFileFormat: SettingsDefinitions.PhotoFileFormat) {
        logMessage(photoFileFormat.toString(), "updateUICurrent")
        binding?.apply {
            // The safe cast gives null for any other adapter type, and then no rows are updated.
            val adapter = recyclerPhotoFileFormat.adapter as? MultiTypeAdapter
            adapter?.items = model?.getPhotoFileFormatRanges().orEmptyList().map {
                logMessage(it.toString(), "updateUICurrent")
                PhotoFormatAdapter.Model(
                    photoFileFormat = it,
                    isSelected = it == photoFileFormat
                )
            }
            // The whole item list is replaced, so every row is rebound.
            adapter?.notifyDataSetChanged()
        }
    }

    //region init view
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewPhotoFileFormatBinding.inflate(LayoutInflater.from(context), this, true)
        model = PhotoFileFormatWidget(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
        binding?.rippleBack?.setOnClickListener { model?.goBack() }
        setupRecycler()
    }

    override fun getIdealDimensionRatioString(): String? = null
    //endregion

    //region react to model
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.isInEditMode) {
            // Edit mode is the layout preview, so no SDK setup runs there.
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!this.isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * The outer subscription follows the connection state on the UI scheduler. Each true emission
     * creates the inner subscription, which delivers formats to updateCurrentFormat.
     */
    override fun reactToModelChanges() {
        model?.let {
            addReaction(
                it.productConnection.observeOn(SchedulerProvider.ui())
                    .subscribe { isConnected: Boolean ->
                        logMessage("productConnection: $isConnected", "PhotoFileFormatView")
                        // Start listening to the current format only once a product is connected
                        if (isConnected) {
                            // Disposing first leaves only one format subscription active when true
                            // is emitted repeatedly. A false emission changes nothing, so the last
                            // subscription keeps running.
                            formatReaction?.dispose()
                            addReaction(
                                it.getPhotoFileFormatFlowable().observeOn(SchedulerProvider.ui())
                                    .subscribe { photoFileFormat ->
                                        updateCurrentFormat(photoFileFormat)
                                    }
                                    .also { reaction -> formatReaction = reaction }
                            )
                        }
                    })
        }
    }
    //endregion
}
