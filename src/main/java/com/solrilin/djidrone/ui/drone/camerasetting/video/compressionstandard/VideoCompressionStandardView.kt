/*
 * Shows the video file compression standards as a selectable list and forwards the tapped standard
 * to CompressionStandardModel. initView inflates the binding, creates the model and wires the list
 * and back button, so later calls find both set. Window attach and detach drive the model's setup
 * and cleanup, except in the layout editor. Whenever the product connection emits true, the view
 * resubscribes to the compression standard flowable and, on the UI thread, rebuilds the list with
 * the entry equal to the current standard flagged.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video.compressionstandard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewVideoCompressionStandardBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.VideoFileCompressionStandard
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.CompressionStandardModel
import unnamed.VideoCompressionAdapter
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.logMessage
import unnamed.toNonNullList

class VideoCompressionStandardView : ConstraintLayoutWidget<Any> {
	private var model: CompressionStandardModel? = null
	private var binding: ViewVideoCompressionStandardBinding? = null
	/**
	 * Holds the current standard subscription so a reconnect can dispose the old one before a new
	 * one starts.
	 */
	private var compressionReaction: Disposable? = null

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
		attrs,
		defStyleAttr)

	private fun setupRecyclerView() {
		binding?.let { viewBinding ->
			val adapterLayout = VideoCompressionAdapter().apply {
				setOnVideoCompressionSelectedListener(object : VideoCompressionAdapter.OnVideoCompressionSelectedListener {
					override fun onSelected(fileCompressionStandard: VideoFileCompressionStandard) {
						// Selection is only sent to the model; the highlighted row changes when
						// the flowable reports the new standard.
						model?.setCompressionStandard(fileCompressionStandard)
					}
				})
			}
			val adapter = MultiTypeAdapter().apply {
				// Registers the item class with its delegate, so the list only holds
				// VideoCompressionItem entries.
				register(VideoCompressionAdapter.VideoCompressionItem::class.java, adapterLayout)
			}

			viewBinding.recyclerVideoCompressionStandard.apply {
				layoutManager = LinearLayoutManager(context)
				setHasFixedSize(true)
			}.also {
				it.adapter = adapter
			}
		}
	}

	private fun updateUi(current: VideoFileCompressionStandard) {
		logMessage("$current", "updateUICurrent")
		binding?.recyclerVideoCompressionStandard?.let { recyclerView ->
			(recyclerView.adapter as? MultiTypeAdapter)?.apply {
				// Each row pairs a standard from the model's ranges with whether it equals
				// current. Example: ranges [X, Y] with current X give (X, true), (Y, false);
				// toNonNullList still runs when model is null.
				val items = model?.compressionStandardRanges.toNonNullList().map {
					logMessage("$it", "updateUICurrent")
					VideoCompressionAdapter.VideoCompressionItem(
						it,
						it == current
					)
				}
				this.items = items
				// The list object is replaced outright, so every row is rebound.
				notifyDataSetChanged()
			}
		}
	}

	override fun getIdealDimensionRatioString(): String? = null

	override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
		binding = ViewVideoCompressionStandardBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)
		model = CompressionStandardModel(
			DJISDKModel.getInstance(),
			ObservableInMemoryKeyedStore.getInstance(),
			CustomKeyManager.getInstance()
		)
		setupRecyclerView()
		binding?.rippleBack?.setOnClickListener {
			model?.goBackToParent()
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (!isInEditMode) {
			model?.setup()
		}
	}

	override fun onDetachedFromWindow() {
		if (!isInEditMode) {
			model?.cleanup()
		}
		super.onDetachedFromWindow()
	}

	// Observes the current compression standard once the product is connected.
	override fun reactToModelChanges() {
		model?.let { widgetModel ->
			addReaction(
				widgetModel.getProductConnection().observeOn(SchedulerProvider.ui())
					.subscribe { isConnected: Boolean ->
							logMessage("productConnection: $isConnected", "VideoCompressionStandardView")
							if (isConnected) {
								// Disposing first keeps at most one standard subscription alive
								// across repeated true emissions.
								compressionReaction?.dispose()
								// The also block stores the same subscription that is added as a
								// reaction, so both the next reconnect and the widget's reaction
								// cleanup can end it.
								addReaction(
									widgetModel.compressionStandardFlowable
										.observeOn(SchedulerProvider.ui())
										.subscribe { format -> updateUi(format) }
										.also { compressionReaction = it })
							}
					}
			)
		}
	}
}
