/*
 * Lists the camera's anti-flicker frequencies and sends the one the user taps to the widget model.
 * initView inflates the binding, builds the model and wires the list and back button, so both are
 * set before anything reads them. The model's setup and cleanup follow window attach and detach,
 * and are skipped in the layout editor. Each time the product connection reports true, a new
 * subscription to the frequency flowable rebuilds the list on the UI thread and marks the entry
 * equal to the current value.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video.antiflicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewVideoAntiFlickerBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.VideoAntiFlickerAdapter
import unnamed.VideoAntiFlickerWidgetModel
import com.drakeet.multitype.MultiTypeAdapter
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.logMessage
import unnamed.toNonNullList

class VideoAntiFlickerView : ConstraintLayoutWidget<Any> {
	private var model: VideoAntiFlickerWidgetModel? = null
	private var binding: ViewVideoAntiFlickerBinding? = null
	/**
	 * Keeps the live frequency subscription so the next connected event can dispose it before
	 * subscribing again.
	 */
	private var antiFlickerDisposable: Disposable? = null

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
		attrs,
		defStyleAttr)

	private fun setupRecyclerView() {
		binding?.let { viewBinding ->
			val adapterLayout = VideoAntiFlickerAdapter().apply {
				// A tap only asks the model to change the frequency; the check mark moves when the
				// flowable emits the new value into updateUi.
				setListener(object : VideoAntiFlickerAdapter.OnVideoAntiFlickerSelectedListener {
					override fun onSelected(antiFlickerFrequency: AntiFlickerFrequency) {
						model?.setAntiFlickerFrequency(antiFlickerFrequency)
					}
				})
			}
			val adapter = MultiTypeAdapter().apply {
				// Items of this class are bound by adapterLayout, so the list only holds
				// VideoAntiFlickerItem entries.
				register(VideoAntiFlickerAdapter.VideoAntiFlickerItem::class.java, adapterLayout)
			}

			viewBinding.recyclerVideoAntiFlicker.apply {
				layoutManager = LinearLayoutManager(context)
				setHasFixedSize(true)
			}.also {
				it.adapter = adapter
			}
		}
	}

	private fun updateUi(current: AntiFlickerFrequency) {
		logMessage("$current", "updateUICurrent")
		binding?.recyclerVideoAntiFlicker?.let { recyclerView ->
			(recyclerView.adapter as? MultiTypeAdapter)?.apply {
				// Rebuilds every row from the model's ranges, with toNonNullList applied even when
				// model is null. Example: ranges [A, B, C] with current B give rows (A, false),
				// (B, true), (C, false).
				val items = model?.antiFlickerRanges.toNonNullList().map {
					logMessage("$it", "updateUICurrent")
					VideoAntiFlickerAdapter.VideoAntiFlickerItem(
						it,
						it == current
					)
				}
				this.items = items
				// The whole item list is swapped, so a full refresh is needed instead of per-item
				// notifications.
				notifyDataSetChanged()
			}
		}
	}

	override fun getIdealDimensionRatioString(): String? = null

	override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
		binding = ViewVideoAntiFlickerBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)
		model = VideoAntiFlickerWidgetModel(
			DJISDKModel.getInstance(),
			ObservableInMemoryKeyedStore.getInstance(),
			CustomKeyManager.getInstance()
		)
		setupRecyclerView()
		binding?.rippleBack?.setOnClickListener {
			model?.sendBackToParent()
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

	// Observes the current frequency once the product is connected.
	override fun reactToModelChanges() {
		model?.let { videoAntiFlickerWidgetModel ->
			addReaction(
				videoAntiFlickerWidgetModel.getProductConnection()
					.observeOn(SchedulerProvider.ui())
					.subscribe { isConnected: Boolean ->
						logMessage("productConnection: $isConnected", "VideoAntiFlickerView")
						if (isConnected) {
							// Without this dispose, every repeated true emission would leave one
							// more subscription calling updateUi.
							antiFlickerDisposable?.dispose()
							val disposable = videoAntiFlickerWidgetModel.antiFlickerFlowable
								.observeOn(SchedulerProvider.ui())
								.subscribe { frequency -> updateUi(frequency) }
							antiFlickerDisposable = disposable
							// Adding it as a reaction as well ties it to the widget's own reaction
							// cleanup.
							addReaction(disposable)
						}
					}
			)
		}
	}
}
