/*
 * Shows whether the camera is in photo or video mode and lets callers toggle it. initView inflates
 * the layout and builds the model from the SDK and keyed-store singletons. switchCameraMode asks
 * the model to toggle and shows any error message as a toast. reactToModelChanges subscribes on
 * the UI scheduler to the picture-mode stream, which swaps the icon, and to the enable-state
 * stream, which enables or disables the switch row and greys the icon. Model setup and cleanup
 * follow window attach and detach, outside edit mode.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photovideoswitch

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewPhotoVideoSwitchBinding
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.logMessage
import unnamed.showToastGlobal

class PhotoVideoSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<Any?>(context, attrs, defStyleAttr) {
    private var model: PhotoVideoSwitchWidgetModel? = null
    private var binding: ViewPhotoVideoSwitchBinding? = null
    private val logTag = "PhotoVideoSwitchView"

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewPhotoVideoSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        model = PhotoVideoSwitchWidgetModel(
            DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance()
        )
    }

    /**
     * No click listener calls this in the code shown; it is public for callers to invoke. Success
     * needs no handling, and an error without a message shows nothing.
     */
    fun switchCameraMode() {
        model?.let { widgetModel ->
            val switchCameraModeDisposable = widgetModel.toggleCameraMode()
                .observeOn(SchedulerProvider.ui())
                .subscribe({ }) { throwable ->
                    throwable?.message?.let {
                        showToastGlobal(it, false)
                    }
                }
            // The toggle subscription is tracked through addDisposable, not addReaction.
            addDisposable(switchCameraModeDisposable)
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

    override fun reactToModelChanges() {
        // If the model is null, neither stream is subscribed.
        model?.isPictureMode()
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe { value: Boolean ->
                updateUI(value)
            }?.let {
                addReaction(it)
            }

        model?.enableModeState()
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe { enableModeState ->
                logMessage("enableModeState: $enableModeState", logTag)
                binding?.rpViewSwitchModeCamera?.apply {
                    isEnabled = enableModeState
                    // A disabled row also greys the icon, and enabling it removes the tint again.
                    if (enableModeState) {
                        binding?.imgPhotoVideo?.clearColorFilter()
                    } else {
                        binding?.imgPhotoVideo?.setColorFilter(Color.GRAY)
                    }
                }
            }?.let {
                addReaction(it)
            }
    }

    private fun updateUI(isPhotoMode: Boolean) {
        // The icon is the opposite of the reported mode: the camera drawable is set when
        // isPhotoMode is false, and the video drawable when it is true.
        if (!isPhotoMode) {
            binding?.imgPhotoVideo?.setImageResource(R.drawable.ic_camera_filled_24)
        } else {
            binding?.imgPhotoVideo?.setImageResource(R.drawable.ic_video_filled_24)
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }


    /**
     * Only the clickable flag changes here; isEnabled stays under the control of the enable-state
     * stream.
     */
    fun setSwitchClickable(isClickable: Boolean) {
        binding?.rpViewSwitchModeCamera?.isClickable = isClickable
    }
}
