/*
 * Shows a selectable list of video file formats and passes the user's pick to a VideoFormatModel.
 * initView inflates the layout, builds the model and sets up a recycler whose delegate adapter
 * sends a tapped format to model.setVideoFileFormat. The model is set up when the view is attached
 * and cleaned up when it is detached, except in the layout editor. Once productConnection reports
 * true, each current format from the model's stream rebuilds the whole list from
 * model.videoFileFormatRanges and marks the entry equal to that format as selected.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video.format

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewVideoFileFormatBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.VideoFileFormat
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.VideoFileFormatAdapter
import unnamed.VideoFormatModel
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.logMessage
import unnamed.orEmptyList

class VideoFileFormatView : ConstraintLayoutWidget<Any?> {

    /**
     * Widget model of this view
     */
    @Nullable
    private var model: VideoFormatModel? = null
    /**
     * Stays null until initView inflates it. Every use goes through binding?.apply, so code that
     * runs before then does nothing.
     */
    @Nullable
    private var binding: ViewVideoFileFormatBinding? = null

    /**
     * Constructor
     */
    constructor(@NonNull context: Context) : super(context)

    /**
     * Constructor
     */
    constructor(@NonNull context: Context, @NonNull attrs: AttributeSet) : super(context, attrs)

    /**
     * Constructor
     */
    constructor(
        @NonNull context: Context,
        @NonNull attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Called once from initView. The list stays empty until updateCurrentFormat sets items, and
     * the MultiTypeAdapter hands each VideoFileFormatAdapter.Item to the registered delegate.
     */
    private fun setupRecycler() {
        binding?.apply {
            //List items
            val videoFileFormatAdapter = VideoFileFormatAdapter()
            videoFileFormatAdapter.setListener(object : VideoFileFormatAdapter.OnSelectListener {
                override fun onSelected(videoFileFormat: VideoFileFormat) {
                    // The selected mark does not move here. It moves only when the model's format
                    // stream emits and updateCurrentFormat rebuilds the items.
                    model?.setVideoFileFormat(videoFileFormat)
                }

            })

            val adapter = MultiTypeAdapter()
            adapter.register(VideoFileFormatAdapter.Item::class.java, videoFileFormatAdapter)

            recyclerVideoFileFormat.layoutManager =
                LinearLayoutManager(recyclerVideoFileFormat.context)
            recyclerVideoFileFormat.setHasFixedSize(true)
            recyclerVideoFileFormat.adapter = adapter
        }
    }

    /**
     * Example: with ranges [A, B] and format B, the list becomes two items and only the second is
     * selected. A format that is not in the ranges leaves no item selected.
     */
    private fun updateCurrentFormat(format: VideoFileFormat) {
        format.toString().logMessage("updateUICurrent")

        binding?.apply {
            val adapter = recyclerVideoFileFormat.adapter
            val multiTypeAdapter = adapter as? MultiTypeAdapter

            // The cast gives null when the recycler does not hold a MultiTypeAdapter; the list is then left
            // unchanged.
            if (multiTypeAdapter != null) {
                // build the list items, marking the current format as selected
                val set = model?.videoFileFormatRanges.orEmptyList().map {
                    it.toString().logMessage("updateUICurrent")
                    VideoFileFormatAdapter.Item(
                        videoFileFormat = it,
                        isSelected = it == format
                    )
                }

                // Replacing the items does not redraw the recycler by itself, so the
                // notifyDataSetChanged below is needed.
                multiTypeAdapter.items = set
            }

            multiTypeAdapter?.notifyDataSetChanged()
        }

    }

    override fun initView(@NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int) {

        // Inflated with attachToRoot true, so the layout becomes this widget's child. It must
        // exist before setupRecycler runs, because setupRecycler does nothing while binding is
        // null.
        binding = ViewVideoFileFormatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        model = VideoFormatModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )

        binding?.apply {
            rippleBack.setOnClickListener { model?.backToParent() }
        }

        setupRecycler()
    }


    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout editor preview, so the preview never starts the model.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {

        // Mirrors onAttachedToWindow: cleanup runs only where setup could have run.
        if (!isInEditMode) {
            model?.cleanup()
        }

        super.onDetachedFromWindow()
    }

    /**
     * The format stream is subscribed only once productConnection emits true; each such emission
     * replaces the previous format subscription.
     */
    override fun reactToModelChanges() {

        model?.apply {
            // doOnNext logs every connection value, but false values are filtered out. A
            // disconnect therefore leaves the current format subscription running until the next
            // true.
            addReaction(productConnection
                .observeOn(SchedulerProvider.ui())
                .doOnNext { connected: Boolean ->
                    "productConnection: $connected".logMessage("VideoFileFormatView")
                }
                .filter { connected: Boolean -> connected }
                .switchMap { videoFileFormatFlowable }
                .observeOn(SchedulerProvider.ui())
                .subscribe { format: VideoFileFormat ->
                    updateCurrentFormat(format)
                })

        }

    }

    companion object
}
