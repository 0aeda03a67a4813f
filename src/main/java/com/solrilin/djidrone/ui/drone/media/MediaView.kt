/*
 * A drone-screen widget shows an image whose icon and enabled state follow the media-enabled
 * stream from MediaWidgetModel. initView inflates the layout and builds the model. The model's
 * setup runs on attach to the window and its cleanup runs on detach, and both are skipped in the
 * layout editor. reactToModelChanges subscribes to the stream and applies each value on the UI
 * scheduler.
 */
package com.solrilin.djidrone.ui.drone.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewMediaBinding
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.MediaWidgetModel

class MediaView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<Any?>(context, attrs, defStyleAttr) {

    private var binding: ViewMediaBinding? = null
    private var mediaModel: MediaWidgetModel? = null

    private val tag: String = "MediaView"

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflating with attachToParent true adds the layout's children directly into this widget.
        binding = ViewMediaBinding.inflate(LayoutInflater.from(context), this, true)
        mediaModel = MediaWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode.not()) {
            mediaModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode.not()) {
            // cleanup runs before the superclass detach, the mirror of setup running after the
            // superclass attach.
            mediaModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Each emitted value sets isEnabled and picks the matching icon; a value that arrives
        // while binding is null is dropped.
        mediaModel?.let { model ->
            addReaction(
                model.mediaEnabled()
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { engaged ->
                        binding?.let { binding ->
                            isEnabled = engaged
                            if (engaged) {
                                binding.imgDroneMedia.setImageResource(R.drawable.ic_screenshot)
                            } else {
                                binding.imgDroneMedia.setImageResource(R.drawable.ic_screenshot_not_allow)
                            }
                        }
                    }
            )
        }
    }

    override fun getIdealDimensionRatioString(): String? = null
}
